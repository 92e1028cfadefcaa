/*
 * Builds an urgent message payload. It holds the message's seqId and two receiver lists, mobile
 * receivers as beans and site receivers as strings, stored as given.
 */
package com.renraren.investmentmanager.params;

import com.renraren.investmentmanager.bean.MobileReceiversBean;

import java.util.List;

/**
 * 发送紧急消息
 */
public class SendUrgentMsgParams extends BaseParams<SendUrgentMsgParams.Data> {
    public SendUrgentMsgParams(String seqId, List<MobileReceiversBean> mobileReceivers, List<String> siteReceivers) {
        data = new Data(seqId, mobileReceivers, siteReceivers);
    }

    /**
     * Non-static inner class. Both lists are kept by reference, so changes the caller makes later
     * are visible here.
     */
    public class Data {
        public String seqId;
        public List<MobileReceiversBean> mobileReceivers;
        public List<String> siteReceivers;

        public Data(String seqId, List<MobileReceiversBean> mobileReceivers, List<String> siteReceivers) {
            this.seqId = seqId;
            this.mobileReceivers = mobileReceivers;
            this.siteReceivers = siteReceivers;
        }
    }
}
