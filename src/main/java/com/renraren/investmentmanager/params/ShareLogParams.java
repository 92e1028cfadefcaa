/*
 * Builds a log share payload. It names the group and single chat targets, the log id and its
 * organisation id, and the sender.
 */
package com.renraren.investmentmanager.params;

import java.util.List;

public class ShareLogParams extends BaseParams<ShareLogParams.Data> {
    public ShareLogParams(List<String> groupChat, List<String> singleChat, int logId, int logOrgId, String from) {
        data = new Data(groupChat, singleChat, logId, logOrgId, from);
    }

    /**
     * Non-static inner class. Both target lists are stored by reference, not copied.
     */
    public class Data {
        public List<String> groupChat, singleChat;
        public int logId, logOrgId;
        public String from;

        public Data(List<String> groupChat, List<String> singleChat, int logId, int logOrgId, String from) {
            this.groupChat = groupChat;
            this.singleChat = singleChat;
            this.logId = logId;
            this.logOrgId = logOrgId;
            this.from = from;
        }
    }
}
