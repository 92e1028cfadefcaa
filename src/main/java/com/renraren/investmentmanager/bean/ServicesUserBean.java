/*
 * Plain holder pairing an operation string with a session id.
 */
package com.renraren.investmentmanager.bean;

public class ServicesUserBean {
    public String operation;
    public String sessionId;

}
