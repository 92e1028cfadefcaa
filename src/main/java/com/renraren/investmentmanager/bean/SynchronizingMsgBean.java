/*
 * Models a sync message as an outer type plus content carrying its own type, org id and note,
 * sender, a ChatSessionsBean payload and a timestamp. Getters expose every content field except
 * timestamp.
 */
package com.renraren.investmentmanager.bean;

import com.renraren.investmentmanager.db.ChatSessionsBean;

public class SynchronizingMsgBean {

    public int type;
    public ContentBean content;

    public static class ContentBean {

        /**
         * This type is independent of the outer message's type field.
         */
        public int type;
        public int orgId;
        public String from;
        public String orgNameNote;
        public ChatSessionsBean payLoad;
        public long timestamp;


        public String getFrom() {
            return from;
        }

        public int getOrgId() {
            return orgId;
        }

        public String getOrgNameNote() {
            return orgNameNote;
        }

        public ChatSessionsBean getPayLoad() {
            return payLoad;
        }

        public int getType() {
            return type;
        }
    }

    public ContentBean getContent() {
        return content;
    }
}
