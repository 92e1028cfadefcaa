/*
 * Stores the given org id, possibly null, directly as the data value.
 */
package com.renraren.investmentmanager.params;

public class ElectronicSignatureParams extends BaseParams<Integer> {
    public ElectronicSignatureParams(Integer orgId) {
        super();
        data =  orgId;
    }
}
