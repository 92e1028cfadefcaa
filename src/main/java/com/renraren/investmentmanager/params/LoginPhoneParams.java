/*
 * Puts the mobile and area code inside Data, while publicKey and cipher sit beside it as top-level
 * fields of the params object.
 */
package com.renraren.investmentmanager.params;

public class LoginPhoneParams extends BaseParams<LoginPhoneParams.Data>{
    public LoginPhoneParams(String mobile, String publicKey, String cipher, String internationalAreaCode){
        this.data = new Data(mobile,internationalAreaCode);
        this.publicKey = publicKey;
        this.cipher = cipher;
    }

    public static class Data{
        public String mobile;
        public String internationalAreaCode;

        public Data(String mobile,String internationalAreaCode) {
            this.mobile = mobile;
            this.internationalAreaCode = internationalAreaCode;
        }
    }
    /**
     * Declared after the nested class but still set by the constructor; these two are not part of
     * data.
     */
    public String publicKey;
    public String cipher;
}
