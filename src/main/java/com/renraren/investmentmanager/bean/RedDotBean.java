/*
 * Holds three int message counts, each zero until set.
 */
package com.renraren.investmentmanager.bean;

public class RedDotBean {
    public int systemMsgNum;
    public int projectMsgNum;

    public int approveMsgNum;

}
