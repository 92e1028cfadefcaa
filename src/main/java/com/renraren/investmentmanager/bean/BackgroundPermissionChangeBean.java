/*
 * Nested holder: a type plus content, whose data carries an org id and an array of user ids, next
 * to a timestamp.
 */
package com.renraren.investmentmanager.bean;

public class BackgroundPermissionChangeBean {

    public int type;
    public Content content;

    public static class Content {
        public Data data;
        public long timestamp;
    }

    public static class Data {

        public long orgId;
        public long[] userIds;
    }

    public Content getContent() {
        return content;
    }
}
