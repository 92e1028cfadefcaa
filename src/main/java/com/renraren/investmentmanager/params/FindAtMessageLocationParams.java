/*
 * Carries a session id, the last message's sequence id and an unread count together as one request
 * payload.
 */
package com.renraren.investmentmanager.params;

public class FindAtMessageLocationParams extends BaseParams<FindAtMessageLocationParams.DataBean> {

    public class DataBean {

        public String lastMessageSeqId;
        public String sessionId;
        public int unreadNum;

        /**
         * seqId is stored as lastMessageSeqId, and messageCount is stored as unreadNum.
         */
        public DataBean(String seqId, String sessionId, int messageCount) {
            this.lastMessageSeqId = seqId;
            this.sessionId = sessionId;
            this.unreadNum = messageCount;
        }
    }

    public FindAtMessageLocationParams(String seqId, String sessionId, int messageCount) {
        this.data = new FindAtMessageLocationParams.DataBean(seqId, sessionId, messageCount);
    }
}
