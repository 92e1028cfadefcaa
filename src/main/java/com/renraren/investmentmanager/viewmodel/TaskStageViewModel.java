/*
 * Backs the list of tasks for one project stage. getTaskStage saves the stage and project
 * identity, loads the stage's tasks and sets the title with the task count. It then hands the
 * tasks to getTaskTags, which fetches each task's executor state by id, puts the merged tasks into
 * the list the adapter wraps, and reports the row to scroll to through locatePositionEvent.
 * Tapping a row's complete button calls setTastOk or setTastNo, which reload through getTaskStage
 * using the saved fields, so getTaskStage must have run first. Stage-wide close and delete, and
 * any RefFlagDispatchEvent, ask the screen to reload through reloadEvent.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.RefEnum;
import com.renraren.investmentmanager.bean.TaskBean;
import com.renraren.investmentmanager.bean.TaskDescBean;
import com.renraren.investmentmanager.bean.TaskStateBean;
import com.renraren.investmentmanager.event.RefFlagDispatchEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.CloseTaskByStageParams;
import com.renraren.investmentmanager.params.ProjectDescParams;
import com.renraren.investmentmanager.params.ProjectTaskParams;
import com.renraren.investmentmanager.params.TaskStatesParams;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.Converter;
import com.renraren.investmentmanager.view.activitys.chat.UserInfoActivity;
import com.renraren.investmentmanager.view.activitys.task.NewTaskActivity;
import com.renraren.investmentmanager.view.activitys.task.TaskDescActivity;
import com.renraren.investmentmanager.view.adapter.TaskNewStageAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class TaskStageViewModel extends XBaseViewModel<DataRepository> {
    public ObservableField<String> title = new ObservableField<>();
    /**
     * The adapter is built on this list, so the display changes only by mutating it and then
     * calling notifyDataSetChanged. Click handlers read from it by adapter position.
     */
    public final List<TaskBean> tasks = new ArrayList<>();
    private final TaskNewStageAdapter adapter = new TaskNewStageAdapter(tasks);
    /**
     * refreshEvent comes from the pull-to-refresh command, while reloadEvent is raised after
     * stage-wide operations and on every RefFlagDispatchEvent. The observing screen decides what
     * each one reloads.
     */
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> reloadEvent = new SingleLiveEvent<>();
    /**
     * Carries the index in tasks of the task named by taskLocate, or -1 when there is no match.
     */
    public SingleLiveEvent<Integer> locatePositionEvent = new SingleLiveEvent<>();

    private Disposable rxBusDisposable;

    /**
     * Read in getTaskTags as two parts joined by an underscore, where the second part is a task
     * id. It is split without a null check, so setProjectLocateTask must be called before a tag
     * result arrives.
     */
    private String taskLocate;

    /**
     * Saved by getTaskStage so that addTask and the reloads after completing or reopening a task
     * use the same stage and project. Until then the ids are 0 and the names are null.
     */
    private String stageName;
    private String projectName;
    private int projectId;
    private int stageId;
    private boolean projectIsEnd;

    public TaskStageViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Only raises refreshEvent. It does not load any data itself.
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            refreshEvent.call();
        }
    });

    /**
     * Asks the server to set the task back to underway. Both success and error reload the stage,
     * so the row always ends up showing the server's state. On success the REF_TASK post also
     * reaches this object's own RxBus subscriber, which raises reloadEvent as well.
     */
    private void setTastNo(final TaskBean task) {
        addSubscribe(model.toUnderway(new ProjectDescParams(task.id))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();

                    }
                }).subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getTaskStage(stageId, projectId, stageName, projectName);
                    }

                    @Override
                    public void onResult(BaseResponse<String> stringBaseResponse) {
                        toast(ResourceUtils.getStringById(R.string.task_cancellation_completed_successfully));
                        getTaskStage(stageId, projectId, stageName, projectName);
                        RxBus.getDefault().post(new RefFlagDispatchEvent(RefEnum.REF_TASK));
                    }
                }));
    }

    /**
     * Mirrors setTastNo but calls completeTask. It toasts a different message and reloads in the
     * same way on success or error.
     */
    private void setTastOk(final TaskBean task) {
        addSubscribe(model.completeTask(new ProjectDescParams(task.id))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();

                    }
                }).subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getTaskStage(stageId, projectId, stageName, projectName);
                    }

                    @Override
                    public void onResult(BaseResponse<String> stringBaseResponse) {
                        toast(ResourceUtils.getStringById(R.string.you_have_completed_the_task));
                        getTaskStage(stageId, projectId, stageName, projectName);
                        RxBus.getDefault().post(new RefFlagDispatchEvent(RefEnum.REF_TASK));
                    }
                }));
    }

    /**
     * Opens NewTaskActivity with the project and stage saved by the last getTaskStage call.
     */
    public void addTask() {
        Bundle bundle = new Bundle();
        bundle.putString("project_name", projectName);
        bundle.putInt("project_id", projectId);
        bundle.putString("stage_name", stageName);
        bundle.putInt("stage_id", stageId);
        startActivity(NewTaskActivity.class, bundle);
    }

    //关闭当前阶段下的任务
    public void closeAllTask(int stageId) {
        // Uses the stageId argument, not the saved field. On success it leaves reloading to the
        // screen through reloadEvent. Unlike deleteAllTask, it posts no RxBus event.
        addSubscribe(model.closeTaskByStage(new CloseTaskByStageParams(stageId))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                }).subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<String> stringBaseResponse) {
                        dismissLoadingDialog();
                        reloadEvent.call();
                        adapter.notifyDataSetChanged();
                    }
                }));
    }

    //删除当前阶段下的任务
    public void deleteAllTask(int stageId) {
        // On success it posts REF_TASK so other subscribers refresh. This object's own subscriber
        // answers by raising reloadEvent a second time.
        addSubscribe(model.delTaskByStage(new CloseTaskByStageParams(stageId))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();

                    }
                }).subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<String> stringBaseResponse) {
                        dismissLoadingDialog();
                        reloadEvent.call();
                        adapter.notifyDataSetChanged();
                        RxBus.getDefault().post(new RefFlagDispatchEvent(RefEnum.REF_TASK));
                    }
                }));
    }

    /**
     * The arguments are saved before the request so that later reloads and addTask reuse them. The
     * result only sets the title and the empty state. Filling the list is left to getTaskTags.
     */
    public void getTaskStage(final int stageId, final int projectId, final String stageName, final String projectName) {
        this.projectId = projectId;
        this.stageId = stageId;
        this.stageName = stageName;
        this.projectName = projectName;
        addSubscribe(model.getTaskByProjectView(new ProjectTaskParams(projectId, stageId))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                }).subscribeWith(new ResultObserver<BaseResponse<List<TaskBean>>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        dismissLoadingDialog();
                    }

                    // When ResultObserver reports showNoPreView, the list is emptied and
                    // showNoPreNull is applied to the adapter.
                    @Override
                    public void showNoPreView() {
                        super.showNoPreView();
                        tasks.clear();
                        showNoPreNull(adapter);
                    }

                    @Override
                    public void onResult(BaseResponse<List<TaskBean>> listBaseResponse) {
                        dismissLoadingDialog();
                        // Example: the stage name "Due diligence" (13 characters) with 3 tasks
                        // gives "Due dili... ·3". The name "Legal" gives "Legal·3". A null data
                        // counts as 0 tasks.
                        int taskCount = listBaseResponse.data == null ? 0 : listBaseResponse.data.size();
                        if (stageName.length() > 8) {
                            title.set(stageName.substring(0, 8) + "... \u00b7" + taskCount);
                        } else {
                            title.set(stageName + "\u00b7" + taskCount);
                        }
                        // When there are no tasks, the list is cleared, the empty state is shown,
                        // and no tag request is made.
                        if (listBaseResponse.data == null || listBaseResponse.data.isEmpty()) {
                            tasks.clear();
                            showStateDateNull(adapter);
                            return;
                        }
                        // tasks is left unchanged here. It is replaced only when the tag response
                        // arrives.
                        getTaskTags(listBaseResponse.data);
                    }
                }));

    }

    /**
     * Maps the tasks to their ids and requests the executor state map keyed by task id, using
     * getProjectId() rather than the projectId field. On a non-null result it attaches each entry
     * to its task and replaces tasks with the passed list. It also marks and reports the task to
     * locate.
     */
    public void getTaskTags(final List<TaskBean> mTaskDatas) {
        final List<Integer> taskIds = CollectionUtils.toTransform(mTaskDatas, new Converter<Integer, TaskBean>() {
            @Override
            public Integer invoke(TaskBean originValue) {
                return originValue.id;
            }
        });
        // An empty id list sends no request and leaves tasks unchanged.
        if (taskIds.isEmpty()) {
            return;
        }
        // No loading dialog is shown and onError is not overridden, so a failure leaves the
        // previous list in place.
        addSubscribe(model.getTaskExecutorTagList(new TaskStatesParams(getOrgId(), getProjectId(), getUserId(), taskIds))
                .subscribeWith(new ResultObserver<BaseResponse<Map<Integer, TaskStateBean>>>() {
                    @Override
                    public void onResult(BaseResponse<Map<Integer, TaskStateBean>> stringTaskStateBeanMap) {
                        // A null map returns early. tasks and the adapter keep whatever
                        // they showed before.
                        if (stringTaskStateBeanMap.data == null) {

                            return;
                        } else {
                            List<TaskBean> taskList = mTaskDatas;
                            for (TaskBean task : taskList) {
                                // A task whose id has no entry in the map gets a null
                                // taskStateBean.
                                task.taskStateBean = stringTaskStateBeanMap.data.get(task.id);
                            }

                            tasks.clear();
                            tasks.addAll(taskList);
                            int position = -1;
                            // Example: "12_345" gives taskId 345, and the first task with id 345
                            // is marked and its index reported. "12", "12_345_6", a non-numeric
                            // part (whose exception is swallowed) or an id of 0 or less all leave
                            // position at -1.
                            String[] locates = taskLocate.split("_");
                            if (locates.length == 2) {
                                try {
                                    int taskId = Integer.parseInt(locates[1]);
                                    if (taskId > 0) {
                                        for (int i = 0; i < tasks.size(); i++) {
                                            TaskBean bean = tasks.get(i);
                                            if (bean.id == taskId) {
                                                try {
                                                    // Only the first matching task is flagged, so the
                                                    // adapter can highlight that row.
                                                    bean.isLocate = true;
                                                } catch (Exception e) {
                                                }
                                                position = i;
                                                break;
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                }

                            }

                            // Called after both the list contents and the isLocate flags are
                            // updated, so a single refresh shows both.
                            adapter.notifyDataSetChanged();

                            locatePositionEvent.setValue(position);
                        }

                    }
                }));

    }

    /**
     * Does nothing for a null task. The project id comes from model.getProjectId(), not from the
     * saved field.
     */
    public void openTask(TaskBean bean) {
        if (bean == null) return;
        Bundle bundle = new Bundle();
        bundle.putInt("task_id", bean.id);
        bundle.putInt("task_from", 0);
        bundle.putInt("task_from_org_id", getOrgId());
        bundle.putInt("task_from_proj_id", model.getProjectId());
        startActivity(TaskDescActivity.class, bundle);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();

        // Reacts to every RefFlagDispatchEvent, whatever its RefEnum value. This includes the
        // events that this object posts itself. The subscription is tracked in RxDisposables until
        // removeRxBus.
        rxBusDisposable = RxBus.getDefault().toObservable(RefFlagDispatchEvent.class)
                .subscribe(new Consumer<RefFlagDispatchEvent>() {
                    @Override
                    public void accept(RefFlagDispatchEvent refTaskStageEvent) throws Exception {
                        reloadEvent.call();
                    }
                });
        RxDisposables.add(rxBusDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(rxBusDisposable);
    }

    /**
     * Must be called to attach the adapter and its click handlers to the list view. Both handlers
     * look up tasks by the clicked position.
     */
    public void setAdapter(RecyclerView rv_task_list) {
        rv_task_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openTask(tasks.get(position));
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.task_ok_shadow:
                        TaskBean taskBean = tasks.get(position);
                        // A status of 4 routes to setTastNo (toUnderway), and any other status
                        // routes to setTastOk (completeTask).
                        if (taskBean.status != 4) {
                            setTastOk(taskBean);
                        } else {
                            setTastNo(taskBean);
                        }
                        break;
                    default:
                        // Matches the clicked view against the adapter's executorIds. A view
                        // tagged with an executor bean under tag_crm_id opens UserInfoActivity
                        // with its crmId as a string. The first matching id ends the handler, even
                        // when the tag is missing.
                        for (int id : TaskStageViewModel.this.adapter.executorIds) {
                            if (id == view.getId()) {
                                Object tag = view.getTag(R.id.tag_crm_id);
                                if (tag != null && tag instanceof TaskDescBean.TaskExecutorsBean) {
                                    Bundle bundle = new Bundle();
                                    //如果有就跳到详情
                                    bundle.putString("crm_id", String.valueOf(((TaskDescBean.TaskExecutorsBean) tag).crmId));
                                    startActivity(UserInfoActivity.class, bundle);
                                }
                                return;
                            }
                        }
                        break;
                }
            }
        });


    }

    /**
     * The value is used by getTaskTags to choose the task to mark and scroll to.
     */
    public void setProjectLocateTask(String taskStageAndTaskId) {
        this.taskLocate = taskStageAndTaskId;
    }

    public void setProjectStage(boolean projectIsEnd) {
        this.projectIsEnd = projectIsEnd;
    }
}
