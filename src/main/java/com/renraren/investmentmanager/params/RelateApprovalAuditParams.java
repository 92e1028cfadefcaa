/*
 * Carries a relateApprovalId as the data payload, optionally with an approvalId and a taskDefKey.
 */
package com.renraren.investmentmanager.params;

public class RelateApprovalAuditParams extends BaseParams<RelateApprovalAuditParams.DataBean> {
    public RelateApprovalAuditParams(int relateApprovalId) {
        // With this constructor approvalId and taskDefKey stay null, and only relateApprovalId is
        // set.
        data = new DataBean(relateApprovalId);

    }

    public RelateApprovalAuditParams(String approvalId, String taskDefKey, int relateApprovalId) {
        data = new DataBean(approvalId, taskDefKey, relateApprovalId);
    }

    public static class DataBean {
        public int relateApprovalId;
        public String approvalId;
        public String taskDefKey;

        public DataBean(int relateApprovalId) {
            this.relateApprovalId = relateApprovalId;
        }

        public DataBean(String approvalId, String taskDefKey, int relateApprovalId) {
            this.approvalId = approvalId;
            this.taskDefKey = taskDefKey;
            this.relateApprovalId = relateApprovalId;
        }
    }
}
