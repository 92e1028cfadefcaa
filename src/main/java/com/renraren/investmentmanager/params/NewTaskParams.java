/*
 * Builds a new-task request in which the task ids, times, priority and reminder settings all
 * travel as strings, and the executor and copy-recipient lists hold beans that each carry one long
 * user id. The body also carries shareFlag, which is computed from shared TaskDescViewModel state
 * instead of a constructor argument, so the same arguments can yield different bodies.
 */
package com.renraren.investmentmanager.params;

import com.renraren.investmentmanager.viewmodel.TaskDescViewModel;

import java.util.List;

public class NewTaskParams extends BaseParams<NewTaskParams.DataBean> {
    /**
     * remindTypeList comes last in both this constructor and DataBean's, but it is stored next to
     * remindType; the positional order of all thirteen arguments must match.
     */
    public NewTaskParams(String projectId, String implementStageId, String parentId, String content, String remindVay, String remindType, String endTime, String name, String priority, String startTime, List<DataBean.TaskCopyerBean> taskCopyer, List<DataBean.TaskExecutorsBean> taskExecutors, String remindTypeList) {
        data = new DataBean(projectId, implementStageId, parentId, content, remindVay, remindType, endTime, name, priority, startTime, taskCopyer, taskExecutors, remindTypeList);
    }

    public static class DataBean {
        /**
         * Field initializers run before the constructor body, so shareFlag is read once from
         * TaskDescViewModel.taskFrom when the bean is created; it is true only when that value
         * equals 1, and later changes to taskFrom do not touch an existing bean.
         */
        public boolean shareFlag = 1 == TaskDescViewModel.taskFrom.get();

        public String projectId;
        public String implementStageId;
        public String parentId;
        public String content;
        public String remindVay;
        public String remindType;
        public String remindTypeList;
        public String endTime;
        public String name;
        public String priority;
        public String startTime;
        public List<TaskCopyerBean> taskCopyer;
        public List<TaskExecutorsBean> taskExecutors;

        public DataBean(String projectId, String implementStageId, String parentId,
                        String content, String remindVay, String remindType, String endTime,
                        String name, String priority, String startTime,
                        List<TaskCopyerBean> taskCopyer, List<TaskExecutorsBean> taskExecutors, String remindTypeList) {
            this.projectId = projectId;
            this.implementStageId = implementStageId;
            this.parentId = parentId;
            this.content = content;
            this.remindVay = remindVay;
            this.remindType = remindType;
            this.remindTypeList = remindTypeList;
            this.endTime = endTime;
            this.name = name;
            this.priority = priority;
            this.startTime = startTime;
            this.taskCopyer = taskCopyer;
            this.taskExecutors = taskExecutors;
        }

        public static class TaskExecutorsBean {
            public long userId;

            public TaskExecutorsBean(long userId) {
                this.userId = userId;
            }
        }

        public static class TaskCopyerBean {
            public long userId;

            public TaskCopyerBean(long userId) {
                this.userId = userId;
            }
        }
    }
}
