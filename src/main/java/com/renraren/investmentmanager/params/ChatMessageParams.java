/*
 * Builds a chat message page query for one session starting at seqId and carrying the upDown flag.
 */
package com.renraren.investmentmanager.params;

public class ChatMessageParams extends BaseParams<ChatMessageParams.DataBean> {
    public class DataBean {
        public int sessionType;
        public String sessionId;
        public String seqId;
        /**
         * This is not a constructor parameter, so every request asks for 20 unless the field is
         * changed afterwards.
         */
        public int size = 20;
        public boolean upDown;
        /**
         * The argument order is sessionId and then sessionType, the reverse of the field
         * declaration order; assignment is by name.
         */
        public DataBean(String sessionId, int sessionType, String seqId, boolean upDown) {
            this.sessionId = sessionId;
            this.seqId = seqId;
            this.sessionType = sessionType;
            this.upDown = upDown;
        }
    }

    public ChatMessageParams(String sessionId, int sessionType, String seqId, boolean upDown) {
        this.data = new DataBean(sessionId,sessionType,seqId,upDown);
    }
}
