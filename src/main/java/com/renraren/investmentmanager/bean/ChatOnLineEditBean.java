/*
 * Wraps an online-edit message: content.data holds the edited ChatMessageBean and a groupId, with
 * an int type beside it. The inner classes need an enclosing instance.
 */
package com.renraren.investmentmanager.bean;

import com.renraren.investmentmanager.db.ChatMessageBean;

public class ChatOnLineEditBean {

    public ContentData content;
    public int type;
    public class ContentData {
        public DataBean data;

        public DataBean getData() {
            return data;
        }
    }

    public class DataBean {
        public ChatMessageBean message;

        public int groupId;
    }

    public ContentData getContent() {
        return content;
    }
}
