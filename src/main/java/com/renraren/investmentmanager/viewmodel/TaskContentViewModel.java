/*
 * Drives the task content screen, where a confirm click on the toolbar's edit action runs a
 * task-edit permission check. A passing check fires permissionPassedEvent through
 * EditPermissionCheck. The inner ProjectPermissionCheck checks project permissions against
 * projectId, which setProjectId must supply first. Drafts load through getTaskDraft, whose
 * DraftContentObserver dismisses the loading dialog and returns the text, and are written back
 * through saveDraft.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ProjectPermission;
import com.renraren.investmentmanager.bean.TaskDraftBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.TaskDraftParams;
import com.renraren.investmentmanager.params.TaskIdParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.task.PermissionCallback;
import com.renraren.investmentmanager.utils.task.PermissionFailureHandler;
import com.renraren.investmentmanager.utils.task.PermissionTaskChecker;
import com.renraren.investmentmanager.utils.task.OperateCheckCallback;
import com.renraren.investmentmanager.utils.task.TaskOperate;
import com.renraren.investmentmanager.utils.task.TaskPermissions;

import unnamed.DataRepository;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class TaskContentViewModel extends ToolbarViewModel<DataRepository> {

    public SingleLiveEvent<Void> permissionPassedEvent = new SingleLiveEvent<>();

    public TaskContentViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
        setRightTextVisible(View.VISIBLE);
        setRightText(ResourceUtils.getStringById(R.string.edit));
        super.setTitleText(ResourceUtils.getStringById(R.string.task_content));
    }

    /**
     * Read by ProjectPermissionCheck; stays 0 until setProjectId is called.
     */
    private int projectId;

    /**
     * Delegates to TaskPermissions.checkProjectPermission and registers the returned subscription
     * with addSubscribe. ProjectPermissionCheck passes projectId as spaceId.
     */
    public void checkProjectPrem(int spaceId, PermissionCallback failureHandler, boolean priority, ProjectPermission... permissons) {
        addSubscribe(TaskPermissions.checkProjectPermission(this.model, spaceId, failureHandler, priority, permissons));
    }

    @Override
    protected void onCodeClick() {
        // Runs the base handling, then closes the screen.
        super.onCodeClick();
        finish();
    }

    public void getTaskDraft(String taskId, ActionCallback<String> callback) {
        // Shows the loading dialog on subscribe; DraftContentObserver dismisses it and passes the
        // draft, or an empty string, to callback.
        addSubscribe(model.getTaskDraft(new TaskIdParams(taskId))
                .doOnSubscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new DraftContentObserver(this, callback))
        );
    }

    public void saveDraft(int taskId, String content) {
        // The result is ignored: there is no dialog, toast or callback either way.
        addSubscribe(model.addOrUpdateTaskDraft(new TaskDraftParams(taskId, content))
                .subscribeWith(new ResultObserver<BaseResponse<Object>>() {
                    @Override
                    public void onResult(BaseResponse<Object> objectBaseResponse) {

                    }
                }));
    }

    public void setProjectId(int pjId) {
        this.projectId = pjId;
    }

    /**
     * A non-static inner class, so the check reads this view model's projectId and calls its
     * checkProjectPrem; subclasses such as EditPermissionCheck supply checkSuccess.
     */
    abstract class ProjectPermissionCheck extends PermissionTaskChecker {

        @Override
        public void checkPermission(OperateCheckCallback callback, ProjectPermission... permissions) {
            // Passes priority true. Only success is overridden, so a failure gets
            // PermissionFailureHandler's default handling.
            checkProjectPrem(projectId, new PermissionFailureHandler() {
                @Override
                public void successPermission() {
                    callback.checkSuccess();
                }
            }, true, permissions);
        }
    }

    @Override
    protected void onConfirmClick() {
        super.onConfirmClick();
        // Starts the EDIT_TASK_CONTENT check with EditPermissionCheck, which fires
        // permissionPassedEvent on success.
        TaskPermissions.checkTaskEditOperate(TaskOperate.EDIT_TASK_CONTENT, new EditPermissionCheck(this));
    }
}
