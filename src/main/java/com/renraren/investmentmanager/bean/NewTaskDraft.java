/*
 * Holds one task draft as a plain mutable object that NewTaskDraftDao writes to and reads from the
 * NEW_TASK_DRAFT table. The DAO builds loaded drafts through the 18-argument constructor and saves
 * them by reading every getter. Other code may use either the public fields or the accessors,
 * since both touch the same storage. The only private field is the row id. It stays null until the
 * draft is inserted, and then the DAO stores the generated id through set_id.
 */
package com.renraren.investmentmanager.bean;

import java.util.List;

/**
 * Draft of a task being created, one per org.
 */
public class NewTaskDraft {
    /**
     * Row key. Null marks a draft that has not been inserted, so the DAO leaves the key unbound
     * and SQLite picks the next id. The DAO's hasKey tests exactly this null.
     */
    private Long _id;
    /**
     * Wrapper Integer rather than int, so an unset project or stage is stored as SQL NULL instead
     * of 0.
     */
    public Integer projectId;
    public Integer implementStageId;
    public String parentId;
    public String projectName;
    public String name;
    public String remindVay;
    /**
     * Kept as one String and stored unchanged in a TEXT column. The DAO does no splitting or
     * parsing of it.
     */
    public String remindTypeList;
    public String remindType;
    public String remindTypeName;
    public String priorityId;
    public String priorityName;
    public String content;
    public Integer orgId;
    /**
     * Both member lists are stored by reference, not copied. The DAO saves each one as a single
     * TEXT column through a converter. A null list is saved as NULL, while an empty list still
     * goes through the converter.
     */
    public List<MemberListBean.MembersBean> taskExecutors;
    public List<MemberListBean.MembersBean> taskCopyer;
    /**
     * Times are plain Strings passed straight to TEXT columns, so no format is checked or enforced
     * here or in the DAO.
     */
    public String startTime;
    public String endTime;

    /**
     * Parameters follow the table's column order 0 to 17, and NewTaskDraftDao.readEntity relies on
     * this when it passes cursor values by position. Swapping two String parameters such as
     * parentId and projectName would still compile, but each value would then load into the wrong
     * field.
     */
    public NewTaskDraft(Long _id, Integer projectId, Integer implementStageId, String parentId, String projectName, String name, String remindVay, String remindTypeList, String remindType, String remindTypeName, String priorityId, String priorityName, String content, Integer orgId, List<MemberListBean.MembersBean> taskExecutors, List<MemberListBean.MembersBean> taskCopyer, String startTime, String endTime) {
        this._id = _id;
        this.projectId = projectId;
        this.implementStageId = implementStageId;
        this.parentId = parentId;
        this.projectName = projectName;
        this.name = name;
        this.remindVay = remindVay;
        this.remindTypeList = remindTypeList;
        this.remindType = remindType;
        this.remindTypeName = remindTypeName;
        this.priorityId = priorityId;
        this.priorityName = priorityName;
        this.content = content;
        this.orgId = orgId;
        this.taskExecutors = taskExecutors;
        this.taskCopyer = taskCopyer;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Leaves every field null, including _id, so a draft built this way counts as new until it is
     * inserted.
     */
    public NewTaskDraft() {
    }

    public Long get_id() {
        return this._id;
    }

    /**
     * Called by NewTaskDraftDao.updateKeyAfterInsert with the generated row id. A non-null value
     * here makes the DAO's hasKey return true.
     */
    public void set_id(Long _id) {
        this._id = _id;
    }

    public Integer getProjectId() {
        return this.projectId;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public Integer getImplementStageId() {
        return this.implementStageId;
    }

    public void setImplementStageId(Integer implementStageId) {
        this.implementStageId = implementStageId;
    }

    public String getParentId() {
        return this.parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getProjectName() {
        return this.projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemindVay() {
        return this.remindVay;
    }

    public void setRemindVay(String remindVay) {
        this.remindVay = remindVay;
    }

    public String getRemindTypeList() {
        return this.remindTypeList;
    }

    public void setRemindTypeList(String remindTypeList) {
        this.remindTypeList = remindTypeList;
    }

    public String getRemindType() {
        return this.remindType;
    }

    public void setRemindType(String remindType) {
        this.remindType = remindType;
    }

    public String getRemindTypeName() {
        return this.remindTypeName;
    }

    public void setRemindTypeName(String remindTypeName) {
        this.remindTypeName = remindTypeName;
    }

    public String getPriorityId() {
        return this.priorityId;
    }

    public void setPriorityId(String priorityId) {
        this.priorityId = priorityId;
    }

    public String getPriorityName() {
        return this.priorityName;
    }

    public void setPriorityName(String priorityName) {
        this.priorityName = priorityName;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getOrgId() {
        return this.orgId;
    }

    public void setOrgId(Integer orgId) {
        this.orgId = orgId;
    }

    public List<MemberListBean.MembersBean> getTaskExecutors() {
        return this.taskExecutors;
    }

    public void setTaskExecutors(List<MemberListBean.MembersBean> taskExecutors) {
        this.taskExecutors = taskExecutors;
    }

    public List<MemberListBean.MembersBean> getTaskCopyer() {
        return this.taskCopyer;
    }

    public void setTaskCopyer(List<MemberListBean.MembersBean> taskCopyer) {
        this.taskCopyer = taskCopyer;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
