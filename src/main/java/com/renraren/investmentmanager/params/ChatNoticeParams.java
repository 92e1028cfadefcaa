/*
 * Builds a group notice request. Every backslash is removed from content before it is stored. Only
 * the four-argument form sets an id.
 */
package com.renraren.investmentmanager.params;

import java.io.Serializable;

public class ChatNoticeParams extends BaseParams<ChatNoticeParams.DataBean> implements Serializable {

    public static class DataBean implements Serializable {
        public String content;
        public int groupId;
        public String sessionId;
        public Integer id;

        public DataBean(String content, int groupId, String sessionId) {
            // The Java literal "\\\\" is the regex \\, which matches one backslash, so the text
            // a\b becomes ab. A null content makes replaceAll throw a NullPointerException.
            this.content = content.replaceAll("\\\\","");
            this.groupId = groupId;
            this.sessionId = sessionId;
            // Left null, the same value the field would hold by default.
            this.id = null;
        }
        /**
         * Strips backslashes the same way; the id may be null.
         */
        public DataBean(String content, int groupId, String sessionId,Integer id) {
            this.content = content.replaceAll("\\\\","");
            this.groupId = groupId;
            this.sessionId = sessionId;
            this.id = id;
        }
    }

    public ChatNoticeParams(String content, int groupId, String sessionId) {
        this.data = new DataBean(content,groupId,sessionId);
    }

    public ChatNoticeParams(String content, int groupId, String sessionId,Integer id) {
        this.data = new DataBean(content,groupId,sessionId,id);
    }
}
