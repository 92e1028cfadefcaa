/*
 * Models a message-recall event: a type plus a content block whose payload carries the session id,
 * the sequence id and the recall timestamps.
 */
package com.renraren.investmentmanager.bean;

/**
 * 开发目的:撤回消息bean
 */
public class ReBackMsgBean {

    public int type;
    public ContentBean content;

    /**
     * PayLoadBean is an inner, non-static class, so an instance built by hand needs an enclosing
     * ReBackMsgBean.
     */
    public class PayLoadBean {

        public long timestamp;
        public long recallTime;
        public String seqId;
        public String sessionId;

        public String getSeqId() {
            return seqId;
        }

        public String getSessionId() {
            return sessionId;
        }
    }

    public static class ContentBean {

        public PayLoadBean payLoad;
        public int type;
    }

    public ContentBean getContent() {
        return content;
    }
}
