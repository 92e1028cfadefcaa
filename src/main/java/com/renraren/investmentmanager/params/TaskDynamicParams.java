/*
 * Pages data for one task and one tabNo. Both go in DataBean, with the page number outside it and
 * page size 20.
 */
package com.renraren.investmentmanager.params;

import com.renraren.investmentmanager.viewmodel.TaskDescViewModel;

public class TaskDynamicParams extends BaseParams<TaskDynamicParams.DataBean> {

    public int pageNo;
    public int pageSize = 20;

    public TaskDynamicParams(int pageNo, int taskId, int tabNo) {
        this.pageNo = pageNo;
        this.data = new DataBean(taskId, tabNo);
    }

    public static class DataBean {

        /**
         * Evaluated when DataBean is built; true only if taskFrom reads 1 at that moment.
         */
        public boolean shareFlag = 1  == TaskDescViewModel.taskFrom.get();
        public int taskId;
        public int tabNo;

        public DataBean(int taskId, int tabNo) {
            this.taskId = taskId;
            this.tabNo = tabNo;
        }
    }


}
