/*
 * Models a customer-change push: a type plus a content block holding timestamp, description,
 * inviter, project and organisation names, and a nested data record. Callers reach the block
 * through getContent() and read the record through its public fields.
 */
package com.renraren.investmentmanager.bean;

/**
 * 开发目的:客户变更
 */
public class Push4Bean {

    public int type;
    public ContentBean content;

    public static class ContentBean {

        public DataBean data;
        public long timestamp;
        public String desc;
        public String inviterName;
        /**
         * This sendTime is a String, while the nested record's sendTime is a long; they are
         * separate values.
         */
        public String sendTime;
        public String projectName;
        public String orgName;

        public static class DataBean {

            public String id;
            public String title;
            public String context;
            public int orgId;
            public int projectId;
            public int type;
            public int readFlag;
            public String sendId;
            public String acceptId;
            public int push;
            public int isNew;
            public long sendTime;
        }
    }

    public ContentBean getContent() {
        return content;
    }
}
