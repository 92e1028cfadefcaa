/*
 * Sends the crmId string itself as data, not wrapped in an object.
 */
package com.renraren.investmentmanager.params;

public class CRMIdParams extends BaseParams<String> {
    public CRMIdParams(String crmId) {
        this.data = crmId;
    }
}
