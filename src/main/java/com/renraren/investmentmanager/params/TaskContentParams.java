/*
 * Pages a task's content by taskId, with page size defaulting to 20.
 */
package com.renraren.investmentmanager.params;

import com.renraren.investmentmanager.viewmodel.TaskDescViewModel;

public class TaskContentParams extends BaseParams<TaskContentParams.DataBean> {

    public int pageNo;
    public int pageSize = 20;


    public TaskContentParams(int pageNo, int taskId) {
        this.pageNo = pageNo;
        this.data = new DataBean(taskId);
    }

    public static class DataBean {

        /**
         * Read each time a DataBean is constructed, so the flag is true only when
         * TaskDescViewModel.taskFrom holds 1 at that moment.
         */
        public boolean shareFlag = 1==TaskDescViewModel.taskFrom.get();
        public int taskId;

        public DataBean(int taskId) {
            this.taskId = taskId;
        }
    }
}
