/*
 * Wraps a task id and its projectId in DataBean as data; both are plain ints stored as given.
 */
package com.renraren.investmentmanager.params;

public class TaskExecutorsParams extends BaseParams<TaskExecutorsParams.DataBean> {

    public TaskExecutorsParams(int id,int projectId) {
        this.data = new DataBean(id,projectId);
    }

    public static class DataBean {

        public int id;
        public int projectId;

        public DataBean(int id,int projectId) {
            this.id = id;
            this.projectId = projectId;
        }
    }
}
