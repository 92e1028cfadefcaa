/*
 * Packs a message's session details, sender, target, type, text, extra string and three receiver
 * or mention lists into a nested Data object set as the inherited data field. The outer
 * constructor forwards all thirteen arguments in the same order.
 */
package com.renraren.investmentmanager.params;

import com.renraren.investmentmanager.bean.MobileReceiversBean;

import java.util.List;

public class EditUrgentMessageParams extends BaseParams<EditUrgentMessageParams.Data> {
    public EditUrgentMessageParams(int sessionType, String seqId, String sessionName, long increment, String sessionId, String from
            , String to, Integer messageType, String text, String ext, List<MobileReceiversBean> mobileReceivers, List<String> siteReceivers, List<String> atList) {
        super();
        // Argument order matters because several neighbours share a type: from and to, text and
        // ext, and siteReceivers and atList can each be swapped without a compile error.
        data = new Data( sessionType, seqId, sessionName, increment, sessionId,from, to,messageType, text,ext,   mobileReceivers,  siteReceivers, atList);
    }

    public class Data {
        public int sessionType;
        public String seqId;
        public  String sessionName;
        public long increment;
        public String sessionId;
        public List<MobileReceiversBean> mobileReceivers;
        public List<String> siteReceivers;
        public String from;
        public String to;
        /**
         * Boxed Integer, so null can be passed and stored, unlike the primitive sessionType.
         */
        public Integer messageType;
        public String text;
        public String ext;
        public List<String> atList;

        public Data(int sessionType, String seqId, String sessionName, long increment, String sessionId, String from
                , String to ,Integer messageType, String text, String ext, List<MobileReceiversBean> mobileReceivers, List<String> siteReceivers, List<String> atList) {
            this.sessionType = sessionType;
            this.seqId = seqId;
            this.sessionName = sessionName;
            this.increment = increment;
            this.sessionId = sessionId;
            // The three lists are stored by reference rather than copied.
            this.mobileReceivers = mobileReceivers;
            this.siteReceivers = siteReceivers;
            this.from = from;
            this.to = to;
            this.messageType = messageType;
            this.text = text;
            this.ext = ext;
            this.atList = atList;
        }
    }
}
