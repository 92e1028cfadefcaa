/*
 * Models a push payload with a type and a content block that carries a title, description, push
 * value and a nested data record. It has no getters, so callers read the public fields directly.
 */
package com.renraren.investmentmanager.bean;

/**
 * 开发目的:推送
 */
public class Push3Bean {

    public int type;
    public ContentBean content;

    public static class ContentBean {

        public DataBean data;
        public String title;
        public String desc;
        public int push;

        public static class DataBean {

            public String id;
            public String title;
            public String context;
            public String orgName;
            public int orgId;
            public int projectId;
            public int relationId;
            public int type;
            public int readFlag;
            public long sendTime;
            /**
             * sendId and acceptId are ints here, while Push2Bean and Push4Bean declare them as
             * Strings.
             */
            public int sendId;
            public int push;
            public int isNew;
            public int acceptId;
        }
    }
}
