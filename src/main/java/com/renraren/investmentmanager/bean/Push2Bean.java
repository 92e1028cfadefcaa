/*
 * Models a push payload in three levels: a top-level type, a content block with sender, timestamp
 * and organisation name, and an inner data record that describes the message. Callers reach the
 * record through getContent() and then getData(), and each getter returns its field as stored, so
 * any level left unset comes back null.
 */
package com.renraren.investmentmanager.bean;

/**
 * 开发目的:推送
 */
public class Push2Bean {

    public int type;
    public ContentBean content;

    public static class ContentBean {

        public DataBean data;
        public String sendId;
        public long timestamp;
        public String orgName;

        public static class DataBean {

            public String id;
            public String title;
            public String context;
            public String contextExt;
            public String sendId;
            public String acceptId;
            public int orgId;
            public int projectId;
            public int relationId;
            public int type;
            public int readFlag;
            public long sendTime;
            public int push;
            public int isNew;
            /**
             * This is a boxed Integer, so a missing code reads as null rather than 0, and callers
             * of getLangCode() must check for null before unboxing.
             */
            public Integer langCode;

            public String langParams;

            public Integer getLangCode() {
                return langCode;
            }

            public String getLangParams() {
                return langParams;
            }

        }

        public DataBean getData() {
            return data;
        }

        public long getTimestamp() {
            return timestamp;
        }
    }

    public ContentBean getContent() {
        return content;
    }
}
