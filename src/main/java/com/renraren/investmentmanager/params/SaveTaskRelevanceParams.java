/*
 * Builds the payload for saving linked items on a task: the constructor takes a caller-built list
 * of DataBean entries and stores it as the base class's data. Each entry captures the current
 * share state from TaskDescViewModel.taskFrom when it is created.
 */
package com.renraren.investmentmanager.params;

import com.renraren.investmentmanager.viewmodel.TaskDescViewModel;

import java.util.List;

/**
 * 关联事项保存
 */
public class SaveTaskRelevanceParams extends BaseParams<List<SaveTaskRelevanceParams.DataBean>> {
    /**
     * Stores the caller's list itself, so entries added to or removed from it later show up in
     * this object.
     */
    public SaveTaskRelevanceParams(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Evaluated by the field initializer each time a DataBean is constructed, before the
         * constructor body runs. It is true only when taskFrom holds 1 at that moment, so later
         * changes to taskFrom do not affect beans already built.
         */
        public boolean shareFlag = (1 == TaskDescViewModel.taskFrom.get());
        public int taskId;
        public int relevanceId;
        public String name;
        public String type;

        /**
         * The first parameter is spelled taskid but fills the taskId field.
         */
        public DataBean(int taskid, int relevanceId, String name, String type){
            this.taskId = taskid;
            this.relevanceId = relevanceId;
            this.name = name;
            this.type = type;
        }
    }
}
