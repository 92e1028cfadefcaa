/*
 * Holds the destination org, project, parent folder and user plus the file for a deferred
 * operation; subclasses implement onRun using these fields.
 */
package com.renraren.investmentmanager.utils;

import com.renraren.investmentmanager.bean.FileBean;

/**
 * 等待目标位置的文件操作：先建任务，用户在选择页选好组织、项目、目录后由 init 填入，
 * run 为 true 时随即执行 onRun。
 */
public abstract class FileOperationTask {
    protected int orgId;
    protected String orgName;
    protected int projectId;
    protected String projectName;
    protected int parentId;
    protected String parentName;
    protected int userId;
    protected FileBean.ContentBean fileBean;

    /**
     * All fields are set before onRun, so onRun sees this call's values; with run false the fields
     * are only stored and onRun can be called later.
     */
    public void init(int orgId, String orgName, int projectId, String projectName, int parentId, String parentName,
                     int userId, FileBean.ContentBean fileBean, boolean run) {
        this.orgId = orgId;
        this.orgName = orgName;
        this.projectId = projectId;
        this.projectName = projectName;
        this.parentId = parentId;
        this.parentName = parentName;
        this.userId = userId;
        this.fileBean = fileBean;
        if (run) {
            onRun();
        }
    }

    public abstract void onRun();
}
