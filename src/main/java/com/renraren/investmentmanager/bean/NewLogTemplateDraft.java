/*
 * Holds one draft record: project id and name, a title, body content, a template id, two default
 * flags, an org id, template text, selected users and departments as lists, and an attached-file
 * string. It is a plain data object whose fields are public and also exposed through matching
 * getters and setters, so direct field access and accessor calls see the same values. The full
 * constructor sets every field at once. The no-arg constructor leaves object fields null and both
 * flags false.
 */
package com.renraren.investmentmanager.bean;

import java.util.List;

public class NewLogTemplateDraft {
    /**
     * _id is the only private field, reachable only through get_id and set_id. The no-arg
     * constructor leaves it null.
     */
    private Long _id;
    public Integer projectId;
    public String projectName;
    public String logTitle;
    public String content;
    public Integer logTemplateId;
    /**
     * Both flags are primitive booleans, so unlike the Integer fields they can never be null.
     */
    public boolean isDefaultLogTemplate;
    public boolean isDefaultProjectMember;
    public Integer orgId;
    public String templateContent;
    public List<MemberListBean.MembersBean> logCopyUser; //选择的人
    public List<MemberListBean.DeptsBean> logCopyDept; //选择的部门
    /**
     * Unlike the user and department selections, which are lists, attached files are kept here as
     * a single String.
     */
    public String fileList;

    /**
     * The list arguments are stored by reference, not copied. Later changes the caller makes to
     * those lists show through this object.
     */
    public NewLogTemplateDraft(Long _id, Integer projectId, String projectName, String logTitle, String content, Integer logTemplateId, boolean isDefaultLogTemplate,
                               boolean isDefaultProjectMember, Integer orgId, String templateContent,
                               List<MemberListBean.MembersBean> logCopyUser,
                               List<MemberListBean.DeptsBean> logCopyDept, String fileList) {
        this._id = _id;
        this.projectId = projectId;
        this.projectName = projectName;
        this.logTitle = logTitle;
        this.content = content;
        this.logTemplateId = logTemplateId;
        this.isDefaultLogTemplate = isDefaultLogTemplate;
        this.isDefaultProjectMember = isDefaultProjectMember;
        this.orgId = orgId;
        this.templateContent = templateContent;
        this.logCopyUser = logCopyUser;
        this.logCopyDept = logCopyDept;
        this.fileList = fileList;
    }

    public String getContent() {
        return content;
    }

    public String getFileList() {
        return fileList;
    }

    /**
     * The flag accessors keep the Is prefix of the field name, giving getIsDefaultLogTemplate
     * rather than isDefaultLogTemplate. Any code that looks them up by name depends on this form.
     */
    public boolean getIsDefaultLogTemplate() {
        return isDefaultLogTemplate;
    }

    public boolean getIsDefaultProjectMember() {
        return isDefaultProjectMember;
    }

    public List<MemberListBean.DeptsBean> getLogCopyDept() {
        return logCopyDept;
    }

    public List<MemberListBean.MembersBean> getLogCopyUser() {
        return logCopyUser;
    }

    public Integer getLogTemplateId() {
        return logTemplateId;
    }

    public String getLogTitle() {
        return logTitle;
    }

    public Integer getOrgId() {
        return orgId;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getTemplateContent() {
        return templateContent;
    }

    public Long get_id() {
        return _id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFileList(String fileList) {
        this.fileList = fileList;
    }

    public void setIsDefaultLogTemplate(boolean isDefaultLogTemplate) {
        this.isDefaultLogTemplate = isDefaultLogTemplate;
    }

    public void setIsDefaultProjectMember(boolean isDefaultProjectMember) {
        this.isDefaultProjectMember = isDefaultProjectMember;
    }

    public void setLogCopyDept(List<MemberListBean.DeptsBean> logCopyDept) {
        this.logCopyDept = logCopyDept;
    }

    /**
     * Stores the caller's list itself, so the caller and this draft share one list.
     */
    public void setLogCopyUser(List<MemberListBean.MembersBean> logCopyUser) {
        this.logCopyUser = logCopyUser;
    }

    public void setLogTemplateId(Integer logTemplateId) {
        this.logTemplateId = logTemplateId;
    }

    public void setLogTitle(String logTitle) {
        this.logTitle = logTitle;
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

    public void setTemplateContent(String templateContent) {
        this.templateContent = templateContent;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    @Override
    public String toString() {
        // Every field except content appears in the string. The two lists are printed through
        // their own toString, element by element.
        return "NewLogTemplateDraft{" +
                "_id=" + _id +
                ", projectId=" + projectId +
                ", projectName='" + projectName + '\'' +
                ", logTitle='" + logTitle + '\'' +
                ", logTemplateId=" + logTemplateId +
                ", isDefaultLogTemplate=" + isDefaultLogTemplate +
                ", isDefaultProjectMember=" + isDefaultProjectMember +
                ", orgId=" + orgId +
                ", templateContent='" + templateContent + '\'' +
                ", logCopyUser=" + logCopyUser +
                ", logCopyDept=" + logCopyDept +
                ", fileList='" + fileList + '\'' +
                '}';
    }

    /**
     * Leaves every object field null and both boolean flags false.
     */
    public NewLogTemplateDraft() {
    }
}
