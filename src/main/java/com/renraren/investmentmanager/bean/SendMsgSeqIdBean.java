/*
 * Plain holder for a sent message's sequence id, counters, message body and a nested set of
 * attached-file fields.
 */
package com.renraren.investmentmanager.bean;

import com.renraren.investmentmanager.db.ChatMessageBean;

public class SendMsgSeqIdBean {

    public String seqId;
    public long increment;
    public boolean needFrontSend;
    public int unreadNum;
    public ChatMessageBean text;
    public StringObjectMap stringObjectMap;

    /**
     * Non-static inner class, so creating one directly needs an enclosing SendMsgSeqIdBean
     * instance.
     */
    public class StringObjectMap{

        public String hashCode;
        public String rfsId;
        public String docName;
        public String fileId;


    }
}
