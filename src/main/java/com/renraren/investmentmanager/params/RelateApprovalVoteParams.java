/*
 * Packs an approval id, a task definition key and a vote id into a static nested DataBean held as
 * the data payload. The only constructor requires all three.
 */
package com.renraren.investmentmanager.params;

public class RelateApprovalVoteParams extends BaseParams<RelateApprovalVoteParams.DataBean> {
    public RelateApprovalVoteParams(int approvalId, String taskDefKey, int voteId) {
        data = new DataBean(approvalId, taskDefKey, voteId);
    }

    public static class DataBean {
        public int approvalId;
        public String taskDefKey;
        public int voteId;

        public DataBean(int approvalId, String taskDefKey, int voteId) {
            this.approvalId = approvalId;
            this.taskDefKey = taskDefKey;
            this.voteId = voteId;
        }
    }
}
