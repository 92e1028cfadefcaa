/*
 * Holds one task card as plain data: organisation, project and task ids, status and delete flags,
 * executor counts, start and end times as strings, and lists of executors, copied users and tags.
 * Each field is public and also has a getter and setter, so direct access and the accessors act on
 * the same state. TaskUserBean is a bare public-field holder, while TaskTagBean keeps private
 * fields behind accessors. The full constructor sets all 24 fields in declaration order, and the
 * no-argument one leaves them at Java defaults.
 */
package com.renraren.investmentmanager.db;

import java.util.List;

public class TaskCardBean {

    /**
     * Boxed Long, so it can be null while every int field below defaults to 0.
     */
    public Long _id;
    //组织id
    public int orgId;
    //项目id
    public int projectId;
    //任务id
    public int taskId;
    //任务名称
    public String taskName;
    //结束标识
    public int closeFlag;
    //任务状态
    public int status;
    //创建人
    public int createBy;
    //创建人名字
    public String createByName;
    //执行人 编码
    public String executorId;
    //执行人名字
    public String executorName;
    //是否逾期
    public int overdue;
    //执行人数量
    public int executorNum;
    //已完成人数
    public int completeNum;
    //开始结束时间
    public String startTimeStr;
    /**
     * startTimeStr, endTimeStr, startTime and endTime are four independent Strings; nothing here
     * derives one pair from the other, so each must be set on its own.
     */
    public String endTimeStr;
    public String startTime;
    public String endTime;
    //任务所属阶段
    public int implementStageId;
    //删除 状态
    public int delFlag;
    //组织删除状态
    public int orgDelFlag;
    //执行人实体
    public List<TaskUserBean> taskExecutors;
    /**
     * Shares the TaskUserBean element type with taskExecutors; all three lists stay null unless
     * assigned.
     */
    public List<TaskUserBean> taskCopyers;
    //标签
    public List<TaskTagBean> taskTags;

    /**
     * Only public fields and no accessors, so it is filled and read by direct field access.
     */
    public static class TaskUserBean {
        public String userImg;
        public String name;
        public String crmId;
    }

    /**
     * Its projectId is a String while the outer projectId is an int, so comparing the two needs a
     * conversion.
     */
    public static class TaskTagBean {
        private String createTime;
        private int createdPersonnel;
        private int id;
        private String projectId;
        private String tagColor;
        private String tagName;
        private String updatePersonnel;
        private String updateTime;

        public String getCreateTime() {
            return createTime;
        }

        public int getCreatedPersonnel() {
            return createdPersonnel;
        }

        public int getId() {
            return id;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getTagColor() {
            return tagColor;
        }

        public String getTagName() {
            return tagName;
        }

        public String getUpdatePersonnel() {
            return updatePersonnel;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreatedPersonnel(int createdPersonnel) {
            this.createdPersonnel = createdPersonnel;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public void setTagColor(String tagColor) {
            this.tagColor = tagColor;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public void setUpdatePersonnel(String updatePersonnel) {
            this.updatePersonnel = updatePersonnel;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    public int getCloseFlag() {
        return this.closeFlag;
    }

    public int getCompleteNum() {
        return this.completeNum;
    }

    public int getCreateBy() {
        return this.createBy;
    }

    public String getCreateByName() {
        return this.createByName;
    }

    public int getDelFlag() {
        return this.delFlag;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getEndTimeStr() {
        return this.endTimeStr;
    }

    public String getExecutorId() {
        return this.executorId;
    }

    public String getExecutorName() {
        return this.executorName;
    }

    public int getExecutorNum() {
        return this.executorNum;
    }

    public int getImplementStageId() {
        return this.implementStageId;
    }

    public int getOrgDelFlag() {
        return this.orgDelFlag;
    }

    public int getOrgId() {
        return this.orgId;
    }

    public int getOverdue() {
        return this.overdue;
    }

    public int getProjectId() {
        return this.projectId;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public String getStartTimeStr() {
        return this.startTimeStr;
    }

    public int getStatus() {
        return this.status;
    }

    /**
     * Returns the stored list reference itself, so changes made through it also change this bean.
     */
    public List<TaskUserBean> getTaskCopyers() {
        return this.taskCopyers;
    }

    public List<TaskUserBean> getTaskExecutors() {
        return this.taskExecutors;
    }

    public int getTaskId() {
        return this.taskId;
    }

    public String getTaskName() {
        return this.taskName;
    }

    public List<TaskTagBean> getTaskTags() {
        return this.taskTags;
    }

    public Long get_id() {
        return this._id;
    }

    public void setCloseFlag(int closeFlag) {
        this.closeFlag = closeFlag;
    }

    public void setCompleteNum(int completeNum) {
        this.completeNum = completeNum;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public void setCreateByName(String createByName) {
        this.createByName = createByName;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public void setExecutorId(String executorId) {
        this.executorId = executorId;
    }

    public void setExecutorName(String executorName) {
        this.executorName = executorName;
    }

    public void setExecutorNum(int executorNum) {
        this.executorNum = executorNum;
    }

    public void setImplementStageId(int implementStageId) {
        this.implementStageId = implementStageId;
    }

    public void setOrgDelFlag(int orgDelFlag) {
        this.orgDelFlag = orgDelFlag;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public void setOverdue(int overdue) {
        this.overdue = overdue;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Keeps the caller's list reference rather than a copy; changes to that list later show up
     * here.
     */
    public void setTaskCopyers(List<TaskUserBean> taskCopyers) {
        this.taskCopyers = taskCopyers;
    }

    public void setTaskExecutors(List<TaskUserBean> taskExecutors) {
        this.taskExecutors = taskExecutors;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskTags(List<TaskTagBean> taskTags) {
        this.taskTags = taskTags;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    /**
     * Argument order matches field declaration order. Several arguments of the same type sit next
     * to each other, such as startTimeStr, endTimeStr, startTime and endTime, or delFlag and
     * orgDelFlag. Swapping any of these still compiles and silently stores the values in the wrong
     * fields.
     */
    public TaskCardBean(Long _id, int orgId, int projectId, int taskId,
            String taskName, int closeFlag, int status, int createBy,
            String createByName, String executorId, String executorName,
            int overdue, int executorNum, int completeNum, String startTimeStr,
            String endTimeStr, String startTime, String endTime,
            int implementStageId, int delFlag, int orgDelFlag,
            List<TaskUserBean> taskExecutors, List<TaskUserBean> taskCopyers,
            List<TaskTagBean> taskTags) {
        this._id = _id;
        this.orgId = orgId;
        this.projectId = projectId;
        this.taskId = taskId;
        this.taskName = taskName;
        this.closeFlag = closeFlag;
        this.status = status;
        this.createBy = createBy;
        this.createByName = createByName;
        this.executorId = executorId;
        this.executorName = executorName;
        this.overdue = overdue;
        this.executorNum = executorNum;
        this.completeNum = completeNum;
        this.startTimeStr = startTimeStr;
        this.endTimeStr = endTimeStr;
        this.startTime = startTime;
        this.endTime = endTime;
        this.implementStageId = implementStageId;
        this.delFlag = delFlag;
        this.orgDelFlag = orgDelFlag;
        this.taskExecutors = taskExecutors;
        this.taskCopyers = taskCopyers;
        this.taskTags = taskTags;
    }

    /**
     * Leaves _id, every String and all three lists null and every int 0, for callers that fill
     * fields through the setters or directly.
     */
    public TaskCardBean() {
    }
}
