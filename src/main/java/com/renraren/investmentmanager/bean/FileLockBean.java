package com.renraren.investmentmanager.bean;

/**
 * lockType is kept as a number, and userName is for display.
 */
public class FileLockBean {

    /**
     * lockType : 1
     * userId : xxx
     * userName : 张三
     */

    public int lockType;
    public int userId;
    public String userName;
}
