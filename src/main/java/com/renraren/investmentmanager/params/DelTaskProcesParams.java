/*
 * Wraps a task process entry for deletion: its id, name, taskId and processId. A shareFlag is
 * taken from the shared taskFrom value.
 */
package com.renraren.investmentmanager.params;

import com.renraren.investmentmanager.viewmodel.TaskDescViewModel;

public class DelTaskProcesParams extends BaseParams<DelTaskProcesParams.DataBean> {
    public static class DataBean {
        /**
         * This is computed at DataBean construction and is true only when taskFrom equals 1 at
         * that moment.
         */
        public boolean shareFlag = 1 == TaskDescViewModel.taskFrom.get();
        public int id;
        public String name;
        public int taskId;
        public int processId;

        public DataBean(int id,String name, int taskId,int processId) {
            this.id = id;
            this.name = name;
            this.taskId = taskId;
            this.processId = processId;
        }
    }

    public DelTaskProcesParams(int id,String name, int taskId,int processId) {
        data = new DataBean(id,name,taskId,processId);
    }

}
