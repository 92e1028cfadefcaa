/*
 * Bundles a list of message seq ids, a session type, a session id and a recipient into the data
 * payload through the inner Data class.
 */
package com.renraren.investmentmanager.params;

import java.util.List;

public class ReadMessageParams extends BaseParams<ReadMessageParams.Data> {
    public ReadMessageParams(List<String> msgSeqIdList, int sessionType, String sessionId, String to) {
        data = new Data(msgSeqIdList, sessionType, sessionId, to);
    }

    public class Data {
        public List<String> msgSeqIdList;
        public int sessionType;
        public String sessionId;
        public String to;

        public Data(List<String> msgSeqIdList, int sessionType, String sessionId, String to) {
            // The caller's list is kept by reference, so later changes to it show up in the
            // payload.
            this.msgSeqIdList = msgSeqIdList;
            this.sessionType = sessionType;
            this.sessionId = sessionId;
            this.to = to;
        }
    }
}
