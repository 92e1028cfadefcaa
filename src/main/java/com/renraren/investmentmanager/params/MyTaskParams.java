/*
 * Wraps one task id in a DataBean body, storing the constructor's id argument in the taskId field.
 */
package com.renraren.investmentmanager.params;

public class MyTaskParams extends BaseParams<MyTaskParams.DataBean> {
    public MyTaskParams(int id) {
        data = new DataBean(id);
    }

    public static class DataBean {
        public int taskId;

        public DataBean(int id) {
            this.taskId = id;
        }
    }
}
