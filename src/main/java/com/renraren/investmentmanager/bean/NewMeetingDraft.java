/*
 * Holds one meeting draft as a plain mutable bean: project, meeting type, location, reminder and
 * priority values, implement stage and organisation ids, start and end times as strings, three
 * member lists and a file list. Every field except _id is public, so callers may reach it directly
 * or through its getter and setter, and both paths touch the same field. The full constructor
 * takes its arguments in an order that differs from the field declaration order. The no-argument
 * constructor leaves every field null.
 */
package com.renraren.investmentmanager.bean;

import java.util.List;

public class NewMeetingDraft {

    /**
     * The only private field, so it is reached only through get_id and set_id. As a boxed Long it
     * stays null until something sets it.
     */
    private Long _id;

    public Integer projectId;

    public String projectName;

    public String name;

    public String content;

    public Integer meetingTypeId;

    public String meetingType;

    public String meetingLocation; // 会议地点

    public String remindType;

    /**
     * Stored as a String, unlike meetingTypeId, which is an Integer, so the two ids cannot be
     * compared or swapped without conversion.
     */
    public String remindTypeId;

    public String priority; // 优先级


    /**
     * The list setters and the full constructor keep the caller's list reference itself, so later
     * changes to that list show through this draft.
     */
    public List<MemberListBean.MembersBean> meetingUser;

    public List<MemberListBean.MembersBean> meetingCopyer;

    public List<MemberListBean.MembersBean> meetingAttendee; //与会人员

    public List<TaskContentBean.TaskProjectFiles> fileList;


    public String currentImplementStageName;

    /**
     * A String id, while orgId below is an Integer; the types must be kept when moving values
     * between them.
     */
    public String currentImplementStageId;

    /**
     * projectId, meetingTypeId and orgId are boxed Integers, so null means unset. Unboxing one to
     * int without a check throws NullPointerException.
     */
    public Integer orgId;

    /**
     * 开始时间
     */
    public String startTime;

    /**
     * 结束时间
     */
    public String endTime;

    /**
     * 何时提醒
     */
    public String remindVay;


    public String getContent() {
        return this.content;
    }

    public String getCurrentImplementStageId() {
        return this.currentImplementStageId;
    }

    public String getCurrentImplementStageName() {
        return this.currentImplementStageName;
    }

    /**
     * Returns the string as stored; nothing in this class parses it or checks it against
     * startTime.
     */
    public String getEndTime() {
        return this.endTime;
    }

    public List<TaskContentBean.TaskProjectFiles> getFileList() {
        return this.fileList;
    }

    public List<MemberListBean.MembersBean> getMeetingAttendee() {
        return this.meetingAttendee;
    }

    public List<MemberListBean.MembersBean> getMeetingCopyer() {
        return this.meetingCopyer;
    }

    public String getMeetingLocation() {
        return this.meetingLocation;
    }

    public String getMeetingType() {
        return this.meetingType;
    }

    public Integer getMeetingTypeId() {
        return this.meetingTypeId;
    }

    public List<MemberListBean.MembersBean> getMeetingUser() {
        return this.meetingUser;
    }

    public String getName() {
        return this.name;
    }

    public Integer getOrgId() {
        return this.orgId;
    }

    public String getPriority() {
        return this.priority;
    }

    public Integer getProjectId() {
        return this.projectId;
    }

    public String getProjectName() {
        return this.projectName;
    }

    public String getRemindType() {
        return this.remindType;
    }

    public String getRemindTypeId() {
        return this.remindTypeId;
    }

    /**
     * The getter and setter keep the field's own spelling, remindVay.
     */
    public String getRemindVay() {
        return this.remindVay;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCurrentImplementStageId(String currentImplementStageId) {
        this.currentImplementStageId = currentImplementStageId;
    }

    public void setCurrentImplementStageName(String currentImplementStageName) {
        this.currentImplementStageName = currentImplementStageName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFileList(List<TaskContentBean.TaskProjectFiles> fileList) {
        this.fileList = fileList;
    }

    public void setMeetingAttendee(List<MemberListBean.MembersBean> meetingAttendee) {
        this.meetingAttendee = meetingAttendee;
    }

    public void setMeetingCopyer(List<MemberListBean.MembersBean> meetingCopyer) {
        this.meetingCopyer = meetingCopyer;
    }

    public void setMeetingLocation(String meetingLocation) {
        this.meetingLocation = meetingLocation;
    }

    public void setMeetingType(String meetingType) {
        this.meetingType = meetingType;
    }

    public void setMeetingTypeId(Integer meetingTypeId) {
        this.meetingTypeId = meetingTypeId;
    }

    public void setMeetingUser(List<MemberListBean.MembersBean> meetingUser) {
        this.meetingUser = meetingUser;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgId(Integer orgId) {
        this.orgId = orgId;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setRemindType(String remindType) {
        this.remindType = remindType;
    }

    public void setRemindTypeId(String remindTypeId) {
        this.remindTypeId = remindTypeId;
    }

    public void setRemindVay(String remindVay) {
        this.remindVay = remindVay;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
    /**
     * Assigns each argument to its field unchanged, with no checks. The parameter order is not the
     * declaration order: the four lists come after orgId, and startTime, endTime and remindVay
     * come last. A positional call must follow this order; for example, the 15th argument is
     * meetingUser.
     */
    public NewMeetingDraft(Long _id, Integer projectId, String projectName,
            String name, String content, Integer meetingTypeId, String meetingType,
            String meetingLocation, String remindType, String remindTypeId,
            String priority, String currentImplementStageName,
            String currentImplementStageId, Integer orgId,
            List<MemberListBean.MembersBean> meetingUser,
            List<MemberListBean.MembersBean> meetingCopyer,
            List<MemberListBean.MembersBean> meetingAttendee,
            List<TaskContentBean.TaskProjectFiles> fileList, String startTime,
            String endTime, String remindVay) {
        this._id = _id;
        this.projectId = projectId;
        this.projectName = projectName;
        this.name = name;
        this.content = content;
        this.meetingTypeId = meetingTypeId;
        this.meetingType = meetingType;
        this.meetingLocation = meetingLocation;
        this.remindType = remindType;
        this.remindTypeId = remindTypeId;
        this.priority = priority;
        this.currentImplementStageName = currentImplementStageName;
        this.currentImplementStageId = currentImplementStageId;
        this.orgId = orgId;
        this.meetingUser = meetingUser;
        this.meetingCopyer = meetingCopyer;
        this.meetingAttendee = meetingAttendee;
        this.fileList = fileList;
        this.startTime = startTime;
        this.endTime = endTime;
        this.remindVay = remindVay;
    }

    /**
     * Leaves every field null, so a draft made this way has no _id and no lists until the setters
     * or direct field writes fill them.
     */
    public NewMeetingDraft() {
    }

    /**
     * Returns null for a draft that was built without an id and never given one.
     */
    public Long get_id() {
        return this._id;
    }

    /**
     * Replaces the id without checks; null is accepted and clears it.
     */
    public void set_id(Long _id) {
        this._id = _id;
    }
}
