/*
 * Wraps a task relevance entry for deletion: its ids, name and type, plus a shareFlag taken from
 * the shared taskFrom value. The two constructor pairs differ only in whether relevanceId is
 * supplied.
 */
package com.renraren.investmentmanager.params;

import com.renraren.investmentmanager.viewmodel.TaskDescViewModel;

public class DelTaskRelevanceParams extends BaseParams<DelTaskRelevanceParams.DataBean> {
    public static class DataBean {
        /**
         * This is evaluated as each DataBean is created. It is true only if taskFrom equals 1 at
         * that moment.
         */
        public boolean shareFlag = 1 == TaskDescViewModel.taskFrom.get();
        public int id;
        public int taskId;
        public int relevanceId;
        public String name;

        public String type;

        public DataBean(int id, int taskId, int relevanceId, String name, String type) {
            this.id = id;
            this.taskId = taskId;
            this.relevanceId = relevanceId;
            this.name = name;
            this.type = type;
        }

        /**
         * This form leaves relevanceId at its int default of 0, so the payload carries 0 rather
         * than an absent value.
         */
        public DataBean(int id, int taskId, String name, String type) {
            this.id = id;
            this.taskId = taskId;
            this.name = name;
            this.type = type;
        }

    }

    public DelTaskRelevanceParams(int id, int taskId, int relevanceId, String name, String type) {
        data = new DataBean(id, taskId, relevanceId, name, type);
    }

    public DelTaskRelevanceParams(int id, int taskId, String name, String type) {
        data = new DataBean(id, taskId, name, type);
    }

}
