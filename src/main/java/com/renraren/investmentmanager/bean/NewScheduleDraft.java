/*
 * Holds one schedule draft as a plain record: its project, title, content, reminder, repeat,
 * all-day flag, org, two member lists, start and end times and send type. NewScheduleDraftDao
 * builds instances through the full constructor when it reads rows, and it saves them by reading
 * every getter. The fields are public, so callers can set them directly or through the setters
 * with the same effect. No setter validates or copies its argument. The key _id stays null until
 * the row is first inserted, and the DAO then writes the new row id back into it.
 */
package com.renraren.investmentmanager.bean;

import java.util.List;

/**
 * Draft of a schedule being created, one per org.
 */
public class NewScheduleDraft {
    /**
     * Database key. Null marks a draft that has not been stored yet; the DAO's hasKey tests
     * exactly this, and updateKeyAfterInsert fills it with the row id after the first insert.
     */
    private Long _id;
    public Integer projectId;
    public String projectName;
    public String title;
    public String content;
    public String remindType;
    public String remindTypeId;
    public String type;
    public String repeat;
    public String repeatId;
    public String isAllDay;
    public Integer orgId;
    /**
     * Stored by the DAO as a single TEXT column through a converter rather than as separate rows.
     * The list reference is kept as given, so later changes to the caller's list also change this
     * draft.
     */
    public List<MemberListBean.MembersBean> scheduleUser;
    /**
     * Saved the same way as scheduleUser, through its own converter instance and column.
     */
    public List<MemberListBean.MembersBean> scheduleCopyUser;
    public String startTime;
    public String endTime;
    public String sendType;

    /**
     * The parameter order here is the column order the DAO reads, offsets 0 to 16 from _id to
     * sendType. Adding, removing or reordering a field means changing the DAO's readEntity call in
     * the same way.
     */
    public NewScheduleDraft(Long _id, Integer projectId, String projectName, String title, String content, String remindType, String remindTypeId, String type, String repeat, String repeatId, String isAllDay, Integer orgId, List<MemberListBean.MembersBean> scheduleUser, List<MemberListBean.MembersBean> scheduleCopyUser, String startTime, String endTime, String sendType) {
        this._id = _id;
        this.projectId = projectId;
        this.projectName = projectName;
        this.title = title;
        this.content = content;
        this.remindType = remindType;
        this.remindTypeId = remindTypeId;
        this.type = type;
        this.repeat = repeat;
        this.repeatId = repeatId;
        this.isAllDay = isAllDay;
        this.orgId = orgId;
        this.scheduleUser = scheduleUser;
        this.scheduleCopyUser = scheduleCopyUser;
        this.startTime = startTime;
        this.endTime = endTime;
        this.sendType = sendType;
    }

    /**
     * Leaves every field null, including _id, so a draft built this way is treated as new on its
     * first save.
     */
    public NewScheduleDraft() {
    }

    /**
     * Read by the DAO's getKey, hasKey and bindValues. A non-null value is bound into the insert
     * as the primary key.
     */
    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public Integer getProjectId() {
        return this.projectId;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return this.projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRemindType() {
        return this.remindType;
    }

    public void setRemindType(String remindType) {
        this.remindType = remindType;
    }

    public String getRemindTypeId() {
        return this.remindTypeId;
    }

    public void setRemindTypeId(String remindTypeId) {
        this.remindTypeId = remindTypeId;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRepeat() {
        return this.repeat;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public String getRepeatId() {
        return this.repeatId;
    }

    public void setRepeatId(String repeatId) {
        this.repeatId = repeatId;
    }

    public String getIsAllDay() {
        return this.isAllDay;
    }

    public void setIsAllDay(String isAllDay) {
        this.isAllDay = isAllDay;
    }

    public Integer getOrgId() {
        return this.orgId;
    }

    public void setOrgId(Integer orgId) {
        this.orgId = orgId;
    }

    /**
     * Returns the stored list itself, not a copy. Changes made through it take effect in the next
     * save.
     */
    public List<MemberListBean.MembersBean> getScheduleUser() {
        return this.scheduleUser;
    }

    public void setScheduleUser(List<MemberListBean.MembersBean> scheduleUser) {
        this.scheduleUser = scheduleUser;
    }

    public List<MemberListBean.MembersBean> getScheduleCopyUser() {
        return this.scheduleCopyUser;
    }

    public void setScheduleCopyUser(List<MemberListBean.MembersBean> scheduleCopyUser) {
        this.scheduleCopyUser = scheduleCopyUser;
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

    public String getSendType() {
        return this.sendType;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }
}
