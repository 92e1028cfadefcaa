/*
 * Stores the given sign message string directly as the data value, with no wrapper object.
 */
package com.renraren.investmentmanager.params;

public class ESSTSParams extends BaseParams<String>{
    public ESSTSParams(String signMessage) {
        data = signMessage;
    }
}
