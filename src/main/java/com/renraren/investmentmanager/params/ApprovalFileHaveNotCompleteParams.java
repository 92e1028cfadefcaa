/*
 * Builds a request whose data holds only a task id; token, user and project come from BaseParams.
 */
package com.renraren.investmentmanager.params;

public class ApprovalFileHaveNotCompleteParams extends BaseParams<ApprovalFileHaveNotCompleteParams.DataBean> {
    public ApprovalFileHaveNotCompleteParams(String taskId) {
        this.data = new DataBean(taskId);
    }
    public static class DataBean {
        public String taskId;

        public DataBean(String taskId) {
            this.taskId = taskId;
        }
    }
}
