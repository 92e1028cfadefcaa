/*
 * Wraps a tool entry's id and its taskId for deletion. A shareFlag is taken from the shared
 * taskFrom value when the payload is built.
 */
package com.renraren.investmentmanager.params;

import com.renraren.investmentmanager.viewmodel.TaskDescViewModel;

public class DelTaskToolParams extends BaseParams<DelTaskToolParams.DataBean> {
    public static class DataBean {
        public boolean shareFlag = 1 == TaskDescViewModel.taskFrom.get();
        public int id;
        public int taskId;

        public DataBean(int id, int taskId) {
            this.id = id;
            this.taskId = taskId;
        }
    }

    public DelTaskToolParams(int id, int taskId) {
        data = new DataBean(id, taskId);
    }

}
