/*
 * Wraps a task id with a shareFlag that is true only when TaskDescViewModel.taskFrom.get() equals
 * 1 at the moment the DataBean is created.
 */
package com.renraren.investmentmanager.params;

import com.renraren.investmentmanager.viewmodel.TaskDescViewModel;

public class RelevantFilesParams extends BaseParams<RelevantFilesParams.DataBean> {

    public RelevantFilesParams(int taskId) {
        this.data = new DataBean(taskId);
    }

    public static class DataBean {
        public int taskId;
        public boolean shareFlag = TaskDescViewModel.taskFrom.get() == 1;

        public DataBean(int taskId) {
            this.taskId = taskId;
        }
    }

}
