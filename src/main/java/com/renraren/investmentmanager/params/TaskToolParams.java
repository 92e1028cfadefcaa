/*
 * Same paging shape as TaskContentParams: a taskId in DataBean, the page number outside it, and
 * page size defaulting to 20.
 */
package com.renraren.investmentmanager.params;

import com.renraren.investmentmanager.viewmodel.TaskDescViewModel;

public class TaskToolParams extends BaseParams<TaskToolParams.DataBean> {

    public int pageNo;
    public int pageSize = 20;

    public TaskToolParams(int pageNo, int taskId) {
        this.pageNo = pageNo;
        this.data = new DataBean(taskId);
    }

    public static class DataBean {

        /**
         * Set from TaskDescViewModel.taskFrom as each DataBean is built; true only when it reads
         * 1.
         */
        public boolean shareFlag = 1==TaskDescViewModel.taskFrom.get();
        public int taskId;

        public DataBean(int taskId) {
            this.taskId = taskId;
        }
    }
}
