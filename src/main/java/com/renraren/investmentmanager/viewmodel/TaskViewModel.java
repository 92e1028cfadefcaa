/*
 * Backs the project task screen, whose pages are one stage fragment per implementation stage.
 * getStage checks project access and then task permission, loads the stages, and builds a
 * TaskStageFragment for each stage with its arguments. It publishes the fragments through
 * stageFragmentsEvent and reports the stage named in taskLocate through locateStageEvent.
 * getIsTaskTpl saves the project and financing values, which the add-task command and the RxBus
 * refresh reuse, and toggles the template-import visibility. setProjectLocateTask and
 * setProjectStage must be called before getStage, because their values are copied into every
 * fragment.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ImplementStageBean;
import com.renraren.investmentmanager.bean.IsTaskTplBean;
import com.renraren.investmentmanager.bean.ProjectPermission;
import com.renraren.investmentmanager.event.FinishEvent;
import com.renraren.investmentmanager.event.RefFlagDispatchEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.ProjectIdParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.VoidCallback;
import com.renraren.investmentmanager.utils.task.PermissionFailureHandler;
import com.renraren.investmentmanager.utils.task.TaskPermissions;
import com.renraren.investmentmanager.view.activitys.select.SelectStencilActivity;
import com.renraren.investmentmanager.view.fragment.project.TaskStageFragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class TaskViewModel extends ProjectBaseViewModel {

    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    /**
     * Set to true when access or task permission is denied, and to false once permission is
     * granted.
     */
    public SingleLiveEvent<Boolean> noPermissionEvent = new SingleLiveEvent<>();
    /**
     * Index into the fragment list published by stageFragmentsEvent. It is only emitted when a
     * stage matches.
     */
    public SingleLiveEvent<Integer> locateStageEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<Fragment>> stageFragmentsEvent = new SingleLiveEvent<>();

    /**
     * Replaced on each getStage result, in the same order as the published fragments.
     */
    public ArrayList<ImplementStageBean> implementStages = new ArrayList<>();

    private Disposable finishDisposable;
    private Disposable refreshDisposable;

    private String taskLocate;

    /**
     * Starts as GONE and is set by getIsTaskTpl from the server's canImport flag.
     */
    public ObservableInt visibility = new ObservableInt(View.GONE);

    /**
     * Set only by getIsTaskTpl, not by getStage. addTaskCommand, checkProjectPrem and the RxBus
     * refresh read it, and they see 0 until getIsTaskTpl has run.
     */
    private int projectId;

    public TaskViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            refreshEvent.call();
        }
    });

    /**
     * These financing values are saved by getIsTaskTpl and passed on by addTaskCommand and the
     * refresh subscriber.
     */
    private int financingTopId;
    private int financingId;
    private String financingName;
    /**
     * An ended project only shows a toast. Otherwise the command reports the buried point, checks
     * PROJECT_TASK_ADD through TaskPermissions, and only on success opens SelectStencilActivity
     * with the saved financing and project values.
     */
    public BindingCommand addTaskCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (projectIsEnd) {
                toast(R.string.the_current_project_has_been_terminated_and_this_operation_is_not_available);
                return;
            }
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmuxiangqing_peizhimuban);
            addSubscribe(TaskPermissions.checkProjectPermission(model, projectId,
                new PermissionFailureHandler() {
                    @Override
                    public void successPermission() {
                        Bundle bundle = new Bundle();
                        bundle.putInt("financing_id", financingId);
                        bundle.putInt("financing_top_id", financingTopId);
                        bundle.putInt("project_id", projectId);
                        bundle.putString("financing_name", financingName);
                        startActivity(SelectStencilActivity.class, bundle);
                    }
                }, true, new ProjectPermission[]{ProjectPermission.PROJECT_TASK_ADD}));
        }
    });

    /**
     * Checks one permission for the saved projectId. The callback runs only for a non-null true
     * result, so false or null runs nothing.
     */
    public void checkProjectPrem(ProjectPermission permission, VoidCallback callback) {
        PermissionUtils.checkProjectPermissionsToast(this, getOrgId(), projectId, getUserId(),
            new ProjectPermission[]{permission}, aBoolean -> {
                if (aBoolean != null && aBoolean) {
                    callback.onCall();
                }
            });
    }

    /**
     * The null check avoids unboxing a null Boolean. The callback receives null as its argument.
     */
    static void callIfTrue(ActionCallback callback, Boolean aBoolean) {
        if (aBoolean != null && aBoolean) {
            callback.call(null);
        }
    }

    /**
     * Uses getProjectId() rather than the projectId field, and runs the callback only when
     * callIfTrue sees true.
     */
    public void checkTaskAddPermission(ActionCallback<Void> callback) {
        PermissionUtils.checkProjectPermissionProjectTaskAdd(this, getOrgId(), getProjectId(), getUserId(),
            aBoolean -> callIfTrue(callback, aBoolean));
    }

    /**
     * Saves all four arguments before the request, so later add-task and refresh calls use them
     * even if the request fails.
     */
    public void getIsTaskTpl(final int projId, int financingTopId, int financingId, String mFinancingName) {
        this.financingTopId = financingTopId;
        this.financingId = financingId;
        this.projectId = projId;
        this.financingName = mFinancingName;
        addSubscribe(model.projectCanImportTaskTpl(new ProjectIdParams(projId))
                .subscribeWith(new ResultObserver<BaseResponse<IsTaskTplBean>>() {

                    @Override
                    public void onResult(BaseResponse<IsTaskTplBean> mProjectDataBeanBaseResponse) {
                        visibility.set(mProjectDataBeanBaseResponse.data.canImport ? View.VISIBLE : View.GONE);
                    }
                }));
    }

    /**
     * The stage list is requested only after checkHasProjectPre passes and the task permission
     * check returns true. Either denial sets noPermissionEvent to true, while checkError emits
     * nothing.
     */
    public void getStage(final int projectId, final String projectName) {
        checkHasProjectPre(new CheckCallback() {
            @Override
            public void checkOk() {
                PermissionUtils.checkProjectPermissionProjectTask(TaskViewModel.this, getOrgId(), projectId, getUserId(),
                    false, new ActionCallback<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            if (aBoolean != null && aBoolean) {
                                noPermissionEvent.setValue(false);
                                addSubscribe(model.getImplementStageList(new ProjectIdParams(projectId))
                                        .doOnSubscribe(disposable -> showLoadingDialog())
                                        .subscribeWith(new ResultObserver<BaseResponse<List<ImplementStageBean>>>() {
                                            @Override
                                            public void onError(Throwable throwable) {
                                                super.onError(throwable);
                                                dismissLoadingDialog();
                                            }

                                            @Override
                                            public void onResult(BaseResponse<List<ImplementStageBean>> listBaseResponse) {
                                                implementStages.clear();
                                                implementStages.addAll(listBaseResponse.data);
                                                int locate = -1;
                                                // Example: "12_345" gives locate 12, and the stage
                                                // whose id is 12 becomes the located page. A string
                                                // without exactly one underscore, or a non-numeric
                                                // first part, leaves locate at -1.
                                                String[] locates = taskLocate.split("_");
                                                if (locates.length == 2) {
                                                    try {
                                                        locate = Integer.parseInt(locates[0]);
                                                    } catch (Exception e) {
                                                    }
                                                }
                                                List<Fragment> fragments = new ArrayList<>();
                                                int position = -1;
                                                for (int i = 0; i < listBaseResponse.data.size(); i++) {
                                                    TaskStageFragment mTaskFragment = new TaskStageFragment();
                                                    ImplementStageBean implementStage = listBaseResponse.data.get(i);
                                                    Bundle bundle = new Bundle();
                                                    // A locate of -1 matches no stage. If several stages
                                                    // share the id, the last one wins, because the loop
                                                    // keeps going.
                                                    if (locate != -1 && locate == implementStage.id) {
                                                        position = i;
                                                    }
                                                    bundle.putInt("stage_id", implementStage.id);
                                                    bundle.putInt("project_id", projectId);
                                                    bundle.putString("stage_name", implementStage.name);
                                                    bundle.putString("project_name", projectName);
                                                    bundle.putBoolean("project_is_end", projectIsEnd);
                                                    // Every fragment receives the same full taskLocate
                                                    // string, along with its own stage id and name.
                                                    bundle.putString("task_locate", taskLocate);
                                                    mTaskFragment.setArguments(bundle);
                                                    fragments.add(mTaskFragment);
                                                }
                                                // The fragments are published before
                                                // locateStageEvent, so the observer has the pages by
                                                // the time the index arrives.
                                                stageFragmentsEvent.setValue(fragments);
                                                dismissLoadingDialog();
                                                if (position != -1) {
                                                    locateStageEvent.setValue(position);
                                                }
                                            }
                                        }));

                            } else {
                                noPermissionEvent.setValue(true);
                            }
                        }
                    });
            }

            @Override
            public void checkError() {

            }

            @Override
            public void checkNo() {
                noPermissionEvent.setValue(true);
            }
        });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // FinishEvent is forwarded to the screen through finishEvent. Both subscriptions are
        // tracked in RxDisposables until removeRxBus.
        finishDisposable = RxBus.getDefault().toObservable(FinishEvent.class)
                .subscribe(new Consumer<FinishEvent>() {
                    @Override
                    public void accept(FinishEvent event) throws Exception {
                        finishEvent.call();
                    }
                });
        refreshDisposable = RxBus.getDefault().toObservable(RefFlagDispatchEvent.class)
                .subscribe(new Consumer<RefFlagDispatchEvent>() {
                    @Override
                    public void accept(RefFlagDispatchEvent refTaskDataEvent) throws Exception {
                        // Any RefFlagDispatchEvent reruns the template check with the last saved
                        // values, which refreshes visibility but not the stage list.
                        getIsTaskTpl(projectId, financingTopId, financingId, financingName);
                    }
                });
        RxDisposables.add(finishDisposable);
        RxDisposables.add(refreshDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(finishDisposable);
        RxDisposables.remove(refreshDisposable);
    }

    public void setProjectLocateTask(String taskStageAndTaskId) {
        this.taskLocate = taskStageAndTaskId;
    }

    /**
     * Read by addTaskCommand to block adding, and copied into each stage fragment's arguments by
     * getStage.
     */
    private boolean projectIsEnd;

    public void setProjectStage(boolean projectIsEnd) {
        this.projectIsEnd = projectIsEnd;
    }
}
