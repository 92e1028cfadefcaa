/*
 * Pairs an outer int type with a ContentBean, which carries its own int type, a read flag, session
 * and sequence ids as Strings, and an unread count.
 */
package com.renraren.investmentmanager.bean;

public class PCOrWebNotifyReadBean {

    public int type;
    public ContentBean content;

    public static class ContentBean {

        public int type;

        public String from;

        public boolean currUserRead;

        public String sessionId;

        public String seqId;

        public int unreadNum;
    }
}
