/*
 * Builds a read-receipt message from a type and a content block naming the session, sequence id,
 * unread count, current-user read flag, a type and the sender. Each constructor copies its
 * arguments straight into the matching fields.
 */
package com.renraren.investmentmanager.bean;

/**
 * 开发目的:已读消息bean
 */
public class ReadMsgBean {

    public int type;
    public ContentBean content;

    public ReadMsgBean(int type, ContentBean content) {
        this.type = type;
        this.content = content;
    }

    public static class ContentBean {

        public String seqId;
        public String sessionId;
        public int unreadNum;
        public boolean currUserRead;
        public int type;
        public String from;

        /**
         * seqId comes before sessionId, so swapping the two Strings still compiles but sends the
         * wrong ids.
         */
        public ContentBean(String seqId, String sessionId, int unreadNum, boolean currUserRead, int type, String from) {
            this.seqId = seqId;
            this.sessionId = sessionId;
            this.unreadNum = unreadNum;
            this.currUserRead = currUserRead;
            this.type = type;
            this.from = from;
        }
    }
}
