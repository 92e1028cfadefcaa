/*
 * Checks over the network whether a user may use an organization's space, a project feature or a
 * system feature, and reports the answer through callbacks instead of return values.
 * checkProjectPermissions and checkSystemPermissions fetch the granted permission strings from a
 * DataRepository and require every requested ProjectPermission or SysPermisson string to be among
 * them. The Toast variants reduce that two-argument result to a single Boolean and show the denial
 * text when the failure is an ApiException. The many single-permission methods only build a
 * one-element array and choose the toast route or the silent route. Core checks come in pairs: the
 * XBaseViewModel overload reads viewModel.model() and hands the resulting Disposable to
 * addSubscribe, while the DataRepository overload returns the Disposable for the caller to keep
 * and dispose.
 */
package com.renraren.investmentmanager.app;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.ProjectPermission;
import com.renraren.investmentmanager.bean.SysPermisson;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.network.ApiException;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.IsProjectUserParams;
import com.renraren.investmentmanager.params.OrgSpaceParams;
import com.renraren.investmentmanager.params.ProjectIdParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ResultCallback;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.utils.VoidCallback;

import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.List;

import unnamed.DataRepository;

/**
 * @desc 这里用简洁的方式来判断是否有权限
 * 只需要调用对应的函数即可
 */
public final class PermissionUtils {
    private static boolean systemPermissionFlag = false,projectPermissionFlag = false;

    public static void changeSystemPermission() {
    }

    public static void changeProjectPermission() {
    }

    /**
     * 组织空间错误码
     */
    public static final int SPACE_ERROR_CODE = -900001;

    /**
     * 无权限错误码
     */
    public static final int PERMISSION_DENIED_CODE = -900002;

    /**
     * Throwing here, not only keeping the constructor private, also blocks instantiation through
     * reflection, so the class is reached only through its static methods.
     */
    private PermissionUtils()
    {
        throw new RuntimeException("RdPermission This Utils not allow New......");
    }

    /**
     * 获取组织空间权限
     *
     * @param model    模型
     * @param orgId    组织ID
     * @param userId   用户ID
     * @param callback 回调
     */
    public static Disposable checkOrgSpace(DataRepository model, int orgId, int userId, ActionCallback<Boolean> callback)
    {
        // The server puts its verdict into response.data as a String. Boolean.parseBoolean accepts
        // only "true" in any letter case, so "false", any other text or a null data field all
        // count as insufficient space. The returned Disposable is not tracked here: the
        // XBaseViewModel overload further down registers it, while direct callers must dispose it
        // themselves.
        return model.validOrgSpace(new OrgSpaceParams(orgId,userId))
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable throwable)
                    {
                        // ResultObserver's own error handling runs first, then the caller is told
                        // false; no space toast is shown on this path, so the callback alone
                        // cannot tell a failed request from a refusal.
                        super.onError(throwable);
                        callback.call(false);
                    }

                    @Override
                    public void onResult(BaseResponse<String> response)
                    {
                        // Logs the inputs and the raw reply at error level, so a refused check can
                        // be traced in the log with the ids that produced it.
                        LogUtils.e(orgId,userId,response.data);
                        if (Boolean.parseBoolean(response.data))
                        {
                            callback.call(true);
                        } else
                        {
                            // The insufficient-space toast appears only for a reply the server
                            // actually sent, never for request errors, which go through onError
                            // above.
                            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.insufficient_organization_space));
                            callback.call(false);
                        }
                    }
                });
    }

    /**
     * 基本获取权限信息
     */
    public static void checkProjectPermissionProjectInformation(
            XBaseViewModel<DataRepository> viewModel, int orgId, int projectId,
            int userId, ActionCallback<Boolean> callback) {

        // Toast route with a single constant: when the denial carries an ApiException its message
        // is shown through the view model before the callback receives false.
        checkProjectPermissionsToast(
                viewModel, orgId, projectId, userId,
                new ProjectPermission[]{ProjectPermission.PROJECT_INFORMATION}, callback);
    }

    /**
     * 部分权限获取
     */
    public static void checkProjectPermissionProjectUser(
            XBaseViewModel<DataRepository> viewModel, int orgId, int projectId, int userId,
            ActionCallback<Boolean> callback) {

        // Same route as the information check but asking for PROJECT_USER alone; the callback sees
        // only true or false, never the reason for a refusal.
        checkProjectPermissionsToast(
                viewModel, orgId, projectId, userId,
                new ProjectPermission[]{ProjectPermission.PROJECT_USER}, callback);
    }

    //--------审批 权限判断 Begin--------

    /**
     * @param isShow    是否需要Toast
     */
    public static void checkProjectPermissionProjectVote(
            XBaseViewModel<DataRepository> viewModel, int orgId, int projectId,
            int userId, boolean isShow, ActionCallback<Boolean> callback) {
        // With isShow true the denial message is toasted through viewModel.toast. With false the
        // callback goes straight to checkProjectPermissions, so no toast appears and the caller
        // must present any refusal itself.
        if (isShow) {
            checkProjectPermissionsToast(viewModel, orgId, projectId, userId,
                                         new ProjectPermission[]{ProjectPermission.PROJECT_VOTE},
                                         callback);
        } else {
            checkProjectPermissions(viewModel, orgId, projectId, userId,
                                    new ProjectPermission[]{ProjectPermission.PROJECT_VOTE},
                                    callback);
        }
    }

    /**
     * Adding a vote asks only for PROJECT_ADD_VOTE; holding it does not require PROJECT_VOTE as
     * well, since the array holds a single entry. There is no isToast switch, so a denial is shown
     * to the user.
     */
    public static void checkProjectPermissionProjectAddVote(
            XBaseViewModel<DataRepository> viewModel, int orgId, int projectId, int userId,
            ActionCallback<Boolean> callback) {

        checkProjectPermissionsToast(viewModel, orgId, projectId, userId,
                                     new ProjectPermission[]{ProjectPermission.PROJECT_ADD_VOTE},
                                     callback);
    }

    //--------日志 权限判断 Begin--------

    public static void checkProjectPermissionProjectLogOverview(
            XBaseViewModel<DataRepository> viewModel, int orgId, int projectId, int userId,
            boolean isToast, ActionCallback<Boolean> callback) {
        // isToast picks between the toast wrapper and the silent core check, in the same way as
        // the vote check above; both branches ask for PROJECT_LOG_OVERVIEW only.
        if (isToast) {
            checkProjectPermissionsToast(viewModel, orgId, projectId, userId,
                                         new ProjectPermission[]{ProjectPermission.PROJECT_LOG_OVERVIEW},
                                         callback);
        } else {
            checkProjectPermissions(viewModel, orgId, projectId, userId,
                                    new ProjectPermission[]{ProjectPermission.PROJECT_LOG_OVERVIEW},
                                    callback);
        }
    }

    /**
     * @param isToast   是否需要弹Toast提示
     */
    public static void checkProjectPermissionProjectLog(
            XBaseViewModel<DataRepository> viewModel, int orgId, int projectId, int userId,
            boolean isToast, ActionCallback<Boolean> callback) {
        // Separate from the overview check: holding PROJECT_LOG_OVERVIEW does not pass this one,
        // which compares only the PROJET_LOG string.
        if (isToast) {
            checkProjectPermissionsToast(viewModel, orgId, projectId, userId,
                                         new ProjectPermission[]{ProjectPermission.PROJET_LOG},
                                         callback);
        } else {
            checkProjectPermissions(viewModel, orgId, projectId, userId,
                                    new ProjectPermission[]{ProjectPermission.PROJET_LOG},
                                    callback);
        }
    }

    /**
     * Adding a log has no isToast switch, so screens calling it cannot suppress the denial
     * message.
     */
    public static void checkProjectPermissionProjectAddLog(
            XBaseViewModel<DataRepository> viewModel, int orgId, int projectId, int userId,
            ActionCallback<Boolean> callback) {
        checkProjectPermissionsToast(viewModel, orgId, projectId, userId,
                                     new ProjectPermission[]{ProjectPermission.PROJECT_ADD_LOG},
                                     callback);
    }
    //--------日志 权限判断 End--------
    //--------会议 权限判断 Begin----------

    public static void checkProjectPermissionProjectAddMeet(
            XBaseViewModel<DataRepository> viewModel, int orgId, int projectId, int userId,
            ActionCallback<Boolean> callback) {
        // Each meeting action (add, edit, delete, view) checks its own single constant, so one
        // user may be allowed one action and refused another; all four take the toast route.
        checkProjectPermissionsToast(viewModel, orgId, projectId, userId,
                                     new ProjectPermission[]{ProjectPermission.PROJECT_ADD_METT},
                                     callback);
    }

    public static void checkProjectPermissionProjectEditMeet(
            XBaseViewModel<DataRepository> viewModel, int orgId, int projectId, int userId,
            ActionCallback<Boolean> callback) {
        checkProjectPermissionsToast(viewModel, orgId, projectId, userId,
                                     new ProjectPermission[]{ProjectPermission.PROJECT_EDIT_METT},
                                     callback);
    }

    public static void checkProjectPermissionProjectDelMeet(
            XBaseViewModel<DataRepository> viewModel, int orgId, int projectId, int userId,
            ActionCallback<Boolean> callback) {
        checkProjectPermissionsToast(viewModel, orgId, projectId, userId,
                                     new ProjectPermission[]{ProjectPermission.PROJECT_DEL_METT},
                                     callback);
    }

    /**
     * Viewing meetings checks PROJECT_MEET alone; it is not implied by any of the add, edit or
     * delete constants above.
     */
    public static void checkProjectPermissionProjectMeet(
            XBaseViewModel<DataRepository> viewModel, int orgId, int projectId, int userId,
            ActionCallback<Boolean> callback) {
        checkProjectPermissionsToast(viewModel, orgId, projectId, userId,
                                     new ProjectPermission[]{ProjectPermission.PROJECT_MEET},
                                     callback);
    }

    //-------- 论文文件 权限判断 Begin--------

    /**
     * 基本获取权限信息
     */
    public static void checkProjectPermissionProjectPaper(
            XBaseViewModel<DataRepository> viewModel, int orgId, int projectId,
            int userId, boolean isToast, ActionCallback<Boolean> callback) {
        // Paper files are gated by PAPER_FILE, a different constant from the PROJECT_FILE check
        // below, so holding one does not grant the other.
        if (isToast) {
            checkProjectPermissionsToast(viewModel, orgId, projectId, userId,
                                         new ProjectPermission[]{ProjectPermission.PAPER_FILE},
                                         callback);
        } else {
            checkProjectPermissions(viewModel, orgId, projectId, userId,
                                    new ProjectPermission[]{ProjectPermission.PAPER_FILE},
                                    callback);
        }
    }

    //-------- 项目文件 权限判断 Begin--------

    /**
     * 基本获取权限信息
     */
    public static void checkProjectPermissionProjectFile(
            XBaseViewModel<DataRepository> viewModel, int orgId, int projectId,
            int userId, boolean isToast, ActionCallback<Boolean> callback) {
        // With isToast false the silent route is used, letting list screens decide on their own
        // how to show a missing PROJECT_FILE permission.
        if (isToast) {
            checkProjectPermissionsToast(viewModel, orgId, projectId, userId,
                                         new ProjectPermission[]{ProjectPermission.PROJECT_FILE},
                                         callback);
        } else {
            checkProjectPermissions(viewModel, orgId, projectId, userId,
                                    new ProjectPermission[]{ProjectPermission.PROJECT_FILE},
                                    callback);
        }
    }

    /**
     * The file action checks from here on take the toast route and register their Disposable with
     * the view model; several have DataRepository counterparts further down that return the
     * Disposable instead.
     */
    public static void checkProjectPermissionFileDownload(
            XBaseViewModel<DataRepository> viewModel, int orgId, int projectId,
            int userId, ActionCallback<Boolean> callback) {
        checkProjectPermissionsToast(viewModel, orgId, projectId, userId,
                                     new ProjectPermission[]{ProjectPermission.FILE_DOWNLOAD},
                                     callback);

    }

    public static void checkProjectPermissionFileUpload(
            XBaseViewModel<DataRepository> viewModel, int orgId, int projectId,
            int userId, ActionCallback<Boolean> callback) {
        checkProjectPermissionsToast(viewModel, orgId, projectId, userId,
                                     new ProjectPermission[]{ProjectPermission.FILE_UPLOAD},
                                     callback);

    }

    public static void checkProjectPermissionFileDelete(
            XBaseViewModel<DataRepository> viewModel, int orgId, int projectId,
            int userId, ActionCallback<Boolean> callback) {
        checkProjectPermissionsToast(viewModel, orgId, projectId, userId,
                                     new ProjectPermission[]{ProjectPermission.FILE_DELETE},
                                     callback);
    }

    /**
     * FILE_EDIT has no DataRepository counterpart, so code without a view model must call
     * checkProjectPermissionsToast with FILE_EDIT directly.
     */
    public static void checkProjectPermissionFileEdit(XBaseViewModel<DataRepository> viewModel,
                                                      int orgId, int projectId,
                                                      int userId, ActionCallback<Boolean> callback) {
        checkProjectPermissionsToast(viewModel, orgId, projectId, userId,
                                     new ProjectPermission[]{ProjectPermission.FILE_EDIT},
                                     callback);
    }

    public static void checkProjectPermissionFileRename(
            XBaseViewModel<DataRepository> viewModel, int orgId, int projectId,
            int userId, ActionCallback<Boolean> callback) {
        checkProjectPermissionsToast(viewModel, orgId, projectId, userId,
                                     new ProjectPermission[]{ProjectPermission.FILE_RENAME},
                                     callback);
    }

    public static void checkProjectPermissionFilePreview(
            XBaseViewModel<DataRepository> viewModel, int orgId, int projectId,
            int userId, ActionCallback<Boolean> callback) {
        checkProjectPermissionsToast(viewModel, orgId, projectId, userId,
                                     new ProjectPermission[]{ProjectPermission.FILE_PREVIEW},
                                     callback);
    }

    public static void checkProjectPermissionFileSendToChat(
            XBaseViewModel<DataRepository> viewModel, int orgId, int projectId,
            int userId, ActionCallback<Boolean> callback) {
        checkProjectPermissionsToast(viewModel, orgId, projectId, userId,
                                     new ProjectPermission[]{ProjectPermission.FILE_SEND_TO_CHAT},
                                     callback);
    }

    /**
     * Linking a file is gated by PROJECT_FILE_LINK, a project-named constant, not by any of the
     * FILE_ constants used for the other file actions.
     */
    public static void checkProjectPermissionFileLink(
            XBaseViewModel<DataRepository> viewModel, int orgId, int projectId, int userId,
            ActionCallback<Boolean> callback) {
        checkProjectPermissionsToast(viewModel, orgId, projectId, userId,
                                     new ProjectPermission[]{ProjectPermission.PROJECT_FILE_LINK},
                                     callback);
    }

    //project file history
    public static void checkProjectPermissionFileUploadNewVersion(
            XBaseViewModel<DataRepository> viewModel, int orgId, int projectId, int userId,
            ActionCallback<Boolean> callback) {
        // Uploading a new version of an existing file is gated by PROJECT_FILE_UPLOAD, not the
        // FILE_UPLOAD used for plain uploads, so the two answers can differ for one user.
        checkProjectPermissionsToast(viewModel, orgId, projectId, userId,
                                     new ProjectPermission[]{ProjectPermission.PROJECT_FILE_UPLOAD},
                                     callback);
    }

    public static void checkProjectPermissionFileRestoreHistory(
            XBaseViewModel<DataRepository> viewModel, int orgId, int projectId, int userId,
            ActionCallback<Boolean> callback) {
        // Restoring and downloading history versions use their own HISTORY_ constants, independent
        // of FILE_DOWNLOAD and the file upload checks.
        checkProjectPermissionsToast(viewModel, orgId, projectId, userId,
                                     new ProjectPermission[]{ProjectPermission.HISTORY_FILE_RESTORE},
                                     callback);
    }

    public static void checkProjectPermissionFileDownloadHistory(
            XBaseViewModel<DataRepository> viewModel, int orgId, int projectId, int userId,
            ActionCallback<Boolean> callback) {
        checkProjectPermissionsToast(viewModel, orgId, projectId, userId,
                                     new ProjectPermission[]{ProjectPermission.HISTORY_FILE_DOWNLOAD},
                                     callback);
    }

    //任务
    public static void checkProjectPermissionProjectTask(
            XBaseViewModel<DataRepository> viewModel, int orgId, int projectId, int userId,
            boolean isToast, ActionCallback<Boolean> callback) {
        // Task access offers both routes like the log and file checks; with isToast false the raw
        // result, including any exception, reaches the caller.
        if (isToast) {
            checkProjectPermissionsToast(viewModel, orgId, projectId, userId,
                                         new ProjectPermission[]{ProjectPermission.PROJECT_TASK},
                                         callback);
        } else {
            checkProjectPermissions(viewModel, orgId, projectId, userId,
                                    new ProjectPermission[]{ProjectPermission.PROJECT_TASK},
                                    callback);
        }

    }

    /**
     * Adding a task checks PROJECT_TASK_ADD alone; it does not also require PROJECT_TASK.
     */
    public static void checkProjectPermissionProjectTaskAdd(
            XBaseViewModel<DataRepository> viewModel, int orgId, int projectId, int userId,
            ActionCallback<Boolean> callback) {
        checkProjectPermissionsToast(viewModel, orgId, projectId, userId,
                                     new ProjectPermission[]{ProjectPermission.PROJECT_TASK_ADD},
                                     callback);
    }

    //项目文件夹
    public static void checkProjectPermissionFileCreate(
            XBaseViewModel<DataRepository> viewModel, int orgId, int projectId, int userId,
            ActionCallback<Boolean> callback) {
        // Creating a folder inside project files is gated by FILE_CREATE.
        checkProjectPermissionsToast(viewModel, orgId, projectId, userId,
                                     new ProjectPermission[]{ProjectPermission.FILE_CREATE},
                                     callback);
    }

    //项目下项目导出
    public static void checkProjectPermissionProjectLogRelation(
            XBaseViewModel<DataRepository> viewModel, int orgId, int projectId,
            int userId, ActionCallback<Boolean> callback) {
        // The constant actually checked is PROJECT_EXPORT_LOG, whatever the method name suggests.
        checkProjectPermissionsToast(viewModel, orgId, projectId, userId,
                                     new ProjectPermission[]{ProjectPermission.PROJECT_EXPORT_LOG},
                                     callback);
    }

    //项目文件夹权限转移
    public static void checkProjectPermissionProjectTransfer(
            XBaseViewModel<DataRepository> viewModel, int orgId, int projectId, int userId,
            ActionCallback<Boolean> callback) {
        // Transfer is checked with the toast route and the single PROJECT_TRANSFER constant.
        checkProjectPermissionsToast(viewModel, orgId, projectId, userId,
                                     new ProjectPermission[]{ProjectPermission.PROJECT_TRANSFER},
                                     callback);
    }

    /**
     * CRM C端权限查看
     *
     * @param viewModel
     * @param orgId
     * @param projectId
     * @param userId
     * @param callback
     */
    public static void checkProjectPermissionsCrmClientWatch(
            XBaseViewModel<DataRepository> viewModel, int orgId, int projectId, int userId,
            ActionCallback<Boolean> callback) {
        // This contact-person view is a project permission checked against the project's list,
        // unlike the system-level CRM checks further down, which query getUserPerm without a
        // project.
        checkProjectPermissionsToast(viewModel, orgId, projectId, userId,
                                     new ProjectPermission[]{ProjectPermission.PROJECT_CONTACT_PERSON_VIEW},
                                     callback);
    }

    /**
     * 判断当前项目权限的通用函数
     *
     * @param viewModel   viewModel
     * @param orgId       orgId
     * @param projectId   projectId
     * @param permissions permissions
     * @param callback    任何情况都会回调的，如果为true表明有权限，否则无权限
     *                    result true 有权限 false 无权限
     *                    ex  无权限会提供具体原因给到上层
     */
    public static void checkProjectPermissions(XBaseViewModel<DataRepository> viewModel, int orgId,
                                               int projectId, int userId,
                                               ProjectPermission[] permissions,
                                               ResultCallback<Boolean> callback) {
        // The view model is checked here because viewModel.model() is needed before the overload
        // below can validate the rest; a null raises IllegalArgumentException on the calling
        // thread instead of reaching the callback.
        if (viewModel == null) {
            throw new IllegalArgumentException("checkFrontStandPermission viewModel == null");
        }
        // Handing the Disposable to addSubscribe leaves its disposal to the view model; the answer
        // itself still arrives only through the callback.
        viewModel.addSubscribe(checkProjectPermissions(viewModel.model(), orgId, projectId, userId, permissions, callback));
    }

    /**
     * Compares all requested permissions with one server list, and the result is true only if
     * every requested string is present. For example, asking for {FILE_UPLOAD, FILE_DELETE} when
     * the list holds only FILE_UPLOAD's string stops the loop at FILE_DELETE and reports false
     * with a PERMISSION_DENIED_CODE ApiException. Argument errors throw before any request is
     * made, so they never reach the callback.
     */
    public static Disposable checkProjectPermissions(DataRepository model,
                                             int orgId, int projectId, int userId,
                                             ProjectPermission[] permissions,
                                             ResultCallback<Boolean> callback) {
        //参数校验
        if (permissions == null || permissions.length == 0) {
            // An empty array is rejected because the loop below would find nothing missing and
            // report true for any non-empty server list.
            throw new IllegalArgumentException("checkFrontStandPermission permissions == null || permissions.length == 0");
        }
        // The observer calls callback without a null check, so a null here would fail later inside
        // the response handler instead of at the call site.
        if (callback == null) {
            throw new IllegalArgumentException("checkFrontStandPermission callback == null");
        }
        if (model == null) {
            throw new IllegalArgumentException("checkFrontStandPermission model == null");
        }
        // Logs the ids and requested permissions at error level before the request, which helps
        // match a later denial to its inputs.
        LogUtils.e("checkProjectPermissions >>", orgId, projectId, userId, Arrays.asList(permissions));
        // ProjectIdParams takes orgId, userId, projectId in that order, unlike this method's
        // orgId, projectId, userId; swapping the last two would query with the wrong ids.
        return model.getProjectPerm(new ProjectIdParams(orgId, userId, projectId))
                .subscribeWith(new ResultObserver<BaseResponse<List<String>>>() {
                    @Override
                    public void onResult(BaseResponse<List<String>> value) {
                        // A null or empty list is a denial without checking the requested entries,
                        // reported with the same code and message as a missing permission, so
                        // callers cannot tell the two apart.
                        List<String> perms = value.data;
                        if (perms == null || perms.isEmpty()) {
                            callback.call(false, new ApiException(PERMISSION_DENIED_CODE,
                                    ResourceUtils.getStringById(R.string.permission_not_has)));
                            return;
                        }
                        for (ProjectPermission permission : permissions) {
                            // List.contains compares each enum's permission string with equals, so
                            // case and exact text must match the server's values.
                            if (!perms.contains(permission.permission)) {
                                callback.call(false, new ApiException(PERMISSION_DENIED_CODE,
                                        ResourceUtils.getStringById(R.string.permission_not_has)));
                                // Returning after the first miss makes the callback fire once per
                                // request.
                                return;
                            }
                        }
                        // A null exception marks success; the Toast wrappers accept only true
                        // together with a null exception.
                        callback.call(true, null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Request errors are passed on as they are and need not be ApiException;
                        // the Toast wrappers toast only ApiException, so such failures reach their
                        // callers as a plain false with no message.
                        callback.call(false, t);
                    }
                });
    }

    /**
     * Adapts the two-argument result to a single Boolean for screens that only enable or block an
     * action, toasting denials through the view model.
     */
    public static void checkProjectPermissionsToast(
            XBaseViewModel<DataRepository> viewModel,
            int orgId, int projectId, int userId,
            ProjectPermission[] permissions,
            ActionCallback<Boolean> result) {
        checkProjectPermissions(viewModel, orgId, projectId, userId, permissions,
                (perm, exception) -> {
                    // perm != null avoids unboxing a null Boolean; success needs true and no
                    // exception, so a true that came with an exception still counts as a refusal.
                    if (perm != null && perm && exception == null) {
                        result.call(true);
                    } else {
                        // instanceof is false for null, so a false without an exception, or with a
                        // non-ApiException Throwable, produces no toast.
                        if(exception instanceof ApiException) {
                            viewModel.toast(exception.getLocalizedMessage());
                        }
                        result.call(false);
                    }
                });
    }

    /**
     * Same adaptation for callers holding only a DataRepository, despite the parameter name: with
     * no view model the toast goes through ToastAndDialogUtils, and the caller must dispose the
     * returned Disposable.
     */
    public static Disposable checkProjectPermissionsToast(
            DataRepository viewModel,
            int orgId, int projectId, int userId,
            ProjectPermission[] permissions,
            ActionCallback<Boolean> result) {
        return checkProjectPermissions(viewModel, orgId, projectId, userId, permissions,
                (perm, exception) -> {
                    if (perm != null && perm && exception == null) {
                        result.call(true);
                    } else {
                        if(exception instanceof ApiException) {
                            ToastAndDialogUtils.toast(exception.getLocalizedMessage());
                        }
                        result.call(false);
                    }
                });
    }

    /**
     * The DataRepository overloads from here on mirror the view-model file checks above with the
     * same constants, returning the Disposable instead of registering it.
     */
    public static Disposable checkProjectPermissionFileDelete(DataRepository model, int orgId, int projectId,
                                                              int userId, ActionCallback<Boolean> callback) {
        return checkProjectPermissionsToast(model, orgId, projectId, userId,
                                            new ProjectPermission[]{ProjectPermission.FILE_DELETE},
                                            callback);
    }

    public static Disposable checkProjectPermissionFileDownload(DataRepository model, int orgId, int projectId,
                                                                int userId, ActionCallback<Boolean> callback) {
        return checkProjectPermissionsToast(model, orgId, projectId, userId,
                                            new ProjectPermission[]{ProjectPermission.FILE_DOWNLOAD},
                                            callback);
    }

    public static Disposable checkProjectPermissionFileLink(DataRepository model, int orgId, int projectId,
                                                            int userId, ActionCallback<Boolean> callback) {
        return checkProjectPermissionsToast(model, orgId, projectId, userId,
                                            new ProjectPermission[]{ProjectPermission.PROJECT_FILE_LINK},
                                            callback);
    }

    public static Disposable checkProjectPermissionFilePreview(DataRepository model, int orgId, int projectId,
                                                               int userId, ActionCallback<Boolean> callback) {
        return checkProjectPermissionsToast(model, orgId, projectId, userId,
                                            new ProjectPermission[]{ProjectPermission.FILE_PREVIEW},
                                            callback);
    }

    public static Disposable checkProjectPermissionFileRename(DataRepository model, int orgId, int projectId,
                                                              int userId, ActionCallback<Boolean> callback) {
        return checkProjectPermissionsToast(model, orgId, projectId, userId,
                                            new ProjectPermission[]{ProjectPermission.FILE_RENAME},
                                            callback);
    }

    public static Disposable checkProjectPermissionFileSendToChat(DataRepository model, int orgId, int projectId,
                                                                  int userId, ActionCallback<Boolean> callback) {
        return checkProjectPermissionsToast(model, orgId, projectId, userId,
                                            new ProjectPermission[]{ProjectPermission.FILE_SEND_TO_CHAT},
                                            callback);
    }

    public static Disposable checkProjectPermissionFileUpload(DataRepository model, int orgId, int projectId,
                                                              int userId, ActionCallback<Boolean> callback) {
        return checkProjectPermissionsToast(model, orgId, projectId, userId,
                                            new ProjectPermission[]{ProjectPermission.FILE_UPLOAD},
                                            callback);
    }

    /**
     * Uses PROJECT_FILE_UPLOAD like its view-model twin, so both routes agree on which permission
     * a new version needs.
     */
    public static Disposable checkProjectPermissionFileUploadNewVersion(DataRepository model, int orgId,
                                                                        int projectId, int userId,
                                                                        ActionCallback<Boolean> callback) {
        return checkProjectPermissionsToast(model, orgId, projectId, userId,
                                            new ProjectPermission[]{ProjectPermission.PROJECT_FILE_UPLOAD},
                                            callback);
    }

    /**
     * Unlike the view-model task check, this one has no isToast switch and shows the denial toast.
     */
    public static Disposable checkProjectPermissionProjectTask(DataRepository model, int orgId, int projectId,
                                                               int userId, ActionCallback<Boolean> callback) {
        return checkProjectPermissionsToast(model, orgId, projectId, userId,
                                            new ProjectPermission[]{ProjectPermission.PROJECT_TASK},
                                            callback);
    }
    //--------业务方法判断 End--------

    /**
     * 获取组织空间权限
     *
     * @param viewModel v
     * @param orgId     组织ID
     * @param result    回调
     */
    public static void checkOrgSpace(XBaseViewModel<DataRepository> viewModel, int orgId,int userId,
                                     ActionCallback<Boolean> result) {
        // viewModel is dereferenced without a null check here, so it must be non-null; the
        // repository overload's Disposable is registered with addSubscribe.
        viewModel.addSubscribe(checkOrgSpace(viewModel.model(), orgId,userId, result));
    }

    /**
     * 查询用户信息
     *
     * @param viewModel 模型
     * @param orgId     组织ID
     * @param callback  回调
     */
    public static void getUserInfo(XBaseViewModel<DataRepository> viewModel, int orgId,
                                   ActionCallback<UserInfoBean> callback) {
        // Registers the lookup with the view model; the callback receives the UserInfoBean or
        // null.
        viewModel.addSubscribe(getUserInfo(viewModel.model(), orgId, callback));
    }

    /**
     * 查询用户信息
     *
     * @param viewModel 模型
     * @param orgId     组织ID
     * @param callback  回调
     */
    public static Disposable getUserInfo(DataRepository viewModel, int orgId,
                                   ActionCallback<UserInfoBean> callback) {
        // Queries by orgId only. onError passes null without calling super, and onResult passes
        // value.data, which may itself be null, so a null argument can mean a failed request or
        // simply no data.
        return viewModel.selectUserInfoByOrgIdAndCrmId(orgId)
                .subscribeWith(new ResultObserver<BaseResponse<UserInfoBean>>() {
                    @Override
                    public void onError(Throwable t) {
                        callback.call(null);
                    }

                    @Override
                    public void onResult(BaseResponse<UserInfoBean> value) {
                        callback.call(value.data);
                    }
                });
    }


    /**
     * 判断用户能否进入项目
     *
     * @param viewModel viewModel
     * @param orgId     组织ID
     * @param projectId 项目ID
     * @param callback  回调
     */
    public static void isOpenProject(XBaseViewModel<DataRepository> viewModel, int orgId, int projectId,
                                     ResultCallback<ProjectListBean> callback) {
        // Registers the entry check with the view model; the callback gets the ProjectListBean or
        // the reason it is missing.
        viewModel.addSubscribe(isOpenProject(viewModel.model(), orgId, projectId, callback));
    }

    /**
     * 判断用户能否进入项目
     *
     * @param viewModel v
     * @param orgId     组织ID
     * @param projectId 项目ID
     * @param callback  回调
     */
    public static Disposable isOpenProject(DataRepository viewModel, int orgId, int projectId,
                                     ResultCallback<ProjectListBean> callback) {
        // The user id comes from getCrmId() on the repository, not from a parameter, so the check
        // is for whichever user the repository currently holds. Each branch gives the callback
        // exactly one non-null argument: the bean with null, or null with the error.
        return viewModel.enterProjectByOrgIdAndProjectId(
                new IsProjectUserParams(viewModel.getCrmId(), orgId, projectId))
                .subscribeWith(new ResultObserver<BaseResponse<ProjectListBean>>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        callback.call(null, t);
                    }

                    @Override
                    public void onResult(BaseResponse<ProjectListBean> value) {
                        ProjectListBean result = value.data;
                        // A null data field counts as a refusal and is reported as a
                        // PERMISSION_DENIED_CODE ApiException with the no-permission text.
                        if (result != null) {
                            callback.call(result, null);
                        } else {
                            callback.call(null, new ApiException(PERMISSION_DENIED_CODE,
                                    ResourceUtils.getStringById(R.string.permission_not_has)));
                        }
                    }
                });
    }

    /***
     * 判断系统权限
     *
     * @param permisson 需要判断的权限
     * @param result    true 有权限 false 无权限
     *                  返回值 提供回调
     */
    public static void checkSystemPermissions(XBaseViewModel<DataRepository> viewModel, int orgId,
                                              int userId, SysPermisson[] permisson,
                                              ResultCallback<Boolean> result) {
        // Same guard as the project check: model() needs a non-null view model before the overload
        // below can validate the other arguments.
        if (viewModel == null) {
            throw new IllegalArgumentException("checkBackStandPermission viewModel == null");
        }
        // The Disposable is handed to addSubscribe, so the view model holds the subscription.
        viewModel.addSubscribe(checkSystemPermissions(viewModel.model(), orgId, userId, permisson, result));
    }

    /**
     * System permissions are checked for the organization and user without a project: getUserPerm
     * receives orgId and userId directly, and the reply is matched in the same all-must-be-present
     * way as project permissions.
     */
    public static Disposable checkSystemPermissions(DataRepository model,
                                            int orgId, int userId, SysPermisson[] permisson,
                                            ResultCallback<Boolean> callback) {
        //参数校验
        if (permisson == null || permisson.length == 0) {
            // As with project checks, an empty array would let the loop below grant true, so it is
            // rejected up front.
            throw new IllegalArgumentException("checkBackStandPermission permissions == null || permissions.length == 0");
        }
        if (callback == null) {
            throw new IllegalArgumentException("checkBackStandPermission callback == null");
        }
        if (model == null) {
            throw new IllegalArgumentException("checkBackStandPermission model == null");
        }
        LogUtils.e("checkSystemPermissions >>", orgId, userId, Arrays.asList(permisson));
        return model.getUserPerm(orgId, userId)
                .subscribeWith(new ResultObserver<BaseResponse<List<String>>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Errors go on unchanged after ResultObserver's own handling; toast
                        // callers stay silent for a non-ApiException.
                        super.onError(e);
                        callback.call(false, e);
                    }

                    @Override
                    public void onResult(BaseResponse<List<String>> value) {
                        List<String> perms = value.data;
                        // A null or empty list is a denial reported the same way as a missing
                        // entry.
                        if (perms == null || perms.isEmpty()) {
                            callback.call(false, new ApiException(PERMISSION_DENIED_CODE,
                                    ResourceUtils.getStringById(R.string.permission_not_has)));
                            return;
                        }
                        for (SysPermisson permission : permisson) {
                            // Stops at the first requested string not in the list, so the callback
                            // fires once.
                            if (!perms.contains(permission.permission)) {
                                callback.call(false, new ApiException(PERMISSION_DENIED_CODE,
                                        ResourceUtils.getStringById(R.string.permission_not_has)));
                                return;
                            }
                        }
                        // Only a full match reaches here, with a null exception marking success.
                        callback.call(true, null);
                    }
                });
    }

    public static void checkSystemPermissionsToast(
            XBaseViewModel<DataRepository> viewModel,
            int orgId, int userId,
            SysPermisson[] permisson,
            ActionCallback<Boolean> result) {
        // Mirrors checkProjectPermissionsToast for system permissions: an ApiException's message
        // is toasted through the view model, then false is reported.
        checkSystemPermissions(viewModel, orgId, userId, permisson, (perm, exception) -> {
            if (perm != null && perm && exception == null) {
                result.call(true);
            } else {
                if(exception instanceof ApiException) {
                    viewModel.toast(exception.getLocalizedMessage());
                }
                result.call(false);
            }
        });
    }

    /**
     * CRM客户权限查看
     */
    public static void checkSystemPermissionsCrmClientWatch(
            XBaseViewModel<DataRepository> viewModel, int orgId, int userId,
            ActionCallback<Boolean> result) {
        // A one-element array is the smallest the core check accepts, since an empty one throws.
        SysPermisson[] permisson = new SysPermisson[1];
        permisson[0] = SysPermisson.ENTERPRISE_CUSTOMER_VIEW;
        checkSystemPermissionsToast(viewModel, orgId, userId, permisson, result);
    }

    /**
     * CRM联系人权限查看
     */
    public static void checkSystemPermissionsCrmConstWatch(
            XBaseViewModel<DataRepository> viewModel, int orgId, int userId,
            ActionCallback<Boolean> result) {
        SysPermisson[] permisson = new SysPermisson[1];
        permisson[0] = SysPermisson.CONTACT_VIEW;
        checkSystemPermissionsToast(viewModel, orgId, userId, permisson, result);
    }

    /**
     * CRM 融资文件权限
     */
    public static void checkSystemPermissionsCrmFinancingFile(
            XBaseViewModel<DataRepository> viewModel, int orgId, int userId,
            boolean isToast, ActionCallback<Boolean> result) {
        SysPermisson[] permisson = new SysPermisson[1];
        permisson[0] = SysPermisson.CRM_FINANCING_FILE;
        // With isToast false the ActionCallback goes straight to the silent check, so no toast
        // appears and the caller handles the refusal.
        if (isToast) {
            checkSystemPermissionsToast(viewModel, orgId, userId, permisson, result);
        } else {
            checkSystemPermissions(viewModel, orgId, userId, permisson, result);

        }
    }

    /**
     * CRM融资文件预览
     */
    public static void checkSystemPermissionsCrmFinancingFilePreview(
            XBaseViewModel<DataRepository> viewModel, int orgId, int userId,
            ActionCallback<Boolean> result) {
        SysPermisson[] permisson = new SysPermisson[1];
        permisson[0] = SysPermisson.CRM_FINANCING__FILE_PREVIEW;
        checkSystemPermissionsToast(viewModel, orgId, userId, permisson, result);
    }

    /**
     * CRM 融资文件批量下载
     */
    public static void checkSystemPermissionsCrmFinancingFileDown(
            XBaseViewModel<DataRepository> viewModel, int orgId, int userId,
            ActionCallback<Boolean> result) {
        SysPermisson[] permisson = new SysPermisson[1];
        permisson[0] = SysPermisson.CRM_FINANCING__FILE_DOWN;
        // Batch download is gated by CRM_FINANCING__FILE_DOWN alone, independent of the preview
        // and delete checks beside it.
        checkSystemPermissionsToast(viewModel, orgId, userId, permisson, result);
    }

    /**
     * CRM 融资文件删除
     */
    public static void checkSystemPermissionsCrmFinancingFileDel(
            XBaseViewModel<DataRepository> viewModel, int orgId, int userId,
            ActionCallback<Boolean> result) {
        SysPermisson[] permisson = new SysPermisson[1];
        permisson[0] = SysPermisson.CRM_FINANCING__FILE_DEL;
        checkSystemPermissionsToast(viewModel, orgId, userId, permisson, result);
    }

    /**
     * CRM 融资文件重命名
     */
    public static void checkSystemPermissionsCrmFinancingFileRename(
            XBaseViewModel<DataRepository> viewModel, int orgId, int userId,
            ActionCallback<Boolean> result) {
        SysPermisson[] permisson = new SysPermisson[1];
        permisson[0] = SysPermisson.CRM_FINANCING__FILE_RENAME;
        checkSystemPermissionsToast(viewModel, orgId, userId, permisson, result);
    }

    /**
     * CRM 版本还原
     */
    public static void checkSystemPermissionsCrmFinancingVersionRetore(
            XBaseViewModel<DataRepository> viewModel, int orgId, int userId,
            ActionCallback<Boolean> result) {
        SysPermisson[] permisson = new SysPermisson[1];
        permisson[0] = SysPermisson.CRM_FINANCING__VESION_RETORE;
        // Restoring a version checks its own CRM_FINANCING__VESION_RETORE constant through the
        // toast route.
        checkSystemPermissionsToast(viewModel, orgId, userId, permisson, result);
    }

    /**
     * CRM 文件上传
     */
    public static void checkSystemPermissionsCrmFinancingFileUpload(
            XBaseViewModel<DataRepository> viewModel, int orgId, int userId,
            ActionCallback<Boolean> result) {
        SysPermisson[] permisson = new SysPermisson[1];
        permisson[0] = SysPermisson.CRM_FINANCING__FILE_UPLOAD;
        checkSystemPermissionsToast(viewModel, orgId, userId, permisson, result);
    }

    /**
     * CRM 融资文件新建文件夹
     */
    public static void checkSystemPermissionsCrmFinancingFileDir(
            XBaseViewModel<DataRepository> viewModel, int orgId, int userId,
            ActionCallback<Boolean> result) {
        SysPermisson[] permisson = new SysPermisson[1];
        permisson[0] = SysPermisson.CRM_FINANCING__FILE_DIR;
        checkSystemPermissionsToast(viewModel, orgId, userId, permisson, result);
    }


    /**
     * CRM 管理权限（判断是否属于crm）
     */
    public static void checkSystemPermissionsCrmManage(
            XBaseViewModel<DataRepository> viewModel, int orgId, int userId,
            ActionCallback<Boolean> result) {
        SysPermisson[] permisson = new SysPermisson[1];
        permisson[0] = SysPermisson.CRM_MANAGE;
        // Uses the silent check, so a user outside CRM management gets no toast; the caller alone
        // decides what to show.
        checkSystemPermissions(viewModel, orgId, userId, permisson, result);
    }

    public static void checkSystemPermissionsProjectAdd(
            XBaseViewModel<DataRepository> viewModel, int orgId, int userId,
            ActionCallback<Boolean> result) {
        SysPermisson[] permisson = new SysPermisson[1];
        permisson[0] = SysPermisson.PROJECT_ADD;
        // Creating a project is checked against the user's organization-wide list from
        // getUserPerm, not against any project's list.
        checkSystemPermissionsToast(viewModel, orgId, userId, permisson, result);
    }

    /**
     * CRM融资联系人弹窗链接（加权限）
     */
    public static void checkSystemPermissionsCrmFileLink(
            XBaseViewModel<DataRepository> viewModel, int orgId, int userId,
            ActionCallback<Boolean> result) {
        SysPermisson[] permisson = new SysPermisson[1];
        permisson[0] = SysPermisson.CRM_FILE_LINK;
        // The CRM file link is a system permission, separate from the project-level
        // PROJECT_FILE_LINK check above.
        checkSystemPermissionsToast(viewModel, orgId, userId, permisson, result);
    }

    private static boolean testSystemDialog(int orgId, int userId, SysPermisson[] checkPermission,
                                            VoidCallback hasPermission,
                                            VoidCallback notHasPermission,
                                            VoidCallback cancel) {
        return false;
    }

    private static boolean testProjectDialog(int orgId, int projectId, int userId,
                                             ProjectPermission[] checkPermission,
                                             VoidCallback hasPermission,
                                             VoidCallback notHasPermission,
                                             VoidCallback cancel) {
        return false;
    }

}
