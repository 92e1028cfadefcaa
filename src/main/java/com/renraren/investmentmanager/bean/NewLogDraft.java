/*
 * Holds an unsent new log entry as a draft: project, text content, log type, organization, copied
 * users and attached files. The fields are public and also have getters and setters, while _id is
 * private and reachable only through get_id and set_id. The lists are kept by reference, so later
 * changes to a list that was passed in show up in the draft.
 */
package com.renraren.investmentmanager.bean;

import java.util.List;

/**
 * 缓存草稿数据
 */
public class NewLogDraft {
    /**
     * Boxed, so it is null until set.
     */
    private Long _id;
    public Integer projectId;
    public String projectName;
    public String content;
    public Integer logTypeId;
    public String logType;
    public Integer orgId;
    public List<MemberListBean.MembersBean> logCopyUser;
    public List<TaskContentBean.TaskProjectFiles> fileList;

    /**
     * Stores each argument as given, lists included, without copying them.
     */
    public NewLogDraft(Long _id, Integer projectId, String projectName, String content,
            Integer logTypeId, String logType, Integer orgId,
            List<MemberListBean.MembersBean> logCopyUser, List<TaskContentBean.TaskProjectFiles> fileList) {
        this._id = _id;
        this.projectId = projectId;
        this.projectName = projectName;
        this.content = content;
        this.logTypeId = logTypeId;
        this.logType = logType;
        this.orgId = orgId;
        this.logCopyUser = logCopyUser;
        this.fileList = fileList;
    }
    /**
     * Leaves every field null; callers then fill the draft through the setters or the public
     * fields.
     */
    public NewLogDraft() {
    }
    public String getContent() {
        return this.content;
    }
    public List<TaskContentBean.TaskProjectFiles> getFileList() {
        return this.fileList;
    }
    public List<MemberListBean.MembersBean> getLogCopyUser() {
        return this.logCopyUser;
    }
    public String getLogType() {
        return this.logType;
    }
    public Integer getLogTypeId() {
        return this.logTypeId;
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
    /**
     * The only way to read the private _id.
     */
    public Long get_id() {
        return this._id;
    }
    public void setContent(String content) {
        this.content = content;
    }
    public void setFileList(List<TaskContentBean.TaskProjectFiles> fileList) {
        this.fileList = fileList;
    }
    public void setLogCopyUser(List<MemberListBean.MembersBean> logCopyUser) {
        this.logCopyUser = logCopyUser;
    }
    public void setLogType(String logType) {
        this.logType = logType;
    }
    public void setLogTypeId(Integer logTypeId) {
        this.logTypeId = logTypeId;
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
    /**
     * The only way to assign the private _id after construction.
     */
    public void set_id(Long _id) {
        this._id = _id;
    }

    
}
