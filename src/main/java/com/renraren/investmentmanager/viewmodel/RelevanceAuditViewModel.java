/*
 * Loads, unlinks and reorders the approvals linked to a task, keeping them in one list that a
 * RecyclerView adapter reads directly. setAdapter builds the adapter on the shared taskProcesses
 * list, so getAudit refreshes the screen by replacing that list's contents and notifying the
 * adapter. updateTaskProcess reloads through getAudit after it succeeds, while delTaskRelevance
 * only signals deleteSuccessEvent and leaves any reload to the view. checkPermission runs an
 * operation check and then a project permission check, and reports the outcome to the caller's
 * callback. Item clicks do nothing, and child clicks forward the tapped item through
 * itemChildClickEvent.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.ProjectPermission;
import com.renraren.investmentmanager.bean.TaskContentBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.DelTaskProcesParams;
import com.renraren.investmentmanager.params.UpdateTaskProcessParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.task.OperateCheckCallback;
import com.renraren.investmentmanager.utils.task.PermissionFailureHandler;
import com.renraren.investmentmanager.utils.task.PermissionTaskChecker;
import com.renraren.investmentmanager.utils.task.TaskOperate;
import com.renraren.investmentmanager.utils.task.TaskPermissions;
import com.renraren.investmentmanager.view.adapter.RelevanceAuditAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class RelevanceAuditViewModel extends XBaseViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Null until setAdapter runs; getAudit checks for null before notifying, so a load that
     * finishes before the view attaches still fills taskProcesses.
     */
    private RelevanceAuditAdapter adapter;

    /**
     * Final and only ever cleared or appended, because the adapter made in setAdapter holds this
     * same list; reassigning the field would leave the adapter showing the old list.
     */
    public final ArrayList<TaskContentBean.TaskProcesss> taskProcesses = new ArrayList<>();
    /**
     * Copy of the first successful load, taken only while still null, so later reloads such as the
     * one after updateTaskProcess leave it unchanged.
     */
    public ArrayList<TaskContentBean.TaskProcesss> originalList;
    public SingleLiveEvent<TaskContentBean.TaskProcesss> itemChildClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadFinishEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadErrorEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> deleteSuccessEvent = new SingleLiveEvent<>();


    public RelevanceAuditViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * checkTaskEditOperate decides from the operation whether the checker is asked for a project
     * check; that check queries permissions for projectId and on success calls the callback it was
     * handed. Success on the checker and failure both end up at checkCallback.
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
                // The base failure handling runs first and the caller is told afterwards.
                super.checkFailure(e, projectPermissions);
                checkCallback.checkFailure(e, projectPermissions);
            }

            @Override
            public void checkSuccess() {
                checkCallback.checkSuccess();
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes taskProcesses directly, which matches the adapter because both use
        // the same list.
        itemChildClickEvent.setValue(taskProcesses.get(position));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * 删除相关审批
     */
    public void delTaskRelevance(TaskContentBean.TaskProcesss bean) {
        // Builds the unlink request from the item's id, name, taskId and processId, and shows the
        // loading dialog when the subscription starts. On success it shows a toast and fires
        // deleteSuccessEvent; taskProcesses is not changed here.
        addSubscribe(model().delTaskProcess(new DelTaskProcesParams(
                bean.id,
                bean.name,
                bean.taskId,
                bean.processId))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onResult(BaseResponse<String> response) {
                        dismissLoadingDialog();
                        toast(ResourceUtils.getStringById(R.string.disassociated));
                        deleteSuccessEvent.call();
                    }

                    @Override
                    public void onError(Throwable error) {
                        dismissLoadingDialog();
                        // The dialog is dismissed before the base handler processes the error.
                        super.onError(error);
                    }
                }));
    }


    /**
     * Shows the loading dialog on subscribe and replaces taskProcesses with the server's list;
     * every path dismisses the dialog and fires loadFinishEvent.
     */
    public void getAudit(int tasksId) {
        addSubscribe(model().listTaskContentTaskApproveByTaskId(tasksId)
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<List<TaskContentBean.TaskProcesss>>>() {
                    @Override
                    public void onResult(BaseResponse<List<TaskContentBean.TaskProcesss>> response) {
                        dismissLoadingDialog();
                        // Cleared before the size check, so an empty response removes the old
                        // entries and shows the empty state instead of adding rows.
                        taskProcesses.clear();
                        if (response.data.size() == 0) {
                            showStateDateNull(adapter);
                        } else {
                            taskProcesses.addAll(response.data);
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }

                        }

                        if (originalList == null) {
                            originalList = new ArrayList<>(taskProcesses);
                        }
                        // Fires on both the empty and the filled branch, so the view can end its
                        // refresh either way.
                        loadFinishEvent.call();
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        // On failure both loadFinishEvent and loadErrorEvent fire, so the view can
                        // stop refreshing and also react to the error.
                        loadFinishEvent.call();
                        loadErrorEvent.call();
                        dismissLoadingDialog();
                        showStateError(adapter);
                    }

                    @Override
                    public void showDataNullView() {
                        super.showDataNullView();
                        showStateDateNull(adapter);
                    }
                }));
    }

    /**
     * 修改关联审批是否前置
     *
     * @param taskProcesss 关联的审批
     * @param up           是否前置 0否，1是
     * @param taskId       任务ID
     */
    public void updateTaskProcess(TaskContentBean.TaskProcesss taskProcesss, int up, int taskId) {
        // up is sent as text, so 1 becomes "1". On success the toast depends on it: 0 gives the
        // cancel message and any other value gives the move-to-front message. getAudit then
        // reloads the list so it shows the order stored on the server.
        addSubscribe(model().updateTaskProcess(new UpdateTaskProcessParams(
                taskProcesss.id,
                taskProcesss.name,
                "" + up,
                taskId))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onResult(BaseResponse<String> response) {
                        dismissLoadingDialog();
                        if (up == 0) {
                            toast(ResourceUtils.getStringById(R.string.cancel__in_the_front_successful_put_in_the_front_successful));
                        } else {
                            toast(ResourceUtils.getStringById(R.string.put_in_the_front_successful));
                        }
                        getAudit(taskId);
                    }

                    @Override
                    public void onError(Throwable error) {
                        dismissLoadingDialog();
                        super.onError(error);
                    }
                }));
    }

    /**
     * Must run before list clicks can arrive; it registers this view model as both item and child
     * click listener on the new adapter.
     */
    public void setAdapter(RecyclerView rvList) {
        adapter = new RelevanceAuditAdapter(R.layout.item_relevance_content_audit, taskProcesses);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }
}
