/*
 * Holds a login reply: token, im, mag, project id and user info.
 */
package com.renraren.investmentmanager.bean;

public class LoginBean {
    public String token;
    public String im;
    public int mag;
    public int projectId;
    public UserInfoBean userInfo;
}
