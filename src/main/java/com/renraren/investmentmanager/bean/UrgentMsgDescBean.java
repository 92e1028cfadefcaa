package com.renraren.investmentmanager.bean;

import com.renraren.investmentmanager.db.ChatMessageBean;

/**
 * An urgent message's details.
 */
public class UrgentMsgDescBean {
    public ChatMessageBean urgentMsg;
}
