/*
 * Sends an empty DataBean so that a request with no arguments still has a body object.
 */
package com.renraren.investmentmanager.params;

public class NoneParams extends BaseParams<NoneParams.DataBean> {
    public NoneParams() {
        data = new DataBean();
    }

    public static class DataBean {
    }
}
