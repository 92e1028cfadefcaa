package com.renraren.investmentmanager.bean;

import com.renraren.investmentmanager.db.ChatMessageBean;

import java.util.List;

/**
 * An urgent message's details: the message, its replies, who received it and how many have not
 * read it.
 */
public class UrgentMsgDescBean {
    public ChatMessageBean urgentMsg;
    public List<ChatMessageBean> urgentReplyMsg;
    public String receiveMsg;
    public int unReadSize;
}
