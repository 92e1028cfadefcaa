/*
 * Pairs a session id with a remark name, both strings stored as given.
 */
package com.renraren.investmentmanager.event;

public class SessionRemarkEvent {
    public String sessionId;
    public String remarkName;

    public SessionRemarkEvent(String sessionId, String remarkName) {
        this.sessionId = sessionId;
        this.remarkName = remarkName;
    }
}
