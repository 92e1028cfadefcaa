/*
 * Packs a session id, an increment, an unread count and a session type into a DataBean used as the
 * request data.
 */
package com.renraren.investmentmanager.params;

public class JumpChatMessageParams extends BaseParams<JumpChatMessageParams.DataBean> {
    public JumpChatMessageParams(String sessionId, long increment, long unreadNum, int sessionType) {
        data = new  DataBean(sessionId, increment, unreadNum, sessionType);
    }


    /**
     * Non-static inner class, so each DataBean keeps a link to the JumpChatMessageParams that
     * created it.
     */
    public class DataBean {

        public String sessionId;
        public long increment;
        public long unreadNum;
        public int sessionType;

        public DataBean(String sessionId, long increment, long unreadNum, int sessionType) {
            this.sessionId = sessionId;
            this.increment = increment;
            this.unreadNum = unreadNum;
            this.sessionType = sessionType;
        }
    }
}
