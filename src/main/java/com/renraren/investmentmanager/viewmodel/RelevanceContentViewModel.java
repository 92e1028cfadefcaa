/*
 * Backs a toolbar screen for a task's related output. The constructor shows a title with a count
 * of 0, an add label on the right and a back icon. updateTaskCount later fetches the real counts,
 * publishes them through taskContentNumber and writes the total into the title. A confirm click
 * fires refreshEvent. checkPermission runs a two-stage permission check, and checkProjectPrem runs
 * an action only when a single project permission is granted.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ProjectPermission;
import com.renraren.investmentmanager.bean.TaskContentBean;
import com.renraren.investmentmanager.bean.TaskContentNumberBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.MyTaskParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.VoidCallback;
import com.renraren.investmentmanager.utils.task.OperateCheckCallback;
import com.renraren.investmentmanager.utils.task.PermissionFailureHandler;
import com.renraren.investmentmanager.utils.task.PermissionTaskChecker;
import com.renraren.investmentmanager.utils.task.TaskOperate;
import com.renraren.investmentmanager.utils.task.TaskPermissions;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class RelevanceContentViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Single-shot event carrying the latest counts from updateTaskCount.
     */
    public SingleLiveEvent<TaskContentNumberBean> taskContentNumber = new SingleLiveEvent<>();
    public TaskContentBean taskContent;
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();

    public RelevanceContentViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setRightText(ResourceUtils.getStringById(R.string.add_to));
        setRightTextVisible(View.VISIBLE);
        setBackIconVisible(View.VISIBLE);
        // Starts with "(0)" so the title has a count before updateTaskCount answers; a response
        // whose all is 5 changes it to "(5)".
        super.setTitleText(ResourceUtils.getStringById(R.string.task_output) + "(0)");

    }

    /**
     * Same two-stage check as the other task view models: an operation check, then a project
     * permission query for projectId, with success or failure passed on to checkCallback.
     */
    public void checkPermission(int projectId, TaskOperate operate, OperateCheckCallback checkCallback) {

        TaskPermissions.checkTaskEditOperate(operate, new PermissionTaskChecker() {
            @Override
            public void checkPermission(OperateCheckCallback callback, ProjectPermission... projectPermissions) {
                TaskPermissions.checkProjectPermission(model(), projectId, new PermissionFailureHandler() {
                    @Override
                    public void successPermission() {
                        callback.checkSuccess();
                    }
                }, true, projectPermissions);
            }

            @Override
            public void checkFailure(Throwable e, ProjectPermission... projectPermissions) {
                super.checkFailure(e, projectPermissions);
                checkCallback.checkFailure(e, projectPermissions);
            }

            @Override
            public void checkSuccess() {
                checkCallback.checkSuccess();
            }
        });
    }

    /**
     * Wraps the one permission in an array and checks it for the organisation, projectId and
     * userId. The action runs only when the result is true; a null or false result does nothing.
     */
    public void checkProjectPrem(int userId, int projectId, ProjectPermission projectPermission, VoidCallback action) {

        PermissionUtils.checkProjectPermissionsToast(this, getOrgId(), projectId, userId, new ProjectPermission[]{projectPermission}, new ActionCallback<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean != null) {
                    if (aBoolean) {
                        action.onCall();
                    }
                }
            }
        });
    }

    @Override
    protected void onConfirmClick() {
        // Base handling runs first, then refreshEvent asks the view to reload.
        super.onConfirmClick();
        refreshEvent.call();
    }

    /**
     * 更新当前任务关联情况
     */
    public void updateTaskCount(int tasksId) {
        // No loading dialog is shown and onError is not overridden, so failures get only
        // ResultObserver's default handling and the title keeps its previous count.
        addSubscribe(model().getTaskContentNumber(new MyTaskParams(tasksId))
                .subscribeWith(new ResultObserver<BaseResponse<TaskContentNumberBean>>() {
                    @Override
                    public void onResult(BaseResponse<TaskContentNumberBean> response) {
                        taskContentNumber.setValue(response.data);
                        setTitleText(ResourceUtils.getStringById(R.string.task_output) + "(" + response.data.all + ")");
                    }
                }));
    }
}
