/*
 * Holds a registration response as four Strings: account id, success code, message and point.
 */
package com.renraren.investmentmanager.bean;

/**
 * 开发目的:注册bean
 */
public class RegisterBean {

    public String acct_id;
    public String sucCode;
    public String msg;
    public String point;

}
