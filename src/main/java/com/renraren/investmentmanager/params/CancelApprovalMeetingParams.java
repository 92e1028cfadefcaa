/*
 * Builds a request that identifies an approval by id and taskDefKey together with a meeting id.
 * The outer constructor forwards its three arguments to DataBean in the same order.
 */
package com.renraren.investmentmanager.params;

public class CancelApprovalMeetingParams extends BaseParams<CancelApprovalMeetingParams.DataBean> {
    public static class DataBean {
        public int approvalId;
        public String taskDefKey;
        public int meetingId;

        public DataBean(int approvalId, String taskDefKey, int meetingId) {
            this.approvalId = approvalId;
            this.taskDefKey = taskDefKey;
            this.meetingId = meetingId;
        }
    }

    public CancelApprovalMeetingParams(int approvalId, String taskDefKey, int meetingId) {
        this.data = new DataBean(approvalId, taskDefKey, meetingId);
    }
}
