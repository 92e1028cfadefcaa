/*
 * Carries a message id, an id and a result code as the request body. The second constructor also
 * sets the inherited defOrgId and userId; the first does not touch them.
 */
package com.renraren.investmentmanager.params;

public class JoinOrgMessageParams extends BaseOrgParams<JoinOrgMessageParams.Data> {
    public JoinOrgMessageParams(String msgId, int id, int result) {
        this.data = new Data(msgId, id, result);
    }

    public JoinOrgMessageParams(int orgId, int userId, String msgId, int id, int result) {
        this.defOrgId = orgId;
        this.userId = userId;
        this.data = new Data(msgId, id, result);
    }

    public static class Data {
        public String msgId;
        public int id;
        public int result;

        public Data(String msgId, int id, int result) {
            this.msgId = msgId;
            this.id = id;
            this.result = result;
        }
    }
}
