/*
 * Pairs the id of the first unread message with an unread message type code.
 */
package com.renraren.investmentmanager.bean;

/**
 * 未读消息位置 更新
 */
public class UnreadMsgPositionBean {
    public String firstUnMsgId;//如果为空，表示指定科目下面没有未读消息
    public int unreadMsgType;
}
