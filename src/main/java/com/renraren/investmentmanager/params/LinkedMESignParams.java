/*
 * Wraps a single sign string as the body. The constructor does not set the inherited defOrgId or
 * userId.
 */
package com.renraren.investmentmanager.params;

public class LinkedMESignParams extends BaseOrgParams<LinkedMESignParams.Data> {
    public LinkedMESignParams(String sign) {
        this.data = new Data(sign);
    }

    public static class Data {
        public String sign;

        public Data(String sign) {
            this.sign = sign;
        }
    }
}
