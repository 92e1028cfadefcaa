/*
 * Plain holder for a total unread count and a list of chat sessions.
 */
package com.renraren.investmentmanager.bean;

import com.renraren.investmentmanager.db.ChatSessionsBean;

import java.util.List;

public class SessionBean {

    public int unreadNum;
    public List<ChatSessionsBean> chatSessions;

}
