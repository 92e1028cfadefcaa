/*
 * Sends a single token string in an inner Data bean, which is non-static and so tied to its
 * enclosing instance.
 */
package com.renraren.investmentmanager.params;

public class LoginOutParams extends BaseParams<LoginOutParams.Data> {
    public LoginOutParams(String token){
        this.data = new Data(token);
    }

    public class Data{

        public String token;

        public Data(String token) {
            this.token = token;
        }


    }
}
