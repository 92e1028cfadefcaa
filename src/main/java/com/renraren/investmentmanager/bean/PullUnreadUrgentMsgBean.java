/*
 * Holds an urgent-message summary: a message type, an unread count and a list of message strings
 * that stays null until assigned.
 */
package com.renraren.investmentmanager.bean;

import java.util.List;

/**
 * 拉取未读紧急会话
 */
public class PullUnreadUrgentMsgBean {
    public int siteMsgType;
    public int unreadNum;
    public List<String> siteMsgList;

}
