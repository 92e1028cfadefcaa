/*
 * Carries a type, a task name and a project id, all as strings, plus a shareFlag taken from shared
 * view-model state.
 */
package com.renraren.investmentmanager.params;

import com.renraren.investmentmanager.viewmodel.TaskDescViewModel;

public class RelevanceTaskParams extends BaseParams<RelevanceTaskParams.DataBean>{
    public RelevanceTaskParams(String type, String taskName, String projectId) {
        data = new DataBean(type, taskName, projectId);
    }

    public static class DataBean {
        /**
         * type : 0
         * taskName : 任务名
         */
        public boolean shareFlag = TaskDescViewModel.taskFrom.get() == 1;
        public String type;
        public String taskName;
        public String projectId;

        public DataBean(String type, String taskName, String projectId) {
            this.type = type;
            this.taskName = taskName;
            this.projectId = projectId;
        }
    }
}
