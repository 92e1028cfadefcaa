package com.renraren.investmentmanager.params;

/**
 * 账号密码登录. The password is RSA-encrypted with the key from app/sys/getRSAKey; that key is
 * sent back beside the data, as LoginPhoneParams does.
 */
public class LoginParams extends BaseParams<LoginParams.Data> {
    public LoginParams(String username, String password, String publicKey) {
        this.data = new Data(username, password);
        this.publicKey = publicKey;
    }

    public static class Data {
        public String username;
        public String password;

        public Data(String username, String password) {
            this.username = username;
            this.password = password;
        }
    }

    public String publicKey;
}
