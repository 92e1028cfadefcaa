/*
 * Packs a message id and a session id into the data payload. DataBean is a non-static inner class,
 * so each instance belongs to an enclosing ReadChatParams.
 */
package com.renraren.investmentmanager.params;

public class ReadChatParams extends BaseParams<ReadChatParams.DataBean> {
    public ReadChatParams(String id, String sessionId) {
        data = new DataBean(id, sessionId);
    }

    public class DataBean {
        public String id;
        public String sessionId;

        public DataBean(String id, String sessionId) {
            this.id = id;
            this.sessionId = sessionId;
        }
    }
}
