/*
 * Stores a task's draft text as contentDraft alongside its taskId. The draft string is kept
 * unchanged, including when it is null or empty.
 */
package com.renraren.investmentmanager.params;

public class TaskDraftParams extends BaseParams<TaskDraftParams.DataBean> {

    public TaskDraftParams(int taskId, String draft) {
        this.data = new DataBean(taskId, draft);
    }

    public static class DataBean {

        public int taskId;
        public String contentDraft;

        public DataBean(int taskId, String draft) {
            this.taskId = taskId;
            this.contentDraft = draft;
        }
    }
}
