/*
 * Groups task templates by stage: one stage's name, id and task count, with its template entries
 * in data. Both the outer class and DataBean are Serializable.
 */
package com.renraren.investmentmanager.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class TaskTplBean implements Serializable {

    public String stageName;
    public String stageId;
    public int taskCount;

    /**
     * taskCount is a separate field and is not derived here from the size of data.
     */
    public ArrayList<DataBean> data;

    public static class DataBean implements Serializable {

        /**
         * stageId is an int here but a String on the outer class, and delFlag is a String.
         */
        public int stageId;
        public String beforeTaskId;
        public String name;
        public int parentId;
        public int priority;
        public String notice;
        public String content;
        public String childTaskList;
        public int createBy;
        public String createByName;
        public String createTime;
        public int updateBy;
        public String updateByName;
        public String updateTime;
        public String delFlag;
        public int id;
        public int typeId;
        /**
         * 附属项目模板id
         */
        public String projectTplId;
        /**
         * 该节点需要导入的项目id
         */
        public String needImportProjectId;
        /**
         * 该节点需要导入的项目实施阶段id
         */
        public String needImportImplementStageId;
    }
}
