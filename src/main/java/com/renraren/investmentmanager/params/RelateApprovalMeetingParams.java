/*
 * Carries an approval id as the data payload, optionally with a task definition key and a list of
 * meeting ids.
 */
package com.renraren.investmentmanager.params;

import java.util.List;

public class RelateApprovalMeetingParams extends BaseParams<RelateApprovalMeetingParams.DataBean> {
    public RelateApprovalMeetingParams(int approvalId) {
        // Only approvalId is set here. taskDefKey and meetingIds stay null.
        data = new DataBean(approvalId);
    }

    public RelateApprovalMeetingParams(int approvalId, String taskDefKey, List<String> meetingIds) {
        data = new DataBean(approvalId, taskDefKey, meetingIds);
    }

    public static class DataBean {
        public int approvalId;
        public String taskDefKey;
        public List<String> meetingIds;

        public DataBean(int approvalId) {
            this.approvalId = approvalId;
        }

        public DataBean(int approvalId, String taskDefKey, List<String> meetingIds) {
            this.approvalId = approvalId;
            this.taskDefKey = taskDefKey;
            // The meeting id list is stored by reference, not copied.
            this.meetingIds = meetingIds;
        }
    }
}
