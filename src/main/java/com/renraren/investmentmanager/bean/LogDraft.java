package com.renraren.investmentmanager.bean;

import com.renraren.module_ui.bean.ProjectLogContentBean;

import java.util.List;

/**
 * Saved log draft. Fields typed Object hold whatever the parser produces, so callers must check
 * their runtime type.
 */
public class LogDraft {

    /**
     * content : null
     * createBy : 9
     * deptIdList : null
     * docIds : null
     * id : null
     * isMyLog : true
     * logId : null
     * logTitle : 332
     * projectDocIds : null
     * projectId : 252
     * projectIdList : null
     * projectLogContents : null
     * projectName : ttt
     * templateId : 103
     * updateTime : null
     * userIdList : null
     */

    public Object content;
    public int createBy;
    public Object deptIdList;
    public Object docIds;
    /**
     * id and logId are boxed so an unsaved draft can carry null, as in the sample.
     */
    public Integer id;
    public Boolean isMyLog;
    public Integer logId;
    public String logTitle;
    public Object projectDocIds;
    public int projectId;
    public Object projectIdList;
    public List<ProjectLogContentBean> projectLogContents;
    public String projectName;
    public int templateId;
    public Object updateTime;
    public Object userIdList;
}
