/*
 * Builds a payload for an urgent-message reply: session, sender, recipient, urgent type, message
 * type, text, ext, urgent id and an @-list. Every value passes straight from the constructor to
 * the inner Data.
 */
package com.renraren.investmentmanager.params;

import java.util.List;

public class ReplayUrgentParams extends BaseParams<ReplayUrgentParams.Data> {
    public ReplayUrgentParams(String sessionId, String from, String to, int urgentMessageType, int type, String text, String ext, String urgentId, List<String> atList) {
        this.data = new Data(sessionId, from, to, urgentMessageType, type, text, ext, urgentId, atList);
    }

    public class Data {
        public String sessionId;
        public String from;
        public String to;
        public int urgentMessageType;
        public int messageType;
        public String text;
        public String ext;
        public String urgentId;
        public List<String> atList;

        public Data(String sessionId, String from, String to, int urgentMessageType, int type, String text, String ext, String urgentId, List<String> atList) {
            this.sessionId = sessionId;
            this.from = from;
            this.to = to;
            this.urgentMessageType = urgentMessageType;
            // The constructor's type argument is stored as messageType, separate from
            // urgentMessageType.
            this.messageType = type;
            this.text = text;
            this.ext = ext;
            this.urgentId = urgentId;
            // The atList is stored by reference, not copied, and nothing here checks it for null.
            this.atList = atList;
        }
    }
}
