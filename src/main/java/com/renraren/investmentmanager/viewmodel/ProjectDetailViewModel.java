/*
 * Drives the project-detail screen. It holds the current project and whether it has been
 * terminated, switches toolbar buttons per tab, and routes toolbar clicks to searches, creation
 * pages, the settings page or one-shot events for the view. setBundle has to run before search,
 * create or the settings page, because they read the project's fields directly. Most actions first
 * ask PermissionUtils for a project permission and continue only from its callback when the answer
 * is true. registerRxBus listens for SharedInstanceEvent so that this screen can be closed from
 * elsewhere, and removeRxBus unregisters that subscription.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.ProjectPermission;
import com.renraren.investmentmanager.event.ProjectFileCreateEvent;
import com.renraren.investmentmanager.event.SharedInstanceEvent;
import com.renraren.investmentmanager.event.ProjectDetailFinishEvent;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.view.activitys.log.NewLogActivity;
import com.renraren.investmentmanager.view.activitys.meeting.NewMeetingActivity;
import com.renraren.investmentmanager.view.activitys.project.ProjectSetActivity;
import com.renraren.investmentmanager.view.activitys.search.SearchInProjectAllActivity;
import com.renraren.investmentmanager.view.activitys.vote.NewVoteActivity;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * @Desc 项目详情
 */
public class ProjectDetailViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Null until setBundle stores it; its id, name and stage fields feed every bundle built below.
     */
    private ProjectListBean project;
    /**
     * When true, onFindClick shows a toast instead of firing createEvent, and the flag is passed
     * on to the settings page.
     */
    private boolean projectIsEnd;//项目是否终止

    /**
     * pageResumeEvent fires on a right-text click and pageStopEvent on a shared click; the view
     * decides what each one does.
     */
    public final SingleLiveEvent<Void> pageResumeEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> pageStopEvent = new SingleLiveEvent<>();
    /**
     * Kept so that removeRxBus can hand this exact subscription back to RxDisposables.
     */
    private Disposable rxBusSubscription;//关闭

    /**
     * Fired by onFindClick, and only while the project is not terminated.
     */
    public final SingleLiveEvent<Void> createEvent = new SingleLiveEvent<>();//创建

    public ProjectDetailViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
        setProjectNameVisible(View.VISIBLE);
    }

    @Override
    protected void onRightTextClick(){
        super.onRightTextClick();
        pageResumeEvent.call();
    }

    @Override
    protected void onFindClick() {
        super.onCloseClick();

        // For a terminated project the toast replaces the create flow, and createEvent is not
        // fired.
        if (projectIsEnd) {
            toast(R.string.the_current_project_has_been_terminated_and_this_operation_is_not_available);
            return;
        }
        createEvent.call();
    }

    @Override
    protected void onLeftTextClick() {
        super.onLeftTextClick();
        // Only a true result posts ProjectFileCreateEvent; false or null does nothing. The file
        // creation itself is left to whoever subscribes to that event.
        PermissionUtils.checkProjectPermissionFileCreate(this, getOrgId(), getProjectId(), getUserId(), new ActionCallback<Boolean>() {
            public void call(Boolean aBoolean) {
                if (aBoolean != null && aBoolean) {
                    RxBus.getDefault().post(new ProjectFileCreateEvent());
                }
            }
        });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // On a SharedInstanceEvent, ProjectDetailFinishEvent is posted first and then the screen
        // finishes, so listeners are told before the page closes.
        rxBusSubscription = RxBus.getDefault().toObservable(SharedInstanceEvent.class).subscribe(new Consumer<SharedInstanceEvent>() {
            @Override
            public void accept(SharedInstanceEvent finishEvent) throws Exception {
                RxBus.getDefault().post(new ProjectDetailFinishEvent());
                finish();
            }
        });
        // Registered with RxDisposables so that removeRxBus can drop it. The field holds only the
        // most recent subscription.
        RxDisposables.add(rxBusSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(rxBusSubscription);
    }

    /**
     * 搜索
     *
     * @param index 0，任务调度，1 文件存储，2 纸面签批，3 项目工作日志，4 目标会议，5 标签投票
     */
    public void search(int index) {
        // Each case sets a search type and passes project.id as financing_id. Whether a permission
        // is chosen decides if a check runs first. For example, index 1 picks PROJECT_FILE, sets
        // type search_file and sets taske_join_project to true, and the search page then opens
        // only if the check returns true.
        Bundle bundle = new Bundle();
        ProjectPermission permission = null;
        switch (index) {
            case 0:
                permission = ProjectPermission.PROJECT_TASK;
                bundle.putString("type", "search_task");
                bundle.putInt("financing_id", project.id);
                break;
            case 1:
                permission = ProjectPermission.PROJECT_FILE;
                bundle.putString("type", "search_file");
                bundle.putInt("financing_id", project.id);
                bundle.putBoolean("taske_join_project", true);
                break;
            // Cases 2 and 3 leave permission null, so they open the search page at once; case 3
            // adds only the shared is_in_project and project_id keys. Any index outside 0–5 takes
            // the same path with an empty bundle.
            case 2:
                bundle.putString("type", "search_paper");
                bundle.putInt("financing_id", project.id);
                bundle.putBoolean("taske_join_project", true);
                break;
            case 3:
                break;
            case 4:
                permission = ProjectPermission.PROJECT_MEET;
                bundle.putString("type", "search_meeting");
                bundle.putInt("financing_id", project.id);
                break;
            case 5:
                permission = ProjectPermission.PROJECT_VOTE;
                bundle.putString("type", "search_vote");
                bundle.putInt("financing_id", project.id);
                break;
        }

        if (permission == null) {
            bundle.putBoolean("is_in_project", true);
            bundle.putInt("project_id", project.id);
            startActivity(SearchInProjectAllActivity.class, bundle);
        } else {
            // The check receives a one-element array. The bundle is completed and the page started
            // inside the callback, so a false or null answer opens nothing.
            PermissionUtils.checkProjectPermissionsToast(this, getOrgId(), project.id, getUserId(), new ProjectPermission[]{permission}, new ActionCallback<Boolean>() {
                @Override
                public void call(Boolean isHasPermissions) {
                    if (isHasPermissions != null && isHasPermissions) {
                        bundle.putBoolean("is_in_project", true);
                        bundle.putInt("project_id", project.id);
                        startActivity(SearchInProjectAllActivity.class, bundle);
                    }
                }
            });
        }
    }

    //点击新建事件弹框，根据参数判断是哪一项
    public void create(int index) {
        // Indexes 3, 4 and 5 map to new log, new meeting and new vote; other values do nothing.
        // Each case builds its bundle inside the callback, so nothing starts unless permission is
        // granted.
        switch (index) {
            case 3:
                //  新建日志
                PermissionUtils.checkProjectPermissionProjectAddLog(this, getOrgId(), project.id, getUserId(), new ActionCallback<Boolean>() {
                    @Override
                    public void call(Boolean isHas) {
                        if (isHas) {
                            Bundle bundle = new Bundle();
                            bundle.putString("project_name", project.name);
                            bundle.putInt("project_id", project.id);
                            startActivity(NewLogActivity.class, bundle);
                        }
                    }
                });
                break;
            case 4:
                //  新建会议记录
                PermissionUtils.checkProjectPermissionProjectAddMeet(this, getOrgId(), project.id, getUserId(), new ActionCallback<Boolean>() {
                    @Override
                    public void call(Boolean isHas) {
                        if (isHas) {
                            Bundle bundle = new Bundle();
                            bundle.putString("project_name", project.name);
                            bundle.putInt("project_id", project.id);
                            // Unlike logs and votes, meetings also receive the project's current
                            // implementation stage id and name.
                            bundle.putInt("project_state", project.currentImplementStageId);
                            bundle.putString("stage_name", project.currentImplementStageName);
                            startActivity(NewMeetingActivity.class, bundle);
                        }
                    }
                });
                break;
            case 5:
                //  标记投票
                PermissionUtils.checkProjectPermissionProjectAddVote(this, getOrgId(), project.id, getUserId(), new ActionCallback<Boolean>() {
                    @Override
                    public void call(Boolean isHas) {
                        if (isHas) {
                            Bundle bundle = new Bundle();
                            bundle.putString("project_name", project.name);
                            bundle.putInt("project_id", project.id);
                            startActivity(NewVoteActivity.class, bundle);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Stores the project and termination flag and puts the project name into the toolbar. bundle
     * must not be null, because its name is read here.
     */
    public void setBundle(ProjectListBean bundle, boolean projectIsEnd) {
        this.project = bundle;
        this.projectIsEnd = projectIsEnd;
        setProjectName(bundle.name);
    }

    @Override
    public void setIconOnClick() {
        super.setIconOnClick();
        // The method reference delays opening the settings page until the information-permission
        // check passes.
        checkProjectInfoPermission(this::onSetIconClicked);
    }

    private void checkProjectInfoPermission(ActionCallback<Void> callback) {

        // 创建人是自己 则有查看项目信息权限
        if (project != null && getCrmId().equals(String.valueOf(project.createCrmId))) {
            callback.call(null);
        } else {
            PermissionUtils.checkProjectPermissionProjectInformation(this, getOrgId(), getProjectId(), getUserId(), new ActionCallback<Boolean>() {
                @Override
                public void call(Boolean isHas) {
                    // Only an explicit true runs the callback; otherwise the settings click has no
                    // effect.
                    if (isHas != null && isHas) {
                        callback.call(null);
                    }
                }
            });
        }
    }

    @Override
    protected void onSharedClick() {
        super.onSharedClick();
        pageStopEvent.call();
    }

    public void onSetIconClicked(Void unused) {
        openProjectSetPage(unused);
    }


    /**
     * The whole project object is stored as a Serializable under the project_name key, so the
     * settings page must read it that way and not as a string.
     */
    private void openProjectSetPage(Void unused) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("project_name", project);
        bundle.putBoolean("project_is_end", projectIsEnd);
        startActivity(ProjectSetActivity.class, bundle);
    }

    public void selectTab(int position) {
        // Every tab shows the settings icon. Tab 3 hides search, tabs 4 and 5 show the new button,
        // and only tab 1 shows the more icon. Each tab reports its own analytics point, and
        // positions outside 0–5 change nothing.
        switch (position) {
            case 0:
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmuxiangqing_renwutiaomu);

                setSetIconVisible(View.VISIBLE);
                setSearchVisible(View.VISIBLE);
                setNewVisible(View.GONE);
                setMoreIconVisible(View.GONE);
                break;
            case 1:
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmuxiangqing_biaoqianwenjian);

                setSetIconVisible(View.VISIBLE);
                setSearchVisible(View.VISIBLE);
                setNewVisible(View.GONE);
                setMoreIconVisible(View.VISIBLE);
                break;
            case 2:
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmuxiangqing_biaoqianrenwu);

                setSetIconVisible(View.VISIBLE);
                setSearchVisible(View.VISIBLE);
                setNewVisible(View.GONE);
                setMoreIconVisible(View.GONE);
                break;
            case 3:
                LogUtils.e("11111111111111111111111111111111111111111111111");

                BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmuxiangqing_biaoqianrizhi);
                setSetIconVisible(View.VISIBLE);
                setSearchVisible(View.GONE);
                setNewVisible(View.GONE);
                setMoreIconVisible(View.GONE);

                break;
            case 4:
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmuxiangqing_biaoqianhuiyi);
                setSetIconVisible(View.VISIBLE);
                setSearchVisible(View.VISIBLE);
                setNewVisible(View.VISIBLE);
                setMoreIconVisible(View.GONE);
                break;
            case 5:
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmuxiangqing_biaoqiantoupiao);
                setSetIconVisible(View.VISIBLE);
                setSearchVisible(View.VISIBLE);
                setNewVisible(View.VISIBLE);
                setMoreIconVisible(View.GONE);
                break;
        }
    }
}
