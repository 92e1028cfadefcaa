/*
 * Extends the id-only TaskParams.DataBean with a shareFlag, which is set either by the caller or
 * from TaskDescViewModel.taskFrom.
 */
package com.renraren.investmentmanager.params;

import com.renraren.investmentmanager.viewmodel.TaskDescViewModel;

public class TaskInfoParams extends BaseParams<TaskInfoParams.DataBean> {

    public TaskInfoParams(int id) {
        this.data = new DataBean(id);
    }
    public TaskInfoParams(int id, boolean shareFlag) {
        this.data = new DataBean(id,shareFlag);
    }

    public static class DataBean extends TaskParams.DataBean {

        public boolean shareFlag;
        public DataBean(int id) {
            // Delegates to the two-argument form; shareFlag is true only when taskFrom reads 1 at
            // this call.
            this(id,1==TaskDescViewModel.taskFrom.get());
        }
        public DataBean(int id,boolean share) {
            super(id);
            this.shareFlag = share;
        }
    }
}
