/*
 * Pairs a group chat ID with a crmId.
 */
package com.renraren.investmentmanager.params;

public class TransferGroupChatOwnerParams extends BaseParams<TransferGroupChatOwnerParams.Data> {
    public TransferGroupChatOwnerParams(String chatId, String crmId) {
        this.data = new Data(chatId, crmId);

    }

    public class Data {
        public Data(String chatId, String crmId) {
            // The chat ID string is parsed to int, so "12" becomes 12, and a non-numeric or null
            // string throws NumberFormatException.
            this.groupId = Integer.parseInt(chatId);
            this.crmId = crmId;
        }

        public int groupId;
        public String crmId;
    }
}
