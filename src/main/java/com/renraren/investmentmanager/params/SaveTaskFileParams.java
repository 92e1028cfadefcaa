/*
 * Sends a list of task-file entries directly as the data payload, with no wrapper object.
 */
package com.renraren.investmentmanager.params;

import com.renraren.investmentmanager.viewmodel.TaskDescViewModel;

import java.util.List;

public class SaveTaskFileParams extends BaseParams<List<SaveTaskFileParams.DataBean>> {
    public SaveTaskFileParams(List<DataBean> list) {
        data = list;
    }

    public static class DataBean {
        /**
         * type : 0
         * taskId : 603
         * docId : 634
         * name : 完整的附件名字
         */
        public boolean shareFlag = TaskDescViewModel.taskFrom.get() == 1;
        /**
         * fileId and fileSource are not set by the constructor and stay 0 unless assigned later.
         */
        public int fileId;

        public int taskId;
        public int docId;
        public String name;
        public String type;
        public int crmId;
        public String crmName;
        public int fileSource;
        public int fileType;

        public DataBean(int taskId, int docId, String name, String type, int crmId, String crmName, int fileType) {
            this.taskId = taskId;
            this.docId = docId;
            this.name = name;
            this.type = type;
            this.crmId = crmId;
            this.crmName = crmName;
            this.fileType = fileType;
        }
    }
}
