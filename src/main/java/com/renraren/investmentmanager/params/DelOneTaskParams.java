/*
 * Wraps a task id for deletion, together with a shareFlag taken from shared view-model state. An
 * optional userId overrides the inherited userId field.
 */
package com.renraren.investmentmanager.params;

import com.renraren.investmentmanager.viewmodel.TaskDescViewModel;

public class DelOneTaskParams extends BaseParams<DelOneTaskParams.DataBean> {
    public static class DataBean {
        /**
         * This is evaluated whenever a DataBean is built, so it captures taskFrom at that moment.
         * It is true only if that value equals 1.
         */
        public boolean shareFlag = 1 == TaskDescViewModel.taskFrom.get();
        public int id;

        public DataBean(int id) {
            this.id = id;
        }

    }

    public DelOneTaskParams(int id) {
        data = new DataBean(id);
    }

    public DelOneTaskParams(int id,Integer userId) {
        this(id);
        // A null userId leaves the inherited userId field untouched.
        if (userId != null) {
            this.userId = userId;
        }
    }

}
