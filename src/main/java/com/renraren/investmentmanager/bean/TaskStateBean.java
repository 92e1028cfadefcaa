/*
 * Holds a state summary for one task: its id, the sub-task count, the completed sub-task count,
 * its tags and its executors. It reuses TaskDescBean's TaskTag and TaskExecutorsBean types. The
 * getters return the stored lists themselves, so changes made through them reach this object.
 */
package com.renraren.investmentmanager.bean;

import java.util.List;

public class TaskStateBean {
    /**
     * crm任务id
     */
    private long taskId;
    /**
     * 子任务个数
     */
    private long taskNum;
    /**
     * 完成的子任务个数
     */
    private long completeTaskNum;
    /**
     * 任务标签
     */
    private List<TaskDescBean.TaskTag> tagList;
    /**
     * 任务执行人
     */
    private List<TaskDescBean.TaskExecutorsBean> executorList;

    /**
     * Nothing here keeps this value at or below taskNum. A division by a taskNum of 0 with long
     * operands throws ArithmeticException.
     */
    public long getCompleteTaskNum() {
        return completeTaskNum;
    }

    public List<TaskDescBean.TaskExecutorsBean> getExecutorList() {
        return executorList;
    }

    public List<TaskDescBean.TaskTag> getTagList() {
        return tagList;
    }

    public long getTaskId() {
        return taskId;
    }

    public long getTaskNum() {
        return taskNum;
    }

    public void setCompleteTaskNum(long completeTaskNum) {
        this.completeTaskNum = completeTaskNum;
    }

    public void setExecutorList(List<TaskDescBean.TaskExecutorsBean> executorList) {
        this.executorList = executorList;
    }

    public void setTagList(List<TaskDescBean.TaskTag> tagList) {
        this.tagList = tagList;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public void setTaskNum(long taskNum) {
        this.taskNum = taskNum;
    }
}
