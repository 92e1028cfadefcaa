/*
 * Wraps a task ID given as a string, stored unparsed in DataBean.taskId.
 */
package com.renraren.investmentmanager.params;

public class TaskIdParams extends BaseParams<TaskIdParams.DataBean> {

    public TaskIdParams(String id) {
        this.data = new DataBean(id);
    }

    public static class DataBean {

        public String taskId;

        public DataBean(String id) {
            this.taskId = id;
        }
    }
}
