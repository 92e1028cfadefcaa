/*
 * Wraps a typed payload whose content holds a timestamp and a data part with total and current
 * space as longs. The getters only return fields.
 */
package com.renraren.investmentmanager.bean;

public class DiskSpaceBean {

    public ContentBean content;
    public int type;

    public static class ContentBean {

        public long timestamp;
        public DataBean data;

        public static class DataBean {

            public long totalSpace;
            public long nowSpace;
        }

        public long getTimestamp() {
            return timestamp;
        }
    }

    public ContentBean getContent() {
        return content;
    }
}
