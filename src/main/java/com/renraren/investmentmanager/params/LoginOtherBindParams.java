/*
 * Extends the external-login body with mobile, auth code, user name and international area code.
 * Data reuses LoginOtherParams.Data for externalAccount and unionId through its super constructor.
 */
package com.renraren.investmentmanager.params;

public class LoginOtherBindParams extends BaseParams<LoginOtherBindParams.Data> {
    public LoginOtherBindParams(int externalAccount, String unionId, String mobile, String authCode, String userName, String internationalAreaCode) {
        this.data = new Data(externalAccount, unionId, mobile, authCode, userName, internationalAreaCode);
    }

    public static class Data extends LoginOtherParams.Data {

        public String mobile;
        public String authCode;
        public String userName;
        public String internationalAreaCode;

        public Data(int externalAccount, String unionId, String mobile, String authCode, String userName, String internationalAreaCode) {
            // The parent constructor runs first, setting externalAccount and unionId before the
            // bind fields are filled.
            super(externalAccount, unionId);
            this.mobile = mobile;
            this.authCode = authCode;
            this.userName = userName;
            this.internationalAreaCode = internationalAreaCode;
        }
    }
}
