/*
 * Builds the request data for editing a tool; the share flag is read from
 * TaskDescViewModel.taskFrom at the moment each DataBean is created, not when it is sent.
 */
package com.renraren.investmentmanager.params;

import com.renraren.investmentmanager.viewmodel.TaskDescViewModel;

/**
 * 编辑工具: the same body as SaveToolParams plus the id of the tool being changed.
 */
public class UpdateTaskToolParams extends BaseParams<UpdateTaskToolParams.DataBean> {
    public UpdateTaskToolParams(int id, String name, String url, String description, int taskId) {
        this.data = new DataBean(id, name, url, description, taskId);
    }

    public static class DataBean {
        /**
         * A field initializer, so it runs before the constructor body; it is true only when
         * taskFrom holds exactly 1.
         */
        public boolean shareFlag = (1 == TaskDescViewModel.taskFrom.get());
        public int id;
        public String name;
        public String url;
        public String description;
        public int taskId;

        public DataBean(int id, String name, String url, String description, int taskId) {
            this.id = id;
            this.name = name;
            this.url = url;
            this.description = description;
            this.taskId = taskId;
        }
    }
}
