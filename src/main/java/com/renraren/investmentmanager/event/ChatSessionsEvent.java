/*
 * Carries an array of chat session records; the constructor keeps the caller's array itself, not a
 * copy.
 */
package com.renraren.investmentmanager.event;

import com.renraren.investmentmanager.db.ChatSessionsBean;

public class ChatSessionsEvent {
    public ChatSessionsBean[] chatSessions;

    public ChatSessionsEvent(ChatSessionsBean[] chatSessionsBeans) {
        chatSessions = chatSessionsBeans;
    }
}
