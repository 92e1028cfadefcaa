/*
 * Same shape as CancelApprovalMeetingParams with voteId in place of meetingId: approvalId,
 * taskDefKey and voteId pass to DataBean in order.
 */
package com.renraren.investmentmanager.params;

public class CancelApprovalVoteParams extends BaseParams<CancelApprovalVoteParams.DataBean> {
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

    public CancelApprovalVoteParams(int approvalId, String taskDefKey, int voteId) {
        this.data = new DataBean(approvalId, taskDefKey, voteId);
    }
}
