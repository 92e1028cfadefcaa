/*
 * Wraps a single taskId in DataBean and stores it as data; nothing else is set.
 */
package com.renraren.investmentmanager.params;

public class TaskCommentCountParams extends BaseParams<TaskCommentCountParams.DataBean> {

    public TaskCommentCountParams(int taskId) {
        data = new DataBean(taskId);
    }

    public static class DataBean {

        public int taskId;

        public DataBean(int taskId) {
            this.taskId = taskId;
        }
    }
}
