/*
 * Builds a payload of message ids, a message type and a timestamp.
 */
package com.renraren.investmentmanager.params;

import java.util.List;

public class ReadUrgentMsgParams extends BaseParams<ReadUrgentMsgParams.Data> {
    public ReadUrgentMsgParams(List<String> msgSeqIdList, int msgType, Long timestamp) {
        // The msgSeqIdList argument ends up in the siteMsgIds field. The boxed timestamp may be
        // null and is stored as given.
        data = new Data(msgSeqIdList, msgType, timestamp);
    }

    public class Data {
        public List<String> siteMsgIds;
        public int msgType;
        public Long timestamp;

        public Data(List<String> siteMsgIds, int msgType, Long timestamp) {
            this.siteMsgIds = siteMsgIds;
            this.msgType = msgType;
            this.timestamp = timestamp;
        }
    }
}
