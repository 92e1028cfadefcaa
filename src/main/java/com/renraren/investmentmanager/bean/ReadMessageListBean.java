/*
 * Holds read counts for one message; readNum is a String while unreadNum is an int, so comparing
 * them needs parsing.
 */
package com.renraren.investmentmanager.bean;

/**
 * 开发目的:已读列表
 */
public class ReadMessageListBean {
    public String seqId;
    public String readNum;
    public int unreadNum;
}
