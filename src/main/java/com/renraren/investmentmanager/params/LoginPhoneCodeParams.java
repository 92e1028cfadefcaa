/*
 * Declares LoginPhoneParams.Data as its data type but fills it with its own subclass, which adds
 * authCode to the mobile and area code.
 */
package com.renraren.investmentmanager.params;

public class LoginPhoneCodeParams extends BaseParams<LoginPhoneParams.Data>{
    public LoginPhoneCodeParams(String mobile,String authCode,String internationalAreaCode){
        this.data = new Data(mobile,authCode,internationalAreaCode);
    }

    public static class Data extends LoginPhoneParams.Data{
        public String authCode;

        public Data(String mobile, String authCode,String internationalAreaCode) {
            super(mobile,internationalAreaCode);
            this.authCode = authCode;
        }
    }
}
