/*
 * Turns project, log, task, file and chat actions into operation-log records and hands each one to
 * BuriedPointReporter.addNewLog. All methods are static and hold no state of their own, so they
 * can be called in any order. Every method except getFileName builds a fresh WebLogParams and
 * copies code, childCode and desc from one WebNewLog constant; some methods choose that constant
 * by a zero project id, a FileLocation, a DocSource value or a boolean. Each then fills data
 * fields from its arguments or beans and passes the record with an org id. Any exception inside
 * that work is caught and logged through LogUtils.e, so callers never see one.
 */
package com.renraren.investmentmanager.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.app.RepositoryProvider;
import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.bean.ChatFileGroupBean;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.FileVersionBean;
import com.renraren.investmentmanager.bean.MembersPinYinBean;
import com.renraren.investmentmanager.bean.ProjectLogBean;
import com.renraren.investmentmanager.bean.ProjectRoleBean;
import com.renraren.investmentmanager.bean.ReBackFileBean;
import com.renraren.investmentmanager.bean.RelevantFilesBean;
import com.renraren.investmentmanager.bean.SharedListFilesAccessExternalLinkBean;
import com.renraren.investmentmanager.bean.ShowDescBean;
import com.renraren.investmentmanager.bean.TaskContentBean;
import com.renraren.investmentmanager.bean.TaskDescBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.enums.CHAT_TYPE;
import com.renraren.investmentmanager.enums.DocSource;
import com.renraren.investmentmanager.enums.FileLocation;
import com.renraren.investmentmanager.enums.WebNewLog;
import com.renraren.investmentmanager.params.NewLogParams;
import com.renraren.investmentmanager.params.WebLogParams;
import com.renraren.module_ui.bean.ProjectFilesBean;

import java.util.ArrayList;

/**
 * 日志操作
 */
public class OperationLogHelper {

    /**
     * Fills a record from plain arguments only. The int crmId is stored as text through
     * String.valueOf, so 1057 becomes "1057", and it goes into crmId rather than toCrmId. The same
     * orgId serves as dataOrgId and as the second argument of addNewLog.
     */
    public static void addRemoveProject(int orgId, int projectId, String username, int crmId, String projectName) {
        try {
            WebLogParams webLogParams = new WebLogParams();
            // Every method here reads code, childCode and desc from the same WebNewLog constant,
            // so the three fields of one record always belong together.
            webLogParams.data.code = WebNewLog.移除项目成员.code;
            webLogParams.data.childCode = WebNewLog.移除项目成员.childCode;
            webLogParams.data.desc = WebNewLog.移除项目成员.desc;
            webLogParams.data.dataOrgId = orgId;
            webLogParams.data.dataProjectId = projectId;
            webLogParams.data.projectName = projectName;
            webLogParams.data.crmId = String.valueOf(crmId);
            webLogParams.data.userName = username;
            // The hand-off comes last, so the reporter sees every field set above.
            BuriedPointReporter.addNewLog(webLogParams, orgId);
        } catch (Exception e) {
            // Any exception is logged and swallowed, for example a NullPointerException from a
            // null argument. If it is raised before addNewLog, the record never reaches the
            // reporter, and the caller gets no error either way.
            LogUtils.e(e);
        }
    }

    /**
     * Same shape as addRemoveProject with a different WebNewLog constant and no crmId. Only
     * userName, the project id and the project name describe the event.
     */
    public static void addQuitProject(int orgId, int projectId, String username, String projectName) {
        try {
            WebLogParams webLogParams = new WebLogParams();
            webLogParams.data.code = WebNewLog.自主退出项目.code;
            webLogParams.data.childCode = WebNewLog.自主退出项目.childCode;
            webLogParams.data.desc = WebNewLog.自主退出项目.desc;
            webLogParams.data.dataOrgId = orgId;
            webLogParams.data.dataProjectId = projectId;
            webLogParams.data.projectName = projectName;
            webLogParams.data.userName = username;
            // orgId is passed twice, once inside the record as dataOrgId and once as the reporter
            // argument; both come from the same parameter.
            BuriedPointReporter.addNewLog(webLogParams, orgId);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * Picks the constant by NewLogParams.data.projectId. Any non-zero id, e.g. 35, takes the
     * 新建项目日志 branch, and 0 takes 新建我的日志. The title comes from data.logTitle, and a null
     * newLogParams or data ends in the catch.
     */
    public static void addNewLogLog(int currentOrgId, NewLogParams newLogParams) {
        try {
            WebLogParams webLogParams = new WebLogParams();
            // Zero is the only value that separates the two kinds, so a negative id also takes the
            // first branch.
            if (newLogParams.data.projectId != 0) {
                webLogParams.data.code = WebNewLog.新建项目日志.code;
                webLogParams.data.childCode = WebNewLog.新建项目日志.childCode;
                webLogParams.data.desc = WebNewLog.新建项目日志.desc;
            } else {
                webLogParams.data.code = WebNewLog.新建我的日志.code;
                webLogParams.data.childCode = WebNewLog.新建我的日志.childCode;
                webLogParams.data.desc = WebNewLog.新建我的日志.desc;
            }
            webLogParams.data.dataOrgId = currentOrgId;
            // The project id is copied in both branches, so a record from the second branch
            // carries 0.
            webLogParams.data.dataProjectId = newLogParams.data.projectId;
            webLogParams.data.projectLogTitle = newLogParams.data.logTitle;

            BuriedPointReporter.addNewLog(webLogParams, currentOrgId);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * crmId goes into toCrmId, and the project id and role name both come from projectRoleBean. A
     * null projectRoleBean throws inside the try and leaves no record.
     */
    public static void addEditProjectRoleLog(int currentOrgId, String crmId, String userName, ProjectRoleBean projectRoleBean) {
        try {
            WebLogParams webLogParams = new WebLogParams();
            webLogParams.data.code = WebNewLog.编辑项目角色.code;
            webLogParams.data.childCode = WebNewLog.编辑项目角色.childCode;
            webLogParams.data.desc = WebNewLog.编辑项目角色.desc;
            webLogParams.data.dataOrgId = currentOrgId;
            webLogParams.data.dataProjectId = projectRoleBean.projectId;
            webLogParams.data.toCrmId = crmId;
            webLogParams.data.userName = userName;
            webLogParams.data.roleName = projectRoleBean.name;

            BuriedPointReporter.addNewLog(webLogParams, currentOrgId);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * The member is described by mMembersPinYin: its crmId becomes text in toCrmId and its
     * userName fills userName, alongside the 项目移交 constant.
     */
    public static void addProjectConnectLog(int orgId, String projectId, MembersPinYinBean mMembersPinYin) {
        try {
            WebLogParams webLogParams = new WebLogParams();
            webLogParams.data.code = WebNewLog.项目移交.code;
            webLogParams.data.childCode = WebNewLog.项目移交.childCode;
            webLogParams.data.desc = WebNewLog.项目移交.desc;
            webLogParams.data.dataOrgId = orgId;
            // projectId arrives as a String and Integer.parseInt turns "27" into 27. A null, empty
            // or non-numeric value such as "27a" throws NumberFormatException, which the catch
            // logs, so no record is sent.
            webLogParams.data.dataProjectId = Integer.parseInt(projectId);
            webLogParams.data.toCrmId = String.valueOf(mMembersPinYin.crmId);
            webLogParams.data.userName = mMembersPinYin.userName;

            BuriedPointReporter.addNewLog(webLogParams, orgId);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * Reads projectId and logTitle from one ProjectLogBean.ListBean. It differs from
     * addProjectLogExportLog only in its WebNewLog constant, so the caller decides which of the
     * two applies.
     */
    public static void addWorkLogExportLog(int orgId, ProjectLogBean.ListBean listBean) {
        try {
            WebLogParams webLogParams = new WebLogParams();
            webLogParams.data.code = WebNewLog.工作导出项目日志.code;
            webLogParams.data.childCode = WebNewLog.工作导出项目日志.childCode;
            webLogParams.data.desc = WebNewLog.工作导出项目日志.desc;

            webLogParams.data.dataOrgId = orgId;
            webLogParams.data.dataProjectId = listBean.projectId;
            webLogParams.data.projectLogTitle = listBean.logTitle;

            BuriedPointReporter.addNewLog(webLogParams, orgId);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * Twin of addWorkLogExportLog using 项目导出项目日志. A field added to one should be added to the
     * other so both records keep the same shape.
     */
    public static void addProjectLogExportLog(int orgId, ProjectLogBean.ListBean listBean) {
        try {
            WebLogParams webLogParams = new WebLogParams();
            webLogParams.data.code = WebNewLog.项目导出项目日志.code;
            webLogParams.data.childCode = WebNewLog.项目导出项目日志.childCode;
            webLogParams.data.desc = WebNewLog.项目导出项目日志.desc;

            webLogParams.data.dataOrgId = orgId;
            webLogParams.data.dataProjectId = listBean.projectId;
            webLogParams.data.projectLogTitle = listBean.logTitle;

            BuriedPointReporter.addNewLog(webLogParams, orgId);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * Returns before building anything when mDocTitle is null or empty, because TextUtils.isEmpty
     * covers both. projectId 0 selects 下载我的日志附件 and any other value selects 下载项目日志附件.
     */
    public static void addLogDownloadFileLog(int orgId, int projectId, String fileName, String mDocTitle) {
        try {
            if (TextUtils.isEmpty(mDocTitle)) return;
            WebLogParams webLogParams = new WebLogParams();
            if (projectId == 0) {
                webLogParams.data.code = WebNewLog.下载我的日志附件.code;
                webLogParams.data.childCode = WebNewLog.下载我的日志附件.childCode;
                webLogParams.data.desc = WebNewLog.下载我的日志附件.desc;
            } else {
                webLogParams.data.code = WebNewLog.下载项目日志附件.code;
                webLogParams.data.childCode = WebNewLog.下载项目日志附件.childCode;
                webLogParams.data.desc = WebNewLog.下载项目日志附件.desc;
            }

            webLogParams.data.dataOrgId = orgId;
            webLogParams.data.dataProjectId = projectId;
            // Here fileName is stored as passed, without the brackets that getFileName adds in the
            // preview method.
            webLogParams.data.fileName = fileName;
            webLogParams.data.projectLogTitle = mDocTitle;

            BuriedPointReporter.addNewLog(webLogParams, orgId);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * Uses the same title guard and projectId switch as addLogDownloadFileLog. The file name goes
     * through getFileName, so "memo.docx" is stored as "【memo.docx】".
     */
    public static void addLogPreFileLog(int orgId, int projectId, String fileName, String mDocTitle) {
        try {
            if (TextUtils.isEmpty(mDocTitle)) return;
            WebLogParams webLogParams = new WebLogParams();
            if (projectId == 0) {
                webLogParams.data.code = WebNewLog.预览我的日志附件.code;
                webLogParams.data.childCode = WebNewLog.预览我的日志附件.childCode;
                webLogParams.data.desc = WebNewLog.预览我的日志附件.desc;
            } else {
                webLogParams.data.code = WebNewLog.预览项目日志附件.code;
                webLogParams.data.childCode = WebNewLog.预览项目日志附件.childCode;
                webLogParams.data.desc = WebNewLog.预览项目日志附件.desc;
            }

            webLogParams.data.dataOrgId = orgId;
            webLogParams.data.dataProjectId = projectId;
            webLogParams.data.fileName = getFileName(fileName);
            webLogParams.data.projectLogTitle = mDocTitle;

            BuriedPointReporter.addNewLog(webLogParams, orgId);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * Always uses 上传项目日志附件, even when projectId is 0; the download and preview methods switch on
     * it instead. The name comes from mFilesBean and is bracketed, and mDocTitle is stored without
     * an emptiness check.
     */
    public static void addNewLogUploadFileLog(ProjectFilesBean mFilesBean, int orgId, String mDocTitle, int projectId) {
        try {
            WebLogParams webLogParams = new WebLogParams();
            webLogParams.data.code = WebNewLog.上传项目日志附件.code;
            webLogParams.data.childCode = WebNewLog.上传项目日志附件.childCode;
            webLogParams.data.desc = WebNewLog.上传项目日志附件.desc;
            webLogParams.data.dataOrgId = orgId;
            webLogParams.data.dataProjectId = projectId;
            webLogParams.data.fileName = getFileName(mFilesBean.fileName);
            webLogParams.data.projectLogTitle = mDocTitle;
            BuriedPointReporter.addNewLog(webLogParams, orgId);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * Needs no bean, only the ids and the name. The parentheses around projectName have no effect.
     */
    public static void addProjectDeleteLog(int orgId, int projectId, String projectName) {
        try {
            WebLogParams webLogParams = new WebLogParams();
            webLogParams.data.code = WebNewLog.项目删除.code;
            webLogParams.data.childCode = WebNewLog.项目删除.childCode;
            webLogParams.data.desc = WebNewLog.项目删除.desc;

            webLogParams.data.dataOrgId = orgId;
            webLogParams.data.dataProjectId = projectId;
            webLogParams.data.projectName = (projectName);

            BuriedPointReporter.addNewLog(webLogParams, orgId);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * The project name is the descName of the first entry in showDescBean.mDescBeanList. An empty
     * list throws IndexOutOfBoundsException and a null bean or list throws NullPointerException;
     * both are caught, so no record is sent.
     */
    public static void addProjectInfoLog(int orgId, int projectId, ShowDescBean showDescBean) {
        try {
            WebLogParams webLogParams = new WebLogParams();
            webLogParams.data.code = WebNewLog.项目信息查看.code;
            webLogParams.data.childCode = WebNewLog.项目信息查看.childCode;
            webLogParams.data.desc = WebNewLog.项目信息查看.desc;
            webLogParams.data.dataOrgId = orgId;
            webLogParams.data.dataProjectId = projectId;
            webLogParams.data.projectName = showDescBean.mDescBeanList.get(0).descName;
            BuriedPointReporter.addNewLog(webLogParams, orgId);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * Uses the same zero rule as addNewLogLog but reads the id from an argument: a non-zero
     * projectId gives 查看项目日志 and 0 gives 查看我的日志. The title is stored even when null or empty.
     */
    public static void addSeeLogLog(int currentOrgId, int projectId, String mDocTitle) {
        try {
            WebLogParams webLogParams = new WebLogParams();
            if (projectId != 0) {
                webLogParams.data.code = WebNewLog.查看项目日志.code;
                webLogParams.data.childCode = WebNewLog.查看项目日志.childCode;
                webLogParams.data.desc = WebNewLog.查看项目日志.desc;
            } else {
                webLogParams.data.code = WebNewLog.查看我的日志.code;
                webLogParams.data.childCode = WebNewLog.查看我的日志.childCode;
                webLogParams.data.desc = WebNewLog.查看我的日志.desc;
            }

            webLogParams.data.dataOrgId = currentOrgId;
            webLogParams.data.dataProjectId = projectId;
            webLogParams.data.projectLogTitle = mDocTitle;

            BuriedPointReporter.addNewLog(webLogParams, currentOrgId);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * docId is copied as given from mRelevantFilesBean, the name is bracketed, and taskName comes
     * from mTaskDescBean. A null mTaskDescBean here throws inside the try and drops the record.
     */
    public static void addTaskPreFileLog(int orgId, int projectId, RelevantFilesBean mRelevantFilesBean, TaskDescBean mTaskDescBean) {
        try {
            WebLogParams webLogParams = new WebLogParams();
            webLogParams.data.code = WebNewLog.任务参考中预览文件.code;
            webLogParams.data.childCode = WebNewLog.任务参考中预览文件.childCode;
            webLogParams.data.desc = WebNewLog.任务参考中预览文件.desc;
            webLogParams.data.dataOrgId = orgId;
            webLogParams.data.dataProjectId = projectId;
            webLogParams.data.docId = mRelevantFilesBean.docId;
            webLogParams.data.fileName = getFileName(mRelevantFilesBean.name);
            webLogParams.data.taskName = mTaskDescBean.name;
            BuriedPointReporter.addNewLog(webLogParams, orgId);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    public static void addTaskDownloadFileLog(int orgId, int projectId, RelevantFilesBean mRelevantFilesBean, TaskDescBean mTaskDescBean) {
        try {
            WebLogParams webLogParams = new WebLogParams();
            webLogParams.data.code = WebNewLog.任务参考中下载文件.code;
            webLogParams.data.childCode = WebNewLog.任务参考中下载文件.childCode;
            webLogParams.data.desc = WebNewLog.任务参考中下载文件.desc;
            webLogParams.data.dataOrgId = orgId;
            webLogParams.data.dataProjectId = projectId;
            webLogParams.data.docId = mRelevantFilesBean.docId;
            webLogParams.data.fileName = getFileName(mRelevantFilesBean.name);

            // A null mTaskDescBean yields empty taskName and projectName instead of an exception,
            // so the record still goes out with its file data.
            webLogParams.data.taskName = mTaskDescBean == null ? "" : mTaskDescBean.name;
            webLogParams.data.projectName = mTaskDescBean == null ? "" : mTaskDescBean.projectName;
            // fileCount is fixed at 1 because each call describes a single file.
            webLogParams.data.fileCount = 1;

            BuriedPointReporter.addNewLog(webLogParams, orgId);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * The file comes as TaskContentBean.TaskProjectFiles. Its docId is converted with
     * String.valueOf, e.g. 880 becomes "880", and its name is stored without brackets. projectName
     * and taskName are caller-supplied strings rather than bean fields.
     */
    public static void addTaskTabPreFileLog(int orgId, int projectId, TaskContentBean.TaskProjectFiles projectFiles, String projectName, String taskName) {
        try {
            WebLogParams webLogParams = new WebLogParams();
            webLogParams.data.code = WebNewLog.任务产出中预览文件.code;
            webLogParams.data.childCode = WebNewLog.任务产出中预览文件.childCode;
            webLogParams.data.desc = WebNewLog.任务产出中预览文件.desc;
            webLogParams.data.dataOrgId = orgId;
            webLogParams.data.dataProjectId = projectId;
            webLogParams.data.docId = String.valueOf(projectFiles.docId);
            webLogParams.data.fileName = (projectFiles.name);
            webLogParams.data.taskName = taskName;
            webLogParams.data.projectName = projectName;
            webLogParams.data.fileCount = 1;
            BuriedPointReporter.addNewLog(webLogParams, orgId);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * Takes the same inputs as addTaskTabPreFileLog, but here the name is bracketed through
     * getFileName. Records for one file from these two methods therefore show different name
     * formats.
     */
    public static void addTaskTabDownloadFileLog(int orgId, int projectId, TaskContentBean.TaskProjectFiles projectFiles, String projectName, String taskName) {
        try {
            WebLogParams webLogParams = new WebLogParams();
            webLogParams.data.code = WebNewLog.任务产出中下载文件.code;
            webLogParams.data.childCode = WebNewLog.任务产出中下载文件.childCode;
            webLogParams.data.desc = WebNewLog.任务产出中下载文件.desc;
            webLogParams.data.dataOrgId = orgId;
            webLogParams.data.dataProjectId = projectId;
            webLogParams.data.docId = String.valueOf(projectFiles.docId);
            webLogParams.data.fileName = getFileName(projectFiles.name);
            webLogParams.data.taskName = taskName;
            webLogParams.data.projectName = projectName;
            webLogParams.data.fileCount = 1;
            BuriedPointReporter.addNewLog(webLogParams, orgId);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * Fills only the project id, project name and task name from plain arguments, so a null name
     * is stored as null rather than failing.
     */
    public static void addCloseTaskLog(int orgId, int projectId, String projectName, String taskName) {
        try {
            WebLogParams webLogParams = new WebLogParams();
            webLogParams.data.code = WebNewLog.关闭单个任务.code;
            webLogParams.data.childCode = WebNewLog.关闭单个任务.childCode;
            webLogParams.data.desc = WebNewLog.关闭单个任务.desc;
            webLogParams.data.dataOrgId = orgId;
            webLogParams.data.dataProjectId = projectId;
            webLogParams.data.projectName = projectName;
            webLogParams.data.taskName = taskName;
            BuriedPointReporter.addNewLog(webLogParams, orgId);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * Identical to addCloseTaskLog apart from the 关闭全部任务 constant; the caller chooses what
     * taskName text to pass.
     */
    public static void addCloseAllTaskLog(int orgId, int projectId, String projectName, String taskName) {
        try {
            WebLogParams webLogParams = new WebLogParams();
            webLogParams.data.code = WebNewLog.关闭全部任务.code;
            webLogParams.data.childCode = WebNewLog.关闭全部任务.childCode;
            webLogParams.data.desc = WebNewLog.关闭全部任务.desc;
            webLogParams.data.dataOrgId = orgId;
            webLogParams.data.dataProjectId = projectId;
            webLogParams.data.projectName = projectName;
            webLogParams.data.taskName = taskName;
            BuriedPointReporter.addNewLog(webLogParams, orgId);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * The same field set again with the 删除任务 constant; the action is chosen by which of the three
     * methods is called.
     */
    public static void addDeleteTaskLog(int orgId, int projectId, String projectName, String taskName) {
        try {
            WebLogParams webLogParams = new WebLogParams();
            webLogParams.data.code = WebNewLog.删除任务.code;
            webLogParams.data.childCode = WebNewLog.删除任务.childCode;
            webLogParams.data.desc = WebNewLog.删除任务.desc;
            webLogParams.data.dataOrgId = orgId;
            webLogParams.data.dataProjectId = projectId;
            webLogParams.data.projectName = projectName;
            webLogParams.data.taskName = taskName;
            BuriedPointReporter.addNewLog(webLogParams, orgId);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }


    /**
     * A null mData returns at once, and only the FILE and PAPER locations produce a record; any
     * other FileLocation, including null, returns before anything is built.
     */
    public static void addFilePreLog(FileBean.ContentBean mData, FileLocation currentModuler) {
        try {
            if (mData == null) return;
            // This guard mirrors the branches below, so the if/else-if that follows always sets a
            // constant.
            if (currentModuler != FileLocation.FILE
                    && currentModuler != FileLocation.PAPER) return;
            WebLogParams webLogParams = new WebLogParams();
            if (currentModuler == FileLocation.FILE) {
                webLogParams.data.code = WebNewLog.文档中预览文件.code;
                webLogParams.data.childCode = WebNewLog.文档中预览文件.childCode;
                webLogParams.data.desc = WebNewLog.文档中预览文件.desc;
            } else if (currentModuler == FileLocation.PAPER) {
                webLogParams.data.code = WebNewLog.底稿中预览文件.code;
                webLogParams.data.childCode = WebNewLog.底稿中预览文件.childCode;
                webLogParams.data.desc = WebNewLog.底稿中预览文件.desc;
            }
            // When mData.orgId is 0 the repository's org id is used. For example, orgId 0 with
            // getOrgId() returning 42 gives dataOrgId 42, while the addNewLog argument on the last
            // line still reads mData.orgId, which stays 0.
            webLogParams.data.dataOrgId = mData.orgId == 0 ? RepositoryProvider.provideRenrarenRepository().getOrgId() : mData.orgId;
            webLogParams.data.dataProjectId = mData.projectId;
            webLogParams.data.docId = (mData.docId);
            webLogParams.data.projectName = (mData.projectName);
            // The name is always bracketed here, whichever location was chosen.
            webLogParams.data.fileName = getFileName(mData.docName);
            BuriedPointReporter.addNewLog(webLogParams, mData.orgId);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * Switches on mData.docSource, and only the DocSource.PROJECT_DOC and PAPER_DOC values pass.
     * The PROJECT_DOC branch brackets the name with getFileName and PAPER_DOC stores it raw, so
     * the name format depends on the source.
     */
    public static void addFileDownloadLog(FileBean.ContentBean mData) {
        try {
            // mData is read here without a null check, so a null argument throws and is logged by
            // the catch.
            if (mData.docSource != DocSource.PROJECT_DOC.value && mData.docSource != DocSource.PAPER_DOC.value)
                return;
            WebLogParams webLogParams = new WebLogParams();
            if (mData.docSource == DocSource.PROJECT_DOC.value) {
                webLogParams.data.code = WebNewLog.文档中下载文件.code;
                webLogParams.data.childCode = WebNewLog.文档中下载文件.childCode;
                webLogParams.data.desc = WebNewLog.文档中下载文件.desc;
                webLogParams.data.fileName = getFileName(mData.docName);
            } else if (mData.docSource == DocSource.PAPER_DOC.value) {
                webLogParams.data.code = WebNewLog.底稿中下载文件.code;
                webLogParams.data.childCode = WebNewLog.底稿中下载文件.childCode;
                webLogParams.data.desc = WebNewLog.底稿中下载文件.desc;
                webLogParams.data.fileName = mData.docName;
            }
            // The org id is copied as is, with no repository fallback when it is 0.
            webLogParams.data.dataOrgId = mData.orgId;
            webLogParams.data.dataProjectId = mData.projectId;
            webLogParams.data.docId = (mData.docId);
            webLogParams.data.projectName = (mData.projectName);
            webLogParams.data.fileCount = 1;
            BuriedPointReporter.addNewLog(webLogParams, mData.orgId);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * Uses the same docSource guard and split as addFileDownloadLog, including raw names for
     * PAPER_DOC. The org id falls back to the repository when mData.orgId is 0, and no fileCount
     * is set.
     */
    public static void addFileLinkLog(FileBean.ContentBean mData) {
        try {
            if (mData.docSource != DocSource.PROJECT_DOC.value && mData.docSource != DocSource.PAPER_DOC.value)
                return;
            WebLogParams webLogParams = new WebLogParams();
            if (mData.docSource == DocSource.PROJECT_DOC.value) {
                webLogParams.data.code = WebNewLog.文档中生成文件外链.code;
                webLogParams.data.childCode = WebNewLog.文档中生成文件外链.childCode;
                webLogParams.data.desc = WebNewLog.文档中生成文件外链.desc;
                webLogParams.data.fileName = getFileName(mData.docName);
            } else if (mData.docSource == DocSource.PAPER_DOC.value) {
                webLogParams.data.code = WebNewLog.底稿中生成文件外链.code;
                webLogParams.data.childCode = WebNewLog.底稿中生成文件外链.childCode;
                webLogParams.data.desc = WebNewLog.底稿中生成文件外链.desc;
                webLogParams.data.fileName = (mData.docName);
            }
            webLogParams.data.dataOrgId = mData.orgId == 0 ? RepositoryProvider.provideRenrarenRepository().getOrgId() : mData.orgId;
            webLogParams.data.dataProjectId = mData.projectId;
            webLogParams.data.docId = (mData.docId);
            webLogParams.data.projectName = (mData.projectName);

            BuriedPointReporter.addNewLog(webLogParams, mData.orgId);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * Same guard as the other docSource methods. The name is set after the branch, so both sources
     * get bracketed names, and the org id is copied without a zero fallback.
     */
    public static void addFileEditLog(FileBean.ContentBean mData) {
        try {
            if (mData.docSource != DocSource.PROJECT_DOC.value && mData.docSource != DocSource.PAPER_DOC.value)
                return;
            WebLogParams webLogParams = new WebLogParams();
            if (mData.docSource == DocSource.PROJECT_DOC.value) {
                webLogParams.data.code = WebNewLog.文档中在线编辑文件.code;
                webLogParams.data.childCode = WebNewLog.文档中在线编辑文件.childCode;
                webLogParams.data.desc = WebNewLog.文档中在线编辑文件.desc;
            } else if (mData.docSource == DocSource.PAPER_DOC.value) {
                webLogParams.data.code = WebNewLog.底稿中在线编辑文件.code;
                webLogParams.data.childCode = WebNewLog.底稿中在线编辑文件.childCode;
                webLogParams.data.desc = WebNewLog.底稿中在线编辑文件.desc;
            }
            webLogParams.data.dataOrgId = mData.orgId;
            webLogParams.data.dataProjectId = mData.projectId;
            webLogParams.data.docId = (mData.docId);
            webLogParams.data.fileName = getFileName(mData.docName);
            webLogParams.data.projectName = (mData.projectName);

            BuriedPointReporter.addNewLog(webLogParams, mData.orgId);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * Chooses by a boolean rather than a bean. true gives 文档中下载文件 with a bracketed name, and false
     * gives 底稿中下载文件 with the name as passed, matching how addFileDownloadLog formats the two
     * sources. No docId or projectName is set.
     */
    public static void addFileVerDownloadLog(int orgId, int projectId, boolean isFile, String docName) {
        try {
            WebLogParams webLogParams = new WebLogParams();
            if (isFile) {
                webLogParams.data.code = WebNewLog.文档中下载文件.code;
                webLogParams.data.childCode = WebNewLog.文档中下载文件.childCode;
                webLogParams.data.desc = WebNewLog.文档中下载文件.desc;
                webLogParams.data.fileName = getFileName(docName);
            } else {
                webLogParams.data.code = WebNewLog.底稿中下载文件.code;
                webLogParams.data.childCode = WebNewLog.底稿中下载文件.childCode;
                webLogParams.data.desc = WebNewLog.底稿中下载文件.desc;
                webLogParams.data.fileName = (docName);
            }
            webLogParams.data.dataOrgId = orgId;
            webLogParams.data.dataProjectId = projectId;

            webLogParams.data.fileCount = 1;
            BuriedPointReporter.addNewLog(webLogParams, orgId);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * Sends one record per target session for the file carried in chatMessageBean. The ext JSON is
     * parsed into ChatFileGroupBean, and only the first entry of reply.customData.fileList is
     * used. fromName labels currentSession and toName labels each target.
     */
    public static void addTransFileToChat(ArrayList<ChatSessionsBean> sessionsBeans, ChatMessageBean chatMessageBean, ChatSessionsBean currentSession) {
        try {
            // TextUtils.isEmpty is true for both null and "", so either case skips parsing and
            // sends nothing.
            if (TextUtils.isEmpty(chatMessageBean.getExt())) return;
            ChatFileGroupBean fileGroupBean = GsonUtils.fromJson(chatMessageBean.getExt(), ChatFileGroupBean.class);
            // A null parse result or null customData returns quietly instead of throwing.
            if (fileGroupBean == null) return;
            ChatFileGroupBean.ReplyBean.CustomDataBean fileBeans = fileGroupBean.reply.customData;
            if (fileBeans == null) return;
            // Only index 0 is read, so a message with several files is recorded by its first file.
            // An empty list throws IndexOutOfBoundsException, which is caught, and nothing is
            // sent.
            ChatFileGroupBean.ReplyBean.CustomDataBean.FileListBean fileBean = fileBeans.fileList.get(0);
            String fromName = "";
            // A C2C session named "Alpha" gives "Alpha（联系人）". Any other type gives the name plus
            // "（项目群）" when ChatMessageTypeUtils.checkSessionIsProjectGroup returns true, otherwise
            // "（普通群）".
            if (currentSession.getType() == CHAT_TYPE.C2C_CHAT.chatType) {
                fromName = currentSession.name + "（联系人）";
            } else {
                boolean isProjectGroup = ChatMessageTypeUtils.checkSessionIsProjectGroup(currentSession);
                fromName = fromName + currentSession.name + (isProjectGroup ? "（项目群）" : "（普通群）");
            }

            // The loop runs only when CollectionUtils.checkListIsNull reports false for
            // sessionsBeans; otherwise no record is sent.
            if (!CollectionUtils.checkListIsNull(sessionsBeans)) {
                // The try wraps the whole loop, so an exception while handling one target stops
                // the records for every target after it.
                for (int i = 0; i < sessionsBeans.size(); i++) {
                    String toName = "";
                    // Each target is looked up again through the repository by its to field, and
                    // its label is built from that stored session rather than from the list entry.
                    ChatSessionsBean mChatSession = RepositoryProvider.provideRenrarenRepository().getChatSessionByTo(sessionsBeans.get(i).to);
                    if (mChatSession.getType() == CHAT_TYPE.C2C_CHAT.chatType) {
                        toName = toName + mChatSession.name + "（联系人）";
                    } else {
                        boolean isProjectGroup = ChatMessageTypeUtils.checkSessionIsProjectGroup(mChatSession);
                        toName = toName + mChatSession.name + (isProjectGroup ? "（项目群）" : "（普通群）");
                    }

                    // A new WebLogParams is made per target, so each record carries its own
                    // toName.
                    WebLogParams webLogParams = new WebLogParams();
                    webLogParams.data.code = WebNewLog.聊天会话转发文件.code;
                    webLogParams.data.childCode = WebNewLog.聊天会话转发文件.childCode;
                    webLogParams.data.desc = WebNewLog.聊天会话转发文件.desc;
                    webLogParams.data.docId = String.valueOf(fileBean.docId);
                    webLogParams.data.dataProjectId = fileBean.projectId;
                    webLogParams.data.dataOrgId = fileBean.orgId;
                    webLogParams.data.fileName = fileBean.docName;
                    webLogParams.data.fromName = fromName;
                    webLogParams.data.toName = toName;
                    // The file's own orgId serves as both dataOrgId and the reporter argument, in
                    // place of the current org.
                    BuriedPointReporter.addNewLog(webLogParams, fileBean.orgId);
                }
            }

        } catch (Exception e) {
            LogUtils.e(e);
        }
    }


    /**
     * The task counterpart of addTransFileToChat. ext is parsed straight into ChatBean, and that
     * bean supplies projectId, orgId and taskName for every target's record. A failed parse or a
     * null bean ends in the catch, so no records are sent.
     */
    public static void addTransTaskToChat(ArrayList<ChatSessionsBean> sessionsBeans, ChatMessageBean chatMessageBean, ChatSessionsBean currentSession) {
        try {
            //任务
            ChatBean bean = GsonUtils.fromJson(chatMessageBean.getExt(), ChatBean.class);
            String fromName = "";
            if (currentSession.getType() == CHAT_TYPE.C2C_CHAT.chatType) {
                fromName = currentSession.name + "（联系人）";
            } else {
                boolean isProjectGroup = ChatMessageTypeUtils.checkSessionIsProjectGroup(currentSession);
                fromName = fromName + currentSession.name + (isProjectGroup ? "（项目群）" : "（普通群）");
            }
            // Same loop as the file variant: one record per target, and an exception for any
            // target stops the rest.
            if (!CollectionUtils.checkListIsNull(sessionsBeans)) {
                for (int i = 0; i < sessionsBeans.size(); i++) {
                    String toName = "";
                    ChatSessionsBean mChatSession = RepositoryProvider.provideRenrarenRepository().getChatSessionByTo(sessionsBeans.get(i).to);
                    if (mChatSession.getType() == CHAT_TYPE.C2C_CHAT.chatType) {
                        toName = mChatSession.name + "（联系人）";
                    } else {
                        boolean isProjectGroup = ChatMessageTypeUtils.checkSessionIsProjectGroup(mChatSession);
                        toName = toName + mChatSession.name + (isProjectGroup ? "（项目群）" : "（普通群）");
                    }

                    WebLogParams webLogParams = new WebLogParams();
                    webLogParams.data.code = WebNewLog.聊天会话转发任务.code;
                    webLogParams.data.childCode = WebNewLog.聊天会话转发任务.childCode;
                    webLogParams.data.desc = WebNewLog.聊天会话转发任务.desc;

                    // The task data comes from bean and is the same for every target; only toName
                    // changes between records.
                    webLogParams.data.dataProjectId = bean.projectId;
                    webLogParams.data.dataOrgId = bean.orgId;
                    webLogParams.data.fromName = fromName;
                    webLogParams.data.toName = toName;
                    webLogParams.data.taskName = bean.taskName;
                    BuriedPointReporter.addNewLog(webLogParams, bean.orgId);
                }
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * Fetches the session by chatId and labels it the same way as the other chat methods.
     * docSource 0 selects 文档文件发送至聊天会话 and any other value selects 底稿文件发送至聊天会话, with no early
     * return.
     */
    public static void addSendFileToChat(String chatId, FileBean.ContentBean contentBean) {
        try {
            ChatSessionsBean mCurrentChat = RepositoryProvider.provideRenrarenRepository().getChatSession(chatId);
            String fromName = "";
            if (mCurrentChat.getType() == CHAT_TYPE.C2C_CHAT.chatType) {
                fromName = mCurrentChat.name + "（联系人）";
            } else {
                boolean isProjectGroup = ChatMessageTypeUtils.checkSessionIsProjectGroup(mCurrentChat);
                fromName = fromName + mCurrentChat.name + (isProjectGroup ? "（项目群）" : "（普通群）");
            }
            WebLogParams webLogParams = new WebLogParams();
            if (contentBean.docSource == 0) {
                webLogParams.data.code = WebNewLog.文档文件发送至聊天会话.code;
                webLogParams.data.childCode = WebNewLog.文档文件发送至聊天会话.childCode;
                webLogParams.data.desc = WebNewLog.文档文件发送至聊天会话.desc;
            } else {
                webLogParams.data.code = WebNewLog.底稿文件发送至聊天会话.code;
                webLogParams.data.childCode = WebNewLog.底稿文件发送至聊天会话.childCode;
                webLogParams.data.desc = WebNewLog.底稿文件发送至聊天会话.desc;
            }
            webLogParams.data.docId = contentBean.docId;
            webLogParams.data.dataProjectId = contentBean.projectId;
            webLogParams.data.dataOrgId = contentBean.orgId;
            webLogParams.data.fileName = contentBean.docName;
            webLogParams.data.projectName = contentBean.projectName;
            // The session label, built in a local named fromName, is stored in toName.
            webLogParams.data.toName = fromName;

            // The org id for the reporter is read back from dataOrgId, which is contentBean.orgId
            // with no fallback.
            BuriedPointReporter.addNewLog(webLogParams, webLogParams.data.dataOrgId);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * The session label is built in a local named toName and stored in fromName. fileName is
     * bracketed, and docId arrives already as a String.
     */
    public static void addChatPreFileLog(int orgId, int projectId, String fileName, String docId, ChatSessionsBean mCurrentChat) {
        try {
            String toName = "";
            if (mCurrentChat.getType() == CHAT_TYPE.C2C_CHAT.chatType) {

                toName = mCurrentChat.name + "（联系人）";
            } else {
                boolean isProjectGroup = ChatMessageTypeUtils.checkSessionIsProjectGroup(mCurrentChat);
                toName = toName + mCurrentChat.name + (isProjectGroup ? "（项目群）" : "（普通群）");
            }

            WebLogParams webLogParams = new WebLogParams();
            webLogParams.data.code = WebNewLog.聊天会话预览文件.code;
            webLogParams.data.childCode = WebNewLog.聊天会话预览文件.childCode;
            webLogParams.data.desc = WebNewLog.聊天会话预览文件.desc;

            webLogParams.data.dataOrgId = orgId;
            webLogParams.data.dataProjectId = projectId;
            webLogParams.data.docId = docId;
            webLogParams.data.fileName = getFileName(fileName);
            webLogParams.data.fromName = toName;

            BuriedPointReporter.addNewLog(webLogParams, orgId);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * The file comes from the first entry of chatFileGroupBean.reply.customData.fileList: its
     * docId is converted to text and its name is bracketed. A null anywhere in that chain or an
     * empty list is caught, and no record is sent.
     */
    public static void addChatSaveFileLog(int orgId, int projectId, String toName, ChatSessionsBean mCurrentChat, ChatFileGroupBean chatFileGroupBean) {
        try {
            String fromName = "";
            if (mCurrentChat.getType() == CHAT_TYPE.C2C_CHAT.chatType) {
                fromName = mCurrentChat.name + "（联系人）";
            } else {
                boolean isProjectGroup = ChatMessageTypeUtils.checkSessionIsProjectGroup(mCurrentChat);
                fromName = fromName + mCurrentChat.name + (isProjectGroup ? "（项目群）" : "（普通群）");
            }
            WebLogParams webLogParams = new WebLogParams();
            webLogParams.data.code = WebNewLog.聊天会话文件另存为.code;
            webLogParams.data.childCode = WebNewLog.聊天会话文件另存为.childCode;
            webLogParams.data.desc = WebNewLog.聊天会话文件另存为.desc;

            webLogParams.data.dataOrgId = orgId;
            webLogParams.data.dataProjectId = projectId;

            webLogParams.data.docId = String.valueOf(chatFileGroupBean.reply.customData.fileList.get(0).docId);
            webLogParams.data.fileName = getFileName(chatFileGroupBean.reply.customData.fileList.get(0).docName);
            // discussId is copied from the group bean itself, not from the file entry.
            webLogParams.data.discussId = chatFileGroupBean.discussId;

            webLogParams.data.fromName = fromName;
            // fromName labels mCurrentChat, while toName is whatever the caller passes.
            webLogParams.data.toName = toName;

            BuriedPointReporter.addNewLog(webLogParams, orgId);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * Returns unless currentModuler is FILE or PAPER.
     */
    public static void addFileRecoverLog(int currentOrgId, int currentProjectId, FileVersionBean fileVersionBean, ReBackFileBean bean, FileLocation currentModuler) {
        try {
            if (currentModuler != FileLocation.FILE && currentModuler != FileLocation.PAPER) return;

            WebLogParams webLogParams = new WebLogParams();
            // These two ifs are separate, but the guard above leaves exactly one of them true.
            if (currentModuler == FileLocation.FILE) {
                webLogParams.data.code = WebNewLog.文档中还原历史版本.code;
                webLogParams.data.childCode = WebNewLog.文档中还原历史版本.childCode;
                webLogParams.data.desc = WebNewLog.文档中还原历史版本.desc;
            }
            if (currentModuler == FileLocation.PAPER) {
                webLogParams.data.code = WebNewLog.底稿中还原历史版本.code;
                webLogParams.data.childCode = WebNewLog.底稿中还原历史版本.childCode;
                webLogParams.data.desc = WebNewLog.底稿中还原历史版本.desc;
            }

            webLogParams.data.dataOrgId = currentOrgId;
            // Falls back to fileVersionBean.projId when currentProjectId is 0: 0 with projId 19
            // gives 19, while 7 stays 7.
            webLogParams.data.dataProjectId = currentProjectId == 0 ? fileVersionBean.projId : currentProjectId;

            webLogParams.data.fileName = fileVersionBean.docName;
            // oldVersion is read from fileVersionBean.docVersionNumber and newVersion from
            // bean.docVersionNumber. A null in either bean throws and is caught, so no record is
            // sent.
            webLogParams.data.oldVersion = fileVersionBean.docVersionNumber;
            webLogParams.data.newVersion = bean.docVersionNumber;
            BuriedPointReporter.addNewLog(webLogParams, currentOrgId);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * Uses the link bean's orgId, falling back to the repository when it is 0, along with its
     * project fields and username as fromName. The file's name is bracketed and no docId is set.
     */
    public static void addLinkFilePreLog(SharedListFilesAccessExternalLinkBean sharedListFilesBean, SharedListFilesAccessExternalLinkBean.FileBean fileBean) {
        try {
            WebLogParams webLogParams = new WebLogParams();
            webLogParams.data.code = WebNewLog.文件外链中预览文件.code;
            webLogParams.data.childCode = WebNewLog.文件外链中预览文件.childCode;
            webLogParams.data.desc = WebNewLog.文件外链中预览文件.desc;

            webLogParams.data.dataOrgId = sharedListFilesBean.orgId == 0 ? RepositoryProvider.provideRenrarenRepository().getOrgId() : sharedListFilesBean.orgId;
            webLogParams.data.dataProjectId = sharedListFilesBean.projectId;
            webLogParams.data.projectName = sharedListFilesBean.projectName;
            webLogParams.data.fileName = getFileName(fileBean.docName);
            webLogParams.data.fromName = sharedListFilesBean.username;

            // The reporter argument is the raw sharedListFilesBean.orgId, which can be 0 even when
            // dataOrgId used the fallback.
            BuriedPointReporter.addNewLog(webLogParams, sharedListFilesBean.orgId);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * Wraps a name in 【 and 】: "plan.xlsx" becomes "【plan.xlsx】". Java string concatenation turns
     * null into "null", so a null name gives "【null】" instead of an exception. Calling it on an
     * already wrapped name nests the brackets.
     */
    public static String getFileName(String name) {
        return "【" + name + "】";
    }

    /**
     * Returns unless currentModuler is FILE or PAPER. All other fields come from data, including
     * newVersion from docVersionNumber; the name is unbracketed and the org id has no zero
     * fallback.
     */
    public static void addFileUploadLog(FileBean.ContentBean data, FileLocation currentModuler) {

        try {
            if (currentModuler != FileLocation.FILE && currentModuler != FileLocation.PAPER)
                return;
            WebLogParams webLogParams = new WebLogParams();
            if (currentModuler == FileLocation.FILE) {
                webLogParams.data.code = WebNewLog.文档中上传文件新版本.code;
                webLogParams.data.childCode = WebNewLog.文档中上传文件新版本.childCode;
                webLogParams.data.desc = WebNewLog.文档中上传文件新版本.desc;
            } else if (currentModuler == FileLocation.PAPER) {
                webLogParams.data.code = WebNewLog.底稿中上传文件新版本.code;
                webLogParams.data.childCode = WebNewLog.底稿中上传文件新版本.childCode;
                webLogParams.data.desc = WebNewLog.底稿中上传文件新版本.desc;
            }
            webLogParams.data.dataOrgId = data.orgId;
            webLogParams.data.dataProjectId = data.projectId;

            webLogParams.data.docId = data.docId;
            webLogParams.data.fileName = data.docName;
            webLogParams.data.projectName = data.projectName;
            webLogParams.data.newVersion = data.docVersionNumber;
            BuriedPointReporter.addNewLog(webLogParams, data.orgId);
        } catch (Exception e) {
            LogUtils.e(e);
        }

    }

    /**
     * Same docSource guard as the other file methods. data.docName is bracketed into fileName and
     * name goes unchanged into reFileName, and the org id falls back to the repository when
     * data.orgId is 0.
     */
    public static void addFileRenameLog(FileBean.ContentBean data, String name) {
        try {
            if (data.docSource != DocSource.PROJECT_DOC.value && data.docSource != DocSource.PAPER_DOC.value)
                return;
            WebLogParams webLogParams = new WebLogParams();
            if (data.docSource == DocSource.PROJECT_DOC.value) {
                webLogParams.data.code = WebNewLog.文档中重命名文件.code;
                webLogParams.data.childCode = WebNewLog.文档中重命名文件.childCode;
                webLogParams.data.desc = WebNewLog.文档中重命名文件.desc;
            } else if (data.docSource == DocSource.PAPER_DOC.value) {
                webLogParams.data.code = WebNewLog.底稿中重命名文件.code;
                webLogParams.data.childCode = WebNewLog.底稿中重命名文件.childCode;
                webLogParams.data.desc = WebNewLog.底稿中重命名文件.desc;
            }

            webLogParams.data.dataOrgId = data.orgId == 0 ? RepositoryProvider.provideRenrarenRepository().getOrgId() : data.orgId;
            webLogParams.data.dataProjectId = data.projectId;
            webLogParams.data.docId = (data.docId);
            webLogParams.data.projectName = (data.projectName);
            webLogParams.data.fileName = getFileName(data.docName);
            webLogParams.data.reFileName = (name);
            BuriedPointReporter.addNewLog(webLogParams, data.orgId);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * Uses the same guard and org fallback as addFileRenameLog but has no second name. fileName is
     * bracketed for both sources, and a null data throws on the guard and is caught.
     */
    public static void addFileDeleteLog(FileBean.ContentBean data) {

        try {
            if (data.docSource != DocSource.PROJECT_DOC.value && data.docSource != DocSource.PAPER_DOC.value)
                return;
            WebLogParams webLogParams = new WebLogParams();
            if (data.docSource == DocSource.PROJECT_DOC.value) {
                webLogParams.data.code = WebNewLog.文档中删除文件.code;
                webLogParams.data.childCode = WebNewLog.文档中删除文件.childCode;
                webLogParams.data.desc = WebNewLog.文档中删除文件.desc;
            } else if (data.docSource == DocSource.PAPER_DOC.value) {
                webLogParams.data.code = WebNewLog.底稿中删除文件.code;
                webLogParams.data.childCode = WebNewLog.底稿中删除文件.childCode;
                webLogParams.data.desc = WebNewLog.底稿中删除文件.desc;
            }

            webLogParams.data.dataOrgId = data.orgId == 0 ? RepositoryProvider.provideRenrarenRepository().getOrgId() : data.orgId;
            webLogParams.data.dataProjectId = data.projectId;
            webLogParams.data.docId = (data.docId);
            webLogParams.data.projectName = (data.projectName);
            webLogParams.data.fileName = getFileName(data.docName);
            BuriedPointReporter.addNewLog(webLogParams, data.orgId);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }
}
