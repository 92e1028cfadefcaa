/*
 * Wraps an int externalAccount and a unionId string as the body. Its Data class is also the base
 * of LoginOtherBindParams.Data, so field changes here reach that body too.
 */
package com.renraren.investmentmanager.params;

public class LoginOtherParams extends BaseParams<LoginOtherParams.Data> {
    public LoginOtherParams(int externalAccount, String unionId) {
        this.data = new Data(externalAccount, unionId);
    }

    public static class Data {

        public int externalAccount;
        public String unionId;

        public Data(int externalAccount, String unionId) {
            this.externalAccount = externalAccount;
            this.unionId = unionId;
        }
    }
}
