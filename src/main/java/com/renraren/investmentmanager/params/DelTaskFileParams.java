/*
 * Wraps a task file's id, taskId, name and fileType for a delete request. The payload also carries
 * a shareFlag taken from the shared taskFrom value.
 */
package com.renraren.investmentmanager.params;

import com.renraren.investmentmanager.viewmodel.TaskDescViewModel;

public class DelTaskFileParams extends BaseParams<DelTaskFileParams.DataBean> {
    public static class DataBean {
        /**
         * This is set once, when the DataBean is constructed, so it reflects taskFrom at the
         * moment the request object is built.
         */
        public boolean shareFlag = 1 == TaskDescViewModel.taskFrom.get();
        public int id;
        public int taskId;
        public String name;
        public int fileType;

        public DataBean(int id, int taskId, String name, int fileType) {
            this.id = id;
            this.taskId = taskId;
            this.name = name;
            this.fileType = fileType;
        }
    }

    public DelTaskFileParams(int id, int taskId, String name, int fileType) {
        data = new DataBean(id, taskId, name, fileType);
    }

}
