/*
 * Builds a registration payload in one of three shapes: full (account, code, both passwords, area
 * code), full without an area code, or account and verification code with an area code only. Every
 * constructor routes through one of the two inner Data constructors.
 */
package com.renraren.investmentmanager.params;

public class RegisterParams extends BaseParams<RegisterParams.Data> {
    public RegisterParams(String account, String verifyCode, String accPwd, String conAccPwd, String internationalAreaCode) {
        data = new Data(account, verifyCode, accPwd, conAccPwd,internationalAreaCode);
    }

    /**
     * Registration without an area code: internationalAreaCode stays null.
     */
    public RegisterParams(String account, String verifyCode, String accPwd, String conAccPwd) {
        data = new Data(account, verifyCode, accPwd, conAccPwd, null);
    }

    public RegisterParams(String account, String verifyCode,String internationalAreaCode) {
        // Uses the three-argument Data constructor, so accPwd and conAccPwd stay null in this
        // shape.
        data = new Data(account, verifyCode,internationalAreaCode);
    }

    public class Data {
        public String account;
        public String verifyCode;
        public String internationalAreaCode;
        /**
         * accPwd and conAccPwd are copied as given, and nothing here compares them.
         */
        public String accPwd;
        public String conAccPwd;

        public Data(String account, String verifyCode, String accPwd, String conAccPwd, String internationalAreaCode) {
            this.account = account;
            this.verifyCode = verifyCode;
            this.accPwd = accPwd;
            this.conAccPwd = conAccPwd;
            this.internationalAreaCode = internationalAreaCode;
        }
        public Data(String account, String verifyCode, String internationalAreaCode) {
            this.account = account;
            this.verifyCode = verifyCode;
            this.internationalAreaCode = internationalAreaCode;
        }
    }
}
