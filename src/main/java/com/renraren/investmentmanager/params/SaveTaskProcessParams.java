/*
 * Uses a caller-built list of process entries as the data payload itself. Each DataBean carries a
 * process id, a name and a task id.
 */
package com.renraren.investmentmanager.params;

import com.renraren.investmentmanager.viewmodel.TaskDescViewModel;

import java.util.List;

public class SaveTaskProcessParams extends BaseParams<List<SaveTaskProcessParams.DataBean>> {

    public SaveTaskProcessParams(List<DataBean> list) {
        data = list;
    }

    public static class DataBean {
        /**
         * processId : 8
         * name : 完整的步骤名字
         * taskId : 16
         */
        public boolean shareFlag = TaskDescViewModel.taskFrom.get() == 1;
        public int processId;
        public String name;
        public int taskId;

        public DataBean(int processId, String name, int taskId) {
            this.processId = processId;
            this.name = name;
            this.taskId = taskId;
        }
    }
}
