/*
 * Carries a project transfer in DataBean: the project id as a string, a createBy number, and two
 * flags for whether to exit the project and whether to transfer its tasks, all stored unchanged.
 */
package com.renraren.investmentmanager.params;

public class TransferProjectParams extends BaseParams<TransferProjectParams.DataBean> {

    public TransferProjectParams(String id, int createBy, boolean isExitProject, boolean isTransferTask) {
        this.data = new DataBean(id, createBy, isExitProject, isTransferTask);
    }

    public static class DataBean {

        public String id;
        public int createBy;
        public boolean isExitProject;
        public boolean isTransferTask;

        public DataBean(String id, int createBy, boolean isExitProject, boolean isTransferTask) {
            this.id = id;
            this.createBy = createBy;
            this.isExitProject = isExitProject;
            this.isTransferTask = isTransferTask;
        }
    }
}
