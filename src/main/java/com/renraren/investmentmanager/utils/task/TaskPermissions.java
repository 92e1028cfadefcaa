/*
 * Decides whether the current user may perform a task operation on the task detail screen, using
 * shared static state on TaskDescViewModel: the project-ended flag, the user's permission level,
 * how the task was opened, and a same-organisation/same-project state. checkTaskEditOperate
 * reports through an OperateCheckCallback. It calls checkSuccess when the operation is allowed, or
 * checkFailure with the project permissions that could still grant it. A caller given such
 * permissions can then use checkProjectPermission, which asks the repository for the user's
 * project permissions and tells a PermissionCallback whether the requested ones are held.
 */
package com.renraren.investmentmanager.utils.task;

import androidx.databinding.ObservableInt;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ProjectPermission;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.ProjectIdParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.task.TaskPermission;
import com.renraren.investmentmanager.viewmodel.TaskDescViewModel;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.DataRepository;

public final class TaskPermissions {


    /**
     * Calls at most one callback method per call, and within each case group the first check that
     * matches decides. A failure with no permissions means nothing can be requested. A failure
     * that carries permissions names what a later checkProjectPermission call would need.
     */
    public static void checkTaskEditOperate(TaskOperate mTaskOperate, OperateCheckCallback mCallback) {
        // When the project has ended, only sharing passes. Every other operation shows a toast and
        // returns without calling either callback method, so the caller gets no result.
        if (TaskDescViewModel.projectEnded.get() && mTaskOperate != TaskOperate.TASK_SHARED) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.The_project_is_suspended_and_cannot_be_modified));
            return;
        }

        switch (mTaskOperate) {
            case EDIT_TITLE:
            case EDIT_TASK_TIME:
            case EDIT_REPEAT_CYCLE:
            case EDIT_TASK_REMIND:
            case EDIT_TASK_LABLE:
            case EDIT_TASK_CONTENT:
            case EDIT_PRIORITY:
            case EDIT_REMIND_PUBLISHER:
            case EDIT_SW_DAY:
            case EDIT_ATTENTION_MATTER:
            case REFERENCE_UPLOAD:
            case REFERENCE_DIS_ASSOCIATE:
            case RELEVANCE_DIS_ASSOCIATE:
            case TOOLS_ADD:
            case TOOLS_DELETE:
            case DYNAMIC_COMMENT:
                // Plain edits: opening from a share or holding the role checked by
                // isUserRoseEnabled allows the edit with no organisation or project check;
                // otherwise only a same-project user can ask for PROJECT_TASK_EDIT.
                if (isFromShared()) {
                    //from是分享,不做权限约束
                    mCallback.checkSuccess();
                    return;
                }

                if (isUserRoseEnabled()) {
                    //如果用户是三角色
                    mCallback.checkSuccess();
                    return;
                }

                if (isSameProj()) {
                    mCallback.checkFailure(new Throwable("申请权限,检查[全部任务编辑]权限"), ProjectPermission.PROJECT_TASK_EDIT);
                } else {
                    // A different project fails with nothing to request, including same
                    // organisation only (state 1).
                    mCallback.checkFailure(new Throwable("不是同一项目,无法申请任何权限"));
                }

                break;
            case ADD_EXECUTOR:
            case DELETE_EXECUTOR:
            case ADD_COPIER:
            case DELETE_COPIER:
                //需要相同公司
                if (isSameOrg()) {
                    //相同公司
                    if (isFromShared()) {
                        //from是分享,不做权限约束
                        mCallback.checkSuccess();
                        return;
                    }

                    if (isUserRoseEnabled()) {
                        //如果用户是三角色
                        mCallback.checkSuccess();
                        return;
                    }

                    if (isSameProj()) {
                        mCallback.checkFailure(new Throwable("申请权限,检查[全部任务编辑]权限"), ProjectPermission.PROJECT_TASK_EDIT);
                        return;
                    }
                }
                // Reached both for another organisation and for same organisation but different
                // project; for example, state 1 with no share or role ends here.
                mCallback.checkFailure(new Throwable("不是同一组织,无任何权限"));

                break;
            case RELEVANCE_ASSOCIATE:
            case REFERENCE_ASSOCIATED://可以相同项目
                // Linking needs the same project first; within it, a share or the role allows it,
                // and otherwise PROJECT_TASK_EDIT can be requested.
                if (isSameProj()) {
                    if (isFromShared()) {
                        //from是分享,不做权限约束
                        mCallback.checkSuccess();
                        return;
                    }

                    if (isUserRoseEnabled()) {
                        //如果用户是三角色
                        mCallback.checkSuccess();
                        return;
                    }

                    if (isSameProj()) {
                        mCallback.checkFailure(new Throwable("普通跳入,不是三角色,检查权限"), ProjectPermission.PROJECT_TASK_EDIT);
                    }
                } else {
                    mCallback.checkFailure(new Throwable("不是同一项目,但是同组织,检查权限"));
                }

                break;
            case TASK_COMPLETE:
            case RELEVANCE_BEFORE:
            case RELEVANCE_DIS_BEFORE:
                // Completing a task and the before-links skip the share and role checks: only the
                // task's creator or an executor in the same organisation passes.
                if (isSameOrg()) {
                    //相同公司
                    if (isCreatorOrExecutor()) {
                        if (mTaskOperate == TaskOperate.TASK_COMPLETE || mTaskOperate == TaskOperate.RELEVANCE_BEFORE || mTaskOperate == TaskOperate.RELEVANCE_DIS_BEFORE) {
                            mCallback.checkSuccess();
                            return;
                        }
                    }

                    if (isSameProj()) {
                        mCallback.checkFailure(new Throwable("任务的执行人和任务的创建人才可前置或取消,完成任务\n"), ProjectPermission.PROJECT_TASK_EDIT);
                        return;
                    }
                }
                mCallback.checkFailure(new Throwable("不是同一组织,无任何权限"));
                break;
            case TASK_CLOSE:
            case TASK_DELETE://删除 和 关闭
                if (isSameOrg()) {
                    //相同公司
                    if (isCreator() || mCallback.checkIntercept(mTaskOperate)) {
                        mCallback.checkSuccess();
                        return;
                    }

                    if (isSameProj()) {
                        // Close and delete ask for different permissions, PROJECT_TASK_CLOSE and
                        // PROJECT_TASK_DEL.
                        if (mTaskOperate == TaskOperate.TASK_CLOSE) {
                            mCallback.checkFailure(new Throwable("任务的创建人才可以关闭或拥有关闭权限"), ProjectPermission.PROJECT_TASK_CLOSE);
                        } else {
                            mCallback.checkFailure(new Throwable("任务的创建人才可以删除或拥有删除权限"), ProjectPermission.PROJECT_TASK_DEL);
                        }
                        return;
                    }
                }
                mCallback.checkFailure(new Throwable("不是同一组织,无任何权限"));

                break;
            case TASK_SHARED:
                // Sharing is allowed even after the project has ended and is not gated by
                // organisation; it passes only on the role, and a same-project user may request
                // PROJECT_TASK_EDIT.
                if (isUserRoseEnabled()) {
                    //如果用户是三角色
                    mCallback.checkSuccess();
                    return;
                }

                if (isSameProj()) {
                    mCallback.checkFailure(new Throwable("分享任务,权限获取"), ProjectPermission.PROJECT_TASK_EDIT);
                } else {
                    mCallback.checkFailure(new Throwable("分享任务,非同项目,不检查可访问数据源"));
                }
                break;

        }
    }

    /**
     * 是否为用户的三角色
     */
    public static boolean isUserRoseEnabled() {
        // An unset permission level counts as no role; isCreator and isCreatorOrExecutor follow
        // the same rule.
        TaskPermission permission = TaskDescViewModel.permissionLevel.get();
        if (permission != null) {
            return permission.relatedTaskModel();
        }

        return false;
    }

    /**
     * 是否是创建人
     */
    public static boolean isCreator() {
        TaskPermission permission = TaskDescViewModel.permissionLevel.get();
        if (permission != null) {
            return permission.isTaskCreator();
        }

        return false;
    }

    /**
     * 是否是创建人或执行人
     */
    public static boolean isCreatorOrExecutor() {
        TaskPermission permission = TaskDescViewModel.permissionLevel.get();
        if (permission != null) {
            return permission.isTaskCreator() || permission.isTaskExecutor();
        }

        return false;
    }

    /**
     * 是否从分享打开的任务
     */
    public static boolean isFromShared() {
        // Only a taskFrom value of 1 counts as a shared opening; any other value is a normal
        // entry.
        return TaskDescViewModel.taskFrom.get() == 1;
    }

    /**
     * 是否为相同组织
     */
    public static boolean isSameOrg() {
        ObservableInt orgProjectState = TaskDescViewModel.sameOrgProjectState;
        // States 1 and 2 both mean same organisation, and 2 also means same project, so isSameProj
        // implies isSameOrg. The value -1 is the invalid state tested by isInvalidCheckProjAndOrg,
        // and any other value counts as neither.
        return orgProjectState.get() == 1 || orgProjectState.get() == 2;
    }

    /**
     * 是否为相同项目
     */
    public static boolean isSameProj() {
        return TaskDescViewModel.sameOrgProjectState.get() == 2;
    }

    /**
     * 项目和组织的校验状态是否无效
     */
    public static boolean isInvalidCheckProjAndOrg() {
        return TaskDescViewModel.sameOrgProjectState.get() == -1;
    }

    /**
     * 核对用户是否拥有权限
     */
    public static ResultObserver<BaseResponse<List<String>>> checkProjectPermission(DataRepository repository, int projectId, final PermissionCallback callback, boolean and, ProjectPermission... permissons) {
        // Takes the user id from the shared permission level; when none is set, the request gets a
        // null id.
        TaskPermission permission = TaskDescViewModel.permissionLevel.get();
        return checkProjectPermission(repository, permission != null ? Integer.valueOf(permission.getUserId()) : null, projectId, callback, and, permissons);
    }


    public static ResultObserver<BaseResponse<List<String>>> checkProjectPermission(DataRepository repository, Integer userId, int projectId, final PermissionCallback callback, boolean and, ProjectPermission... permissons) {
        // Subscribes at once and returns the subscribed observer; each response or error leads to
        // one PermissionCallback call.
        return repository.getProjectPerm(new ProjectIdParams(projectId, userId))
                .subscribeWith(new ResultObserver<BaseResponse<List<String>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A request error reports every requested permission as missing, after the
                        // base observer's own error handling.
                        callback.failurePermission(e, permissons);
                    }

                    @Override
                    public void onResult(BaseResponse<List<String>> response) {
                        List<String> data = response.data;
                        if (data != null && !data.isEmpty()) {
                            // Copies the requested permissions into a set, which also drops
                            // duplicates. It then removes each one whose permission string the
                            // server returned, leaving only the missing ones.
                            Set<ProjectPermission> permissons1 = new HashSet<>(Arrays.asList(permissons));
                            for (Iterator<ProjectPermission> iterator = permissons1.iterator(); iterator.hasNext(); ) {
                                ProjectPermission item = iterator.next();
                                if (data.contains(item.permission)) {
                                    iterator.remove();
                                }
                            }
                            // With and, success needs nothing missing; without it, success needs
                            // fewer missing than the requested array length. Both modes fail on an
                            // empty request. Example: requesting PROJECT_TASK_EDIT and
                            // PROJECT_TASK_CLOSE when the server lists only the edit string leaves
                            // {PROJECT_TASK_CLOSE}. With and, this fails with that one permission;
                            // without it, 1 differs from 2, so it succeeds.
                            if (and) {
                                //持有所有权限
                                if (permissons1.isEmpty() && permissons.length > 0) {
                                    callback.successPermission();
                                } else {
                                    callback.failurePermission(new Throwable("请求权限未满足,请联系后台检查"), permissons1.toArray(new ProjectPermission[0]));
                                }
                            } else {
                                //持有部分权限
                                if (permissons1.size() != permissons.length && permissons.length > 0) {
                                    callback.successPermission();
                                } else {
                                    callback.failurePermission(new Throwable("请求权限未满足,请联系后台检查"), permissons1.toArray(new ProjectPermission[0]));
                                }
                            }
                        } else {
                            // A null or empty list from the server fails with all requested
                            // permissions passed back unchanged.
                            callback.failurePermission(new Throwable("返回权限为空,请联系后台检查"), permissons);
                        }
                    }
                });
    }
}
