/*
 * Pairs a seqId with a sessionId, both strings; the constructor takes seqId first.
 */
package com.renraren.investmentmanager.event;

public class SessionSeqEvent {
    public String seqId;
    public String sessionId;

    public SessionSeqEvent(String seqId, String sessionId) {
        this.seqId = seqId;
        this.sessionId = sessionId;
    }
}
