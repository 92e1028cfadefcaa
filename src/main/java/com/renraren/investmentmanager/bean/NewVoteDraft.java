/*
 * Holds the settings of one vote as a mutable record: the project it belongs to, the name and
 * type, reminder choices, an org, voters, copy recipients, attached files, start and end times and
 * a custom prompt. Every field except _id is public and also has a getter and a setter. Both
 * routes read and write the same field, so a change made through one shows through the other. No
 * method validates, parses or copies anything; values are kept exactly as passed.
 */
package com.renraren.investmentmanager.bean;

import java.util.List;

public class NewVoteDraft {
    /**
     * Private, so it is reachable only through the full constructor, get_id and set_id; as a boxed
     * Long it stays null after the no-argument constructor.
     */
    private Long _id;

    //projectId : 项目id
    //projectName : 项目名称
    //voteName : 投票名称
    //voteTypeId : 投票类型id
    //voteType : 投票类型
    //remindType : 投票提醒
    //remindTypeName : 投票提醒名称
    //remindWay : 提醒方式
    //voteCopyer : 抄送人
    //startTime : “开始时间”
    //endTime : “结束时间”
    //votePrompt : 自定义投票提示语
    //votePromptShow : 自定义投票提示语是否显示
    public Integer projectId;
    public String projectName;
    public String voteName;
    public Integer voteTypeId;
    public String voteType;
    public String remindType;
    public String remindTypeName;
    public String remindWay;
    /**
     * Boxed like projectId and voteTypeId, so it may be null; unboxing a null one into an int
     * throws NullPointerException.
     */
    public Integer orgId;
    /**
     * voteUser, voteCopyer and fileList hold the very list objects handed in, so later edits to a
     * caller's list show up here, and edits here show up in the caller's list.
     */
    public List<MemberListBean.MembersBean> voteUser;
    public List<MemberListBean.MembersBean> voteCopyer;
    public List<TaskContentBean.TaskProjectFiles> fileList;
    /**
     * Times are stored as plain strings with no format check, and nothing here compares startTime
     * with endTime.
     */
    public String startTime;
    public String endTime;
    public String votePrompt;
    public Integer votePromptShow;

    /**
     * Arguments are assigned in the order the fields are declared, with _id first and orgId
     * between remindWay and voteUser; several neighbours share a type, so swapping two String or
     * Integer arguments still compiles and goes unnoticed.
     */
    public NewVoteDraft(Long _id, Integer projectId, String projectName, String voteName, Integer voteTypeId, String voteType, String remindType, String remindTypeName, String remindWay, Integer orgId, List<MemberListBean.MembersBean> voteUser, List<MemberListBean.MembersBean> voteCopyer, List<TaskContentBean.TaskProjectFiles> fileList, String startTime, String endTime, String votePrompt, Integer votePromptShow) {
        this._id = _id;
        this.projectId = projectId;
        this.projectName = projectName;
        this.voteName = voteName;
        this.voteTypeId = voteTypeId;
        this.voteType = voteType;
        this.remindType = remindType;
        this.remindTypeName = remindTypeName;
        this.remindWay = remindWay;
        this.orgId = orgId;
        this.voteUser = voteUser;
        this.voteCopyer = voteCopyer;
        this.fileList = fileList;
        this.startTime = startTime;
        this.endTime = endTime;
        this.votePrompt = votePrompt;
        this.votePromptShow = votePromptShow;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public List<TaskContentBean.TaskProjectFiles> getFileList() {
        return this.fileList;
    }

    public Integer getOrgId() {
        return this.orgId;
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

    public String getRemindTypeName() {
        return this.remindTypeName;
    }

    public String getRemindWay() {
        return this.remindWay;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public List<MemberListBean.MembersBean> getVoteCopyer() {
        return this.voteCopyer;
    }

    public String getVoteName() {
        return this.voteName;
    }

    public String getVotePrompt() {
        return this.votePrompt;
    }

    public Integer getVotePromptShow() {
        return this.votePromptShow;
    }

    public String getVoteType() {
        return this.voteType;
    }

    public Integer getVoteTypeId() {
        return this.voteTypeId;
    }

    public List<MemberListBean.MembersBean> getVoteUser() {
        return this.voteUser;
    }

    public Long get_id() {
        return this._id;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFileList(List<TaskContentBean.TaskProjectFiles> fileList) {
        this.fileList = fileList;
    }

    public void setOrgId(Integer orgId) {
        this.orgId = orgId;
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

    public void setRemindTypeName(String remindTypeName) {
        this.remindTypeName = remindTypeName;
    }

    public void setRemindWay(String remindWay) {
        this.remindWay = remindWay;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setVoteCopyer(List<MemberListBean.MembersBean> voteCopyer) {
        this.voteCopyer = voteCopyer;
    }

    public void setVoteName(String voteName) {
        this.voteName = voteName;
    }

    public void setVotePrompt(String votePrompt) {
        this.votePrompt = votePrompt;
    }

    public void setVotePromptShow(Integer votePromptShow) {
        this.votePromptShow = votePromptShow;
    }

    public void setVoteType(String voteType) {
        this.voteType = voteType;
    }

    public void setVoteTypeId(Integer voteTypeId) {
        this.voteTypeId = voteTypeId;
    }

    public void setVoteUser(List<MemberListBean.MembersBean> voteUser) {
        this.voteUser = voteUser;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    /**
     * Leaves every field null, lists included, so code reading voteUser, voteCopyer or fileList
     * from such an instance must check for null before iterating.
     */
    public NewVoteDraft() {
    }

}
