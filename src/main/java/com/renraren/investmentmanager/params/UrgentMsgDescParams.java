/*
 * Carries an urgent message's seqId, optionally with sessionId and siteMsgId. Each of the three
 * outer constructors forwards its arguments to the matching DataBean constructor.
 */
package com.renraren.investmentmanager.params;

public class UrgentMsgDescParams extends BaseParams<UrgentMsgDescParams.DataBean> {

    public UrgentMsgDescParams(String seqId) {
        data =new DataBean(seqId);
    }

    public UrgentMsgDescParams(String seqId,String sessionId) {
        data =new DataBean(seqId,sessionId);
    }

    public UrgentMsgDescParams(String seqId,String sessionId,String siteMsgId) {
        data =new DataBean(seqId,sessionId,siteMsgId);
    }

    public static class DataBean {
        public String seqId;
        public String sessionId;
        public String siteMsgId;
        /**
         * No constructor sets id, so it stays null unless assigned directly after construction.
         */
        public String id;

        /**
         * Fields a shorter constructor omits stay null. For example, DataBean("7") leaves
         * sessionId and siteMsgId null.
         */
        public DataBean(String seqId) {
            this.seqId = seqId;
        }

        public DataBean(String seqId,String sessionId) {
            this.seqId = seqId;
            this.sessionId = sessionId;
        }

        public DataBean(String seqId,String sessionId,String siteMsgId) {
            this.seqId = seqId;
            this.sessionId = sessionId;
            this.siteMsgId = siteMsgId;
        }
    }
}
