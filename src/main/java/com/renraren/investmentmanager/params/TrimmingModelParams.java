/*
 * Takes no input; data always carries the same fixed appVersion string literal set in Data.
 */
package com.renraren.investmentmanager.params;

public class TrimmingModelParams extends BaseParams<TrimmingModelParams.Data> {
    public TrimmingModelParams() {
        data = new Data();
    }

    static class Data {
        final String appVersion;

        Data() {
            appVersion = "347";
        }
    }
}
