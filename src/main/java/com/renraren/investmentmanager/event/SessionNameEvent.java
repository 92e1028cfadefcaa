/*
 * Pairs a session id string with a name string for that session.
 */
package com.renraren.investmentmanager.event;

public class SessionNameEvent {
    public String sessionId;
    public String name;

    public SessionNameEvent(String sessionId, String name) {
        this.sessionId = sessionId;
        this.name = name;
    }
}
