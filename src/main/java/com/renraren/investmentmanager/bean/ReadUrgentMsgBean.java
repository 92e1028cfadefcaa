/*
 * Models a read-urgent-conversation event: the content block carries a login type, a timestamp and
 * a data block that holds the read message ids, a total, a type and a timestamp.
 */
package com.renraren.investmentmanager.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 阅读紧急会话
 */
public class ReadUrgentMsgBean {

    public int type;
    public ContentBean content;

    public static class ContentBean {

        public String loginType;
        public long timestamp;
        public DataBean data;

        public String getLoginType() {
            return loginType;
        }
    }

    public class Data {

        public List<String> siteMsgIds;
        public int total;
        public int msgType;
        public Long timestamp;
    }

    public class DataBean {
        /**
         * Gson fills readData from the JSON key "9" rather than from the field name, so the field
         * can be renamed but the annotation value must match the incoming key.
         */
        @SerializedName(value = "9")
        public Data readData;
    }

    public ContentBean getContent() {
        return content;
    }
}
