/*
 * Builds a chat forward of disk documents to single and group recipients. Recipient lists that
 * CollectionUtils.checkListIsNull flags are replaced with null, while the document id list passes
 * through unchanged.
 */
package com.renraren.investmentmanager.params;

import com.renraren.investmentmanager.utils.CollectionUtils;

import java.util.List;

public class SendToChatParams extends BaseParams<SendToChatParams.DataBean> {

    public SendToChatParams(String from, String fromName, List<String> singleTo, List<String> groupTo, List<String> diskDocId) {
        data = new DataBean(from, fromName, singleTo, groupTo, diskDocId);
    }

    public static class DataBean {
        public String from,fromName;
        public List<String> singleTo, groupTo, diskDocId;

        public DataBean(String from, String fromName, List<String> singleTo, List<String> groupTo, List<String> diskDocId) {
            this.from = from;
            this.fromName = fromName;
            // Any list flagged by checkListIsNull becomes null here.
            this.singleTo = CollectionUtils.checkListIsNull(singleTo) ? null : singleTo;
            this.groupTo = CollectionUtils.checkListIsNull(groupTo) ? null : groupTo;
            // Not normalised the way the two recipient lists are, so an empty diskDocId list is
            // kept as is.
            this.diskDocId = diskDocId;
        }
    }
}
