/*
 * Models a restart-prompt push: the content holds a timestamp and a data record with an operation
 * type, a version and a login type. type and timestamp are boxed, so they read null rather than 0
 * when absent.
 */
package com.renraren.investmentmanager.bean;

/**
 * 自重启弹窗
 * */
public class RestartBean {

    public ContentDTO content;
    public Integer type;  // 自弹窗不再自动弹出

    public static class ContentDTO {

        public DataDTO data;
        public Long timestamp;

        public static class DataDTO {
            public String operateType;  // 3 立即更新 2 下次立即更新 1 不再自动弹出
            public String version;
            public String loginType;
        }

        public DataDTO getData() {
            return data;
        }

        public Long getTimestamp() {
            return timestamp;
        }
    }

    public ContentDTO getContent() {
        return content;
    }
}
