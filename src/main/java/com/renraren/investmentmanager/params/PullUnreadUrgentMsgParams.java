/*
 * Packs a message type and the last site message id into BaseParams data. Both are stored as
 * given, with no defaults or checks.
 */
package com.renraren.investmentmanager.params;

public class PullUnreadUrgentMsgParams extends BaseParams<PullUnreadUrgentMsgParams.Data> {
    public PullUnreadUrgentMsgParams(int msgType, String lastSiteMsgId) {
        data = new Data(msgType, lastSiteMsgId);
    }

    public static class Data{

        public int msgType;
        public String lastSiteMsgId;

        public Data(int msgType, String lastSiteMsgId) {
            this.msgType = msgType;
            this.lastSiteMsgId = lastSiteMsgId;
        }
    }
}
