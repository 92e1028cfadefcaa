/*
 * Searches one project's members by keyword and shows them in one of two list adapters, picked by
 * three mode flags that setAdapter stores. setAdapter must run first, because the search, clear
 * and click paths all use the adapter it creates. searchResult saves the keyword and project id,
 * then getProjectUsers picks one of three repository queries by mode, refills the shared lists and
 * switches the empty and error states. In select mode a tap marks one member, transferCommand
 * raises transferRequestEvent, and tyansferProjectByNetWork sends the transfer. Deleting a member
 * and each UpdateUserRoleEvent rerun the search with the saved keyword.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.MembersPinYinBean;
import com.renraren.investmentmanager.bean.OutUserBean;
import com.renraren.investmentmanager.bean.ProjectMemberBean;
import com.renraren.investmentmanager.bean.ProjectMemberRoleMemberBean;
import com.renraren.investmentmanager.bean.ProjectPermission;
import com.renraren.investmentmanager.event.UpdateUserRoleEvent;
import com.renraren.investmentmanager.event.SharedInstanceEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.DeleteMemberParams;
import com.renraren.investmentmanager.params.GetProjectMemberParams;
import com.renraren.investmentmanager.params.TransferProjectParams;
import com.renraren.investmentmanager.ui.decoration.SectionItemDecoration;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.VoidCallback;
import com.renraren.investmentmanager.view.activitys.project.TaskCategoryActivity;
import com.renraren.investmentmanager.view.adapter.ProjectMembersAdapter;
import com.renraren.investmentmanager.view.adapter.SeeProjectUserAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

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

public class SearchProjectUsersViewModel extends ToolbarViewModel<DataRepository> {

    //已选成员提示
    public ObservableField<String> chosenLabel = new ObservableField<>(ResourceUtils.getStringById(R.string.chosen) + ":");
    /**
     * Grey while nothing is picked, blue after a select-mode tap, and grey again after a clear or
     * a successful transfer.
     */
    public ObservableInt chosenTextColor = new ObservableInt(Color.parseColor("#CCCCCC"));

    //sections 集合数据
    public List<MembersPinYinBean> pinYinMembers = new ArrayList<>();
    /**
     * Backing list of SeeProjectUserAdapter, and the list the row-menu click indexes into; the
     * select-mode query clears it and never refills it.
     */
    public List<ProjectMemberRoleMemberBean> roleMembers = new ArrayList<>();
    /**
     * Mode flags set only in setAdapter; the adapter choice, the click handling, the clear logic
     * and the query choice all branch on them.
     */
    private boolean showDelete;
    private int projectId;
    private boolean unusedFlag;
    private boolean isSelectMode;
    private boolean taskMode;
    /**
     * Holds one of the two adapters, each bound to one of the shared lists above, so clearing or
     * filling a list and then calling notifyDataSetChanged redraws the screen.
     */
    private BaseQuickAdapter adapter;
    public ObservableInt deleteVisibility = new ObservableInt(View.GONE);
    /**
     * Carries the tapped row's entry from roleMembers to the view when its menu icon is pressed.
     */
    public SingleLiveEvent<ProjectMemberRoleMemberBean> menuClickEvent = new SingleLiveEvent<>();
    /**
     * Fired by transferCommand only once a member is selected; the view observes it before
     * tyansferProjectByNetWork is called.
     */
    public SingleLiveEvent<Void> transferRequestEvent = new SingleLiveEvent<>();
    /**
     * Kept so removeRxBus can take out the same subscription that registerRxBus added.
     */
    private Disposable busSubscription;
    /**
     * Null until a select-mode tap and again after cleanSearchResult; tyansferProjectByNetWork
     * reads its userId with no null check, so it relies on transferCommand's guard.
     */
    private MembersPinYinBean selectedMember;
    /**
     * Last keyword passed to searchResult, reused by the refreshes after a delete and after a
     * role-update event.
     */
    private String keyWord;
    /**
     * Every result handler sets this and errorStateEvent as an opposite pair, so the view is told
     * to show at most one of the two states.
     */
    public SingleLiveEvent<Boolean> emptyStateEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> errorStateEvent = new SingleLiveEvent<>();
    private LinearLayoutManager layoutManager;
    private SectionItemDecoration sectionDecoration;
    public SearchProjectUsersViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * The mode test matches setAdapter's adapter choice, so it clears the list that is actually
     * bound, and the cast in the else branch holds because that branch always has a
     * ProjectMembersAdapter.
     */
    public void cleanSearchResult() {
        if (!isSelectMode && !showDelete && !taskMode)
        {
            roleMembers.clear();
            adapter.notifyDataSetChanged();
        }
        else
        {
            pinYinMembers.clear();
            adapter.notifyDataSetChanged();
            ((ProjectMembersAdapter)adapter).cleanAllUser();
        }
        selectedMember = null;
        chosenTextColor.set(Color.parseColor("#CCCCCC"));
        chosenLabel.set(ResourceUtils.getStringById(R.string.chosen) + ":");
    }

    /**
     * Must run before any search: it stores the modes, builds the layout manager and adapter, sets
     * the delete area's visibility and attaches both click listeners.
     */
    public void setAdapter(SwipeMenuRecyclerView smrUserList, Context context,boolean isShowDelete, boolean mSelectMode,boolean mTaskMode)
    {
        taskMode = mTaskMode;
        showDelete = isShowDelete;
        isSelectMode = mSelectMode;
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        smrUserList.setLayoutManager(layoutManager);
        smrUserList.setHasFixedSize(true);

        // Only when all three modes are off is the plain SeeProjectUserAdapter used; delete,
        // select or task mode all use ProjectMembersAdapter over pinYinMembers.
        if (!showDelete && !isSelectMode && !taskMode)
        {
            adapter = new SeeProjectUserAdapter(roleMembers);
        }
        else
        {
            adapter = new ProjectMembersAdapter(pinYinMembers, layoutManager, showDelete);
        }
        smrUserList.setAdapter(adapter);
        // In delete mode the delete area is visible whether or not select mode is also on; select
        // mode additionally resets the chosen label.
        if (isShowDelete)
        {
            if (isSelectMode)
            {
                deleteVisibility.set(View.VISIBLE);
                chosenLabel.set(ResourceUtils.getStringById(R.string.chosen) + ":");
            }
            else
            {
                deleteVisibility.set(View.VISIBLE);
            }
        }
        else
        {
            deleteVisibility.set(View.GONE);
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Checks the view model's adapter field, not the callback's parameter, so taps in
                // the plain list do nothing.
                if (SearchProjectUsersViewModel.this.adapter instanceof  SeeProjectUserAdapter) return;

                // In task mode a tap opens TaskCategoryActivity for that member with task type 3,
                // the stored project id, the member's name plus a suffix as title, and the user
                // id.
                if (taskMode) {
                    MembersPinYinBean membersPinYinBean = pinYinMembers.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putInt("task_type", 3);
                    bundle.putInt("project_id", projectId);
                    bundle.putString("project_title", membersPinYinBean.userName + ResourceUtils.getStringById(R.string.task_of_));
                    bundle.putInt("USER_ID", membersPinYinBean.userId);
                    startActivity(TaskCategoryActivity.class, bundle);
                    return;
                }

                if (isSelectMode) {
                    LogUtils.e(adapter.getItemViewType(position));
                    // Single selection: with three rows and a tap at position 1, rows 0 and 2 are
                    // cleared and row 1 is marked and kept as selectedMember.
                    if (adapter.getItemViewType(position) == 2) {
                        for (int i = 0; i < pinYinMembers.size(); i++) {
                            MembersPinYinBean membersPinYinBean = pinYinMembers.get(i);
                            if (i == position) {
                                membersPinYinBean.isSelect = true;
                                selectedMember = membersPinYinBean;
                            } else {
                                membersPinYinBean.isSelect = false;
                            }
                        }
                        LogUtils.e(selectedMember.highLightName);
                        // Switching to blue and appending the name shows the transfer target
                        // before transferCommand is pressed.
                        chosenTextColor.set(Color.parseColor("#0061A9"));
                        chosenLabel.set(ResourceUtils.getStringById(R.string.chosen) + ":" + selectedMember.userName);
                        // Redraws every row so the marks that were cleared disappear too.
                        SearchProjectUsersViewModel.this.adapter.notifyDataSetChanged();
                    }
                }

            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the menu icon is handled; the position is used directly on roleMembers,
                // which lines up with the rows of the plain adapter it backs.
                if (view.getId() == R.id.iv_menu)
                {
                    menuClickEvent.setValue(roleMembers.get(position));
                }
            }
        });
    }

    /**
     * Checks the one given permission for the current organisation, the stored projectId and the
     * current user; the callback runs only on a non-null true, so a null or false answer does
     * nothing.
     */
    public void checkProjectPrem(ProjectPermission projectPermission, VoidCallback callback) {
        PermissionUtils.checkProjectPermissionsToast(this, getOrgId(), projectId, getUserId(), new ProjectPermission[]{projectPermission}, new ActionCallback<Boolean>() {
            @Override
            public void call(Boolean data) {
                if (data != null && data)
                {
                    callback.onCall();
                }

            }
        });
    }

    /**
     * Picks the query by mode: select mode calls getProjectMemberExclude, task mode
     * getProjectMembers, and every other case, delete mode included, getProjectMemberAll.
     */
    public void getProjectUsers(int projectId, String keyWord)
    {
        if (!isSelectMode && !taskMode)
        {
            addSubscribe(model.getProjectMemberAll(new GetProjectMemberParams(projectId + "", keyWord))
                    .subscribeWith(new ResultObserver<BaseResponse<List<ProjectMemberRoleMemberBean>>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void showErrorView() {
                            // Keeps the base error handling, then turns the empty state off and
                            // the error state on.
                            super.showErrorView();
                            emptyStateEvent.setValue(false);
                            errorStateEvent.setValue(true);
                        }

                        @Override
                        public void onResult(BaseResponse<List<ProjectMemberRoleMemberBean>> listBaseResponse) {

                            // Both lists are emptied on each result so rows from an earlier
                            // keyword never linger, even when the new result is empty.
                            pinYinMembers.clear();
                            roleMembers.clear();
                            if (listBaseResponse.data.size() == 0)
                            {
                                errorStateEvent.setValue(false);
                                emptyStateEvent.setValue(true);
                                adapter.notifyDataSetChanged();
                            }
                            else
                            {
                                emptyStateEvent.setValue(false);
                                errorStateEvent.setValue(false);
                                for (int i = 0; i < listBaseResponse.data.size(); i++)
                                {
                                    ProjectMemberRoleMemberBean memberBean = listBaseResponse.data.get(i);
                                    // Wraps each match of the keyword in a blue font tag, e.g.
                                    // usName "Zhang Wei" with keyword "Wei" becomes "Zhang <font
                                    // color='#0061A9'>Wei</font>".
                                    memberBean.highLightName = memberBean.usName.replace(keyWord, "<font color='#0061A9'>" + keyWord + "</font>");
                                    // Each row gets item type 2, so every result row can be picked
                                    // in select mode.
                                    pinYinMembers.add(new MembersPinYinBean(memberBean.usName,
                                            memberBean.userImg, memberBean.memberRoleList,
                                            memberBean.highLightName, 2, memberBean.userId));
                                }
                                // Added in server order, so roleMembers positions match
                                // pinYinMembers positions.
                                roleMembers.addAll(listBaseResponse.data);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }));
        }
        else
        {
            if(this.isSelectMode)
            {
                // Select mode uses the exclude query, whose ProjectMemberBean items supply
                // roleList; roleMembers is cleared but never refilled here.
                addSubscribe(model.getProjectMemberExclude(new GetProjectMemberParams(projectId + "", keyWord))
                        .subscribeWith(new ResultObserver<BaseResponse<List<ProjectMemberBean>>>() {
                            @Override
                            public void showErrorView() {
                                super.showErrorView();
                                emptyStateEvent.setValue(false);
                                errorStateEvent.setValue(true);
                            }

                            @Override
                            public void onResult(BaseResponse<List<ProjectMemberBean>> listBaseResponse) {

                                pinYinMembers.clear();
                                roleMembers.clear();
                                // An empty result switches on the empty state and redraws the
                                // cleared list.
                                if (listBaseResponse.data.size() == 0)
                                {
                                    errorStateEvent.setValue(false);
                                    emptyStateEvent.setValue(true);
                                    adapter.notifyDataSetChanged();
                                }
                                else
                                {
                                    emptyStateEvent.setValue(false);
                                    errorStateEvent.setValue(false);
                                    for (int i = 0; i < listBaseResponse.data.size(); i++)
                                    {
                                        ProjectMemberBean memberBean = listBaseResponse.data.get(i);
                                        // Same keyword highlighting as in the other two branches.
                                        memberBean.highLightName = memberBean.usName.replace(keyWord, "<font color='#0061A9'>" + keyWord + "</font>");
                                        pinYinMembers.add(new MembersPinYinBean(memberBean.usName,
                                                memberBean.userImg, memberBean.roleList,
                                                memberBean.highLightName, 2, memberBean.userId));
                                    }
                                    // Only pinYinMembers changed, which is the list the
                                    // select-mode adapter shows.
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }));
            }
            else
            {
                // Task mode reaches this branch and fills both lists, although its
                // ProjectMembersAdapter shows only pinYinMembers.
                addSubscribe(model.getProjectMembers(new GetProjectMemberParams(projectId + "", keyWord))
                        .subscribeWith(new ResultObserver<BaseResponse<List<ProjectMemberRoleMemberBean>>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }

                            @Override
                            public void showErrorView() {
                                super.showErrorView();
                                emptyStateEvent.setValue(false);
                                errorStateEvent.setValue(true);
                            }

                            @Override
                            public void onResult(BaseResponse<List<ProjectMemberRoleMemberBean>> listBaseResponse) {

                                pinYinMembers.clear();
                                roleMembers.clear();
                                if (listBaseResponse.data.size() == 0)
                                {
                                    errorStateEvent.setValue(false);
                                    emptyStateEvent.setValue(true);
                                    adapter.notifyDataSetChanged();
                                }
                                else
                                {
                                    emptyStateEvent.setValue(false);
                                    errorStateEvent.setValue(false);
                                    for (int i = 0; i < listBaseResponse.data.size(); i++)
                                    {
                                        ProjectMemberRoleMemberBean memberBean = listBaseResponse.data.get(i);
                                        memberBean.highLightName = memberBean.usName.replace(keyWord, "<font color='#0061A9'>" + keyWord + "</font>");
                                        pinYinMembers.add(new MembersPinYinBean(memberBean.usName,
                                                memberBean.userImg, memberBean.memberRoleList,
                                                memberBean.highLightName, 2, memberBean.userId));
                                    }
                                    // Keeps roleMembers aligned with pinYinMembers as in the first
                                    // branch.
                                    roleMembers.addAll(listBaseResponse.data);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }));
            }

        }


    }

    //删除指定项目成员
    public void deleteUser(int projectId, ProjectMemberRoleMemberBean bean) {

        // The batch-delete endpoint takes a list, so the single member is wrapped with its user
        // id, record id, role name and the given project id.
        List<OutUserBean> memberBeanList = new ArrayList<>();
        OutUserBean outUserBean = new OutUserBean(bean.userId, bean.id, bean.roleName, projectId);
        memberBeanList.add(outUserBean);

        addSubscribe(model.batchDelMember(new DeleteMemberParams(memberBeanList))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<String> stringBaseResponse) {
                        dismissLoadingDialog();
                        // If the removed member is the current user, a SharedInstanceEvent is
                        // posted and the screen finishes; the toast and refresh below still run.
                        if (bean.userId == model.getUserId())
                        {
                            RxBus.getDefault().post(new SharedInstanceEvent());
                            finish();
                        }
                        toast(ResourceUtils.getStringById(R.string.exit_successful));
                        // Refreshes with the passed project id and the stored keyword.
                        getProjectUsers(projectId, keyWord);
                    }
                }));
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Any role change posted on the bus reruns the current search with the stored project id
        // and keyword.
        busSubscription = RxBus.getDefault().toObservable(UpdateUserRoleEvent.class)
                .subscribe(new Consumer<UpdateUserRoleEvent>() {
                    @Override
                    public void accept(UpdateUserRoleEvent updateUserRoleEvent) throws Exception {
                        getProjectUsers(projectId, keyWord);
                    }
                });
        // Also registered in the shared disposable set, from which removeRxBus takes it out.
        RxDisposables.add(busSubscription);
    }

    public void tyansferProjectByNetWork(boolean isExitProject, boolean isTransferTask) {
        // Sends the stored project id as text, the selected member's id and the two choices passed
        // in; selectedMember must be non-null.
        addSubscribe(model
                .transferProject(new TransferProjectParams(projectId + "", selectedMember.userId, isExitProject, isTransferTask))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<String> stringBaseResponse) {
                        dismissLoadingDialog();
                        toast(ResourceUtils.getStringById(R.string.project_transfer_successful));
                        // Sets the label colour back to grey before finishing, matching the state
                        // after a clear.
                        chosenTextColor.set(Color.parseColor("#CCCCCC"));
                        finish();
                    }
                }));
    }

    @Override
    public void removeRxBus() {
        // Removes the role-update subscription so no refresh runs after the bus is released.
        super.removeRxBus();
        RxDisposables.remove(busSubscription);
    }

    //返回点击事件
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand noOpCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });


    public BindingCommand transferCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Does nothing outside select mode or before a member is picked, which keeps
            // tyansferProjectByNetWork from running without a selection.
            if (isSelectMode)
            {
                if (selectedMember == null) return;
                transferRequestEvent.call();
            }
        }
    });

    /**
     * Entry point for a search: it stores the keyword and project id that the later refreshes and
     * the task and transfer actions read, then runs the query.
     */
    public void searchResult(String keyWord, int mProjectId) {
        this.keyWord = keyWord;
        this.projectId = mProjectId;
        getProjectUsers(mProjectId, keyWord);
    }

}
