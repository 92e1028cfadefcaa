/*
 * Builds a task-id query with pageNo 0 and pageSize 20, since no constructor changes them.
 */
package com.renraren.investmentmanager.params;

public class CheckApprovalParams extends BaseParams<CheckApprovalParams.DataBean> {
    public int pageNo = 0;
    public int pageSize = 20;
    public static class DataBean {
        public String taskId;

        public DataBean(String taskId) {
            this.taskId = taskId;
        }
    }

    public CheckApprovalParams(String taskId) {
        this.data = new DataBean(taskId);
    }
}
