/*
 * Backs the list of tasks linked to a task: it loads them in one request, opens a linked task,
 * unlinks it, or changes its position. The `tasks` list is shared with the `RelevanceTaskAdapter`
 * from `setAdapter`, and `getTask` clears and refills it before notifying. A position change
 * reloads the whole list through `getTask`, while an unlink only signals `deleteSuccessEvent`.
 * Permission checks are passed through `TaskPermissions` to a caller-supplied callback.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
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
import com.renraren.investmentmanager.params.DelTaskRelevanceParams;
import com.renraren.investmentmanager.params.UpdateTaskRelyParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.task.TaskOperate;
import com.renraren.investmentmanager.utils.task.TaskPermissions;
import com.renraren.investmentmanager.utils.task.OperateCheckCallback;
import com.renraren.investmentmanager.utils.task.PermissionTaskChecker;
import com.renraren.investmentmanager.utils.task.PermissionFailureHandler;
import com.renraren.investmentmanager.view.activitys.task.TaskDescActivity;
import com.renraren.investmentmanager.view.adapter.RelevanceTaskAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class RelevanceTaskViewModel extends XBaseViewModel<DataRepository>
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Shared with the adapter and indexed by adapter position in the click handlers; final, so the
     * adapter's reference to it stays valid.
     */
    public final ArrayList<TaskContentBean.TaskTaskVo> tasks = new ArrayList<>();
    private RelevanceTaskAdapter adapter;
    public SingleLiveEvent<TaskContentBean.TaskTaskVo> itemOperateEvent = new SingleLiveEvent<>();
    /**
     * Fires after every load, successful or not; loadErrorEvent fires only on failure, in addition
     * to this one.
     */
    public SingleLiveEvent<Void> loadFinishEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadErrorEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> deleteSuccessEvent = new SingleLiveEvent<>();
    /**
     * Snapshot of the first successful load, including an empty one; later reloads, such as the
     * one after updateTaskRely, do not replace it.
     */
    public ArrayList<TaskContentBean.TaskTaskVo> cachedTasks;

    private final DataRepository repository;
    public RelevanceTaskViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        this.repository = model;
    }

    /**
     * Same pattern as the paper screen: TaskPermissions picks the project permissions that the
     * operation needs, the checker below queries them for projectId, and the result is forwarded
     * to operateCallback.
     */
    public void checkPermission(int projectId, TaskOperate operate, OperateCheckCallback operateCallback) {
        TaskPermissions.checkTaskEditOperate(operate, new PermissionTaskChecker() {
            @Override
            public void checkPermission(OperateCheckCallback callback, ProjectPermission... permissons) {
                TaskPermissions.checkProjectPermission(repository, projectId, new PermissionFailureHandler() {
                    @Override
                    public void successPermission() {
                        callback.checkSuccess();
                    }
                }, true, permissons);
            }

            @Override
            public void checkSuccess() {
                operateCallback.checkSuccess();
            }

            @Override
            public void checkFailure(Throwable e, ProjectPermission... permissons) {
                // Default failure handling runs before the caller is told.
                super.checkFailure(e, permissons);
                operateCallback.checkFailure(e, permissons);
            }
        });
    }

    /**
     * 移除任务相关任务
     *
     * @param data
     */
    public void delTaskRelevance(TaskContentBean.TaskTaskVo data, final int tastId) {
        // The linked row's id is unboxed with intValue and sent with the parent task id passed in,
        // the name and the literal type code "1". Nothing is removed from tasks here; the caller
        // reacts to deleteSuccessEvent.
        addSubscribe(
                repository.delTaskRelevance(new DelTaskRelevanceParams(data.id.intValue(), tastId, data.name, "1"))
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                showLoadingDialog();
                            }
                        })
                        .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                            @Override
                            public void onError(Throwable e) {
                                dismissLoadingDialog();
                                super.onError(e);
                            }

                            @Override
                            public void onResult(BaseResponse<String> relevanceTaskBeanBaseResponse) {
                                dismissLoadingDialog();
                                deleteSuccessEvent.call();
                            }
                        })
        );
    }

    /**
     * Loads the complete linked-task list at once, with no paging, and replaces tasks with it.
     */
    public void getTask(final int taskId) {
        addSubscribe(
                repository.listTaskContentTaskByTaskId(taskId)
                        .doOnSubscribe(disposable -> showLoadingDialog())
                        .subscribeWith(new ResultObserver<BaseResponse<List<TaskContentBean.TaskTaskVo>>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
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

                            @Override
                            public void onResult(BaseResponse<List<TaskContentBean.TaskTaskVo>> listBaseResponse) {
                                dismissLoadingDialog();
                                // Cleared first, so an empty result leaves no stale rows behind
                                // the empty-state view.
                                tasks.clear();
                                if (listBaseResponse.data.size() == 0) {
                                    showStateDateNull(adapter);
                                } else {
                                    tasks.addAll(listBaseResponse.data);
                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                                // Set only when it is still null, so an empty first result fixes
                                // an empty snapshot for the life of this view model.
                                if (cachedTasks == null) {
                                    cachedTasks = new ArrayList<>(tasks);
                                }
                                loadFinishEvent.call();
                            }
                        })
        );
    }


    /**
     * 修改相关任务的位置
     *
     * @param data
     */
    public void updateTaskRely(TaskContentBean.TaskTaskVo data, final int location, final int taskId) {

        // Sends the row id, the new location and both task ids as strings, then reloads the list
        // so that the new order comes from the server.
        addSubscribe(
                repository.updateTaskRely(new UpdateTaskRelyParams(data.id, location, String.valueOf(data.taskId), String.valueOf(data.relevanceTaskId)))
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                showLoadingDialog();
                            }
                        })
                        .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                            @Override
                            public void onError(Throwable e) {
                                dismissLoadingDialog();
                                super.onError(e);
                            }

                            @Override
                            public void onResult(BaseResponse<String> relevanceTaskBeanBaseResponse) {
                                dismissLoadingDialog();
                                // location 1 selects the first message and any other value the
                                // second, so callers must use 1 for that case.
                                toast(location == 1 ? ResourceUtils.getStringById(R.string.cancel__in_the_front_successful_put_in_the_front_successful) : ResourceUtils.getStringById(R.string.put_in_the_front_successful));
                                // Reloads with the taskId argument rather than data.taskId, so the
                                // caller must pass the task whose list is on screen.
                                getTask(taskId);
                            }
                        })
        );
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Any child view click publishes the row; the observer decides which action to take.
        itemOperateEvent.setValue(tasks.get(position));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Opens the linked task, relevanceTaskId, not the row's own id.
        bundle.putInt("task_id", tasks.get(position).relevanceTaskId);
        startActivity(TaskDescActivity.class, bundle);
    }

    public void setAdapter(RecyclerView rvContent) {
        adapter = new RelevanceTaskAdapter(R.layout.item_relevance_content_task, tasks);
        rvContent.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }
}
