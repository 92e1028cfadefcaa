package com.renraren.investmentmanager.bean;

/**
 * One warning entry of the project messages: its name and how many there are.
 */
public class UserWarningBean {
    public int mmId;
    public String name;
    public int count;
}
