/*
 * Request body for a task comment. Its DataBean keeps private fields behind accessors, and its
 * flag records whether any users were given.
 */
package com.renraren.investmentmanager.params;

import java.util.List;

public class AddTaskCommentParams extends BaseParams<AddTaskCommentParams.DataBean> {

    /**
     * taskId is widened from int to long by setTaskId.
     */
    public AddTaskCommentParams(int taskId, String taskName, String operationDetail, String operationDetailHtml, List<String> userIds) {
        data = new DataBean();
        data.setTaskId(taskId);
        data.setTaskName(taskName);
        data.setOperationDetail(operationDetail);
        // operationDetailHtml is a public field with no setter, so it is assigned directly.
        data.operationDetailHtml = operationDetailHtml;
        // flag is true only when userIds is non-null and has at least one entry: null gives false,
        // an empty list gives false, and ["7"] gives true.
        data.setFlag(userIds != null && !userIds.isEmpty());
        // A null list leaves userIds null, while an empty list becomes an empty array. The array
        // is a fresh copy, so later changes to the caller's list do not reach it.
        if (userIds != null) {
            data.setUserIds(userIds.toArray(new String[]{}));
        }
    }

    public static class DataBean {
        private boolean flag;
        private String operationDetail;
        public String operationDetailHtml;
        private long taskId;
        private String taskName;
        private String[] userIds;

        public boolean getFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public String getOperationDetail() {
            return operationDetail;
        }

        public void setOperationDetail(String operationDetail) {
            this.operationDetail = operationDetail;
        }


        public long getTaskId() {
            return taskId;
        }

        public void setTaskId(long taskId) {
            this.taskId = taskId;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public String[] getUserIds() {
            return userIds;
        }

        public void setUserIds(String[] userIds) {
            this.userIds = userIds;
        }
    }
}
