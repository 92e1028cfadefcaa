/*
 * Wraps one new tool in a DataBean that becomes the base class's data. The bean's shareFlag is
 * read from TaskDescViewModel.taskFrom when the params object is built.
 */
package com.renraren.investmentmanager.params;

import com.renraren.investmentmanager.viewmodel.TaskDescViewModel;

/**
 * 新增工具
 */
public class SaveToolParams extends BaseParams<SaveToolParams.DataBean>{
    /**
     * Arguments are passed to DataBean in the same order: name, url, description, taskId.
     */
    public SaveToolParams(String name, String url, String description, int taskId) {
        this.data = new DataBean(name,url,description,taskId);
    }

    public static class DataBean {
        /**
         * True only when taskFrom is 1 at the moment this bean is created. The value is fixed at
         * that moment and does not follow later changes to taskFrom.
         */
        public boolean shareFlag = (1 == TaskDescViewModel.taskFrom.get());
        public String name;
        public String url;
        public String description;
        public int taskId;
        public DataBean(String name, String url, String description,int taskId){
            this.name = name;
            this.url = url;
            this.description = description;
            this.taskId = taskId;
        }
    }
}
