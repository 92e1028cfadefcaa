package com.renraren.investmentmanager.bean;

import com.renraren.investmentmanager.db.ChatSessionsBean;

/**
 * The push that syncs the user's own session changes from another device.
 */
public class UserMsgBean {
    public int type;
    public ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        public ChatSessionsBean payLoad;

        public ChatSessionsBean getPayLoad() {
            return payLoad;
        }
    }
}
