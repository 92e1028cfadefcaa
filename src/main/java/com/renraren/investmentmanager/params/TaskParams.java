/*
 * Wraps one int task id in DataBean; TaskInfoParams.DataBean extends that bean.
 */
package com.renraren.investmentmanager.params;

public class TaskParams extends BaseParams<TaskParams.DataBean> {

    public TaskParams(int id) {
        this.data = new DataBean(id);
    }

    public static class DataBean {

        public int id;

        public DataBean(int id) {
            this.id = id;
        }
    }
}
