/*
 * Describes one log entry: title, content and its plain text form, the project, type and template
 * flag, the author image, the content items, and the department, project and user lists taken from
 * a template.
 */
package com.renraren.investmentmanager.bean;

import com.renraren.module_ui.bean.ProjectLogContentBean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so writing an instance also writes every non-null list and element it
 * refers to, and fails if any of them is not serializable.
 */
public class LogDescBean  implements Serializable {
    /**
     * logTitle : 66
     * content : 77
     * projectId : 85
     * type : 125
     * useTemplate : 1
     * projectLogTemplateDepts : null
     * projectLogTemplateProjects : null
     * projectLogTemplateUsers : null
     */

    public String logTitle;
    public String content;
    public int projectId;
    public int type;
    public String contentText;
    public int useTemplate;
    public List<TemplateListBean.TemplateBean.ProjectDeptBean> projectLogTemplateDepts;
    public List<TemplateListBean.TemplateBean.ProjectBean> projectLogTemplateProjects;
    public List<TemplateListBean.TemplateBean.ProjectUserBean> projectLogTemplateUsers;
    public String userImg;
    public String projectName;
    public List<ProjectLogContentBean> logContentList;

    @Override
    public String toString() {
        // Prints the three template lists last, after logContentList, rather than in field order.
        return "LogDescBean{" +
                "logTitle='" + logTitle + '\'' +
                ", content='" + content + '\'' +
                ", projectId=" + projectId +
                ", type=" + type +
                ", contentText='" + contentText + '\'' +
                ", useTemplate=" + useTemplate +
                ", userImg='" + userImg + '\'' +
                ", projectName='" + projectName + '\'' +
                ", logContentList=" + logContentList +
                ", projectLogTemplateDepts=" + projectLogTemplateDepts +
                ", projectLogTemplateProjects=" + projectLogTemplateProjects +
                ", projectLogTemplateUsers=" + projectLogTemplateUsers +
                '}';
    }
}
