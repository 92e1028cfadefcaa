/*
 * Wraps a password and a public key into the data payload of a base request object. The
 * constructor stores both strings exactly as given.
 */
package com.renraren.investmentmanager.params;

public class CheckPasswordParams extends BaseParams<CheckPasswordParams.DataBean> {

    public static class DataBean {
        public String password;
        public String publicKey;

        public DataBean(String password, String publicKey) {
            this.password = password;
            this.publicKey = publicKey;
        }
    }

    public CheckPasswordParams(String password, String publicKey) {
        data = new DataBean(password, publicKey);
    }
}
