/*
 * Uses the given string as data, unchanged and possibly null.
 */
package com.renraren.investmentmanager.params;

public class StringParams extends BaseParams<String> {
    public StringParams(String d) {
        data = d;
    }
}
