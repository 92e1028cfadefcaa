/*
 * Models a timeline-refresh push: a type and an orgId at the top level, and a content block whose
 * data record holds a single type code. Each getter returns its field as stored, so an unset block
 * comes back null.
 */
package com.renraren.investmentmanager.bean;

/**
 * 开发目的:时光轴刷新
 */
public class Push5Bean {

    public int type;
    public ContentBean content;
    /**
     * orgId sits beside content rather than inside it, so it is read through getOrgId() on the
     * outer bean.
     */
    public int orgId;

    public static class ContentBean {

        public DataBean data;
        public long timestamp;
        public String sendId;

        public static class DataBean {

            public int type; //2 告警 展示记录内容, 1 清除告警 ,0 处置记录
        }

        public DataBean getData() {
            return data;
        }

        public String getSendId() {
            return sendId;
        }

        public long getTimestamp() {
            return timestamp;
        }
    }

    public ContentBean getContent() {
        return content;
    }

    public int getOrgId() {
        return orgId;
    }
}
