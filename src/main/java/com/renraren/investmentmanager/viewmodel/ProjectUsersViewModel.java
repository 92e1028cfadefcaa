/*
 * Backs a project member list screen that runs in one of three modes: a plain team view with an
 * add button, a delete mode with multi-select, or a handover mode where one member is picked.
 * setAdapter must run first, because it fixes the mode flags and builds the adapter over the
 * shared memberList. getProjectUsers then refills that list from one of two repository calls,
 * sorts it by pinyin initial and puts fixed rows in front. Taps change the isSelect flags on the
 * shared beans, the adapter's selection set and the bottom bar observables. submitCommand and
 * tyansferProjectByNetWork act on that selection, and RxBus events reload the list or close the
 * screen.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.MembersPinYinBean;
import com.renraren.investmentmanager.bean.ProjectMemberBean;
import com.renraren.investmentmanager.bean.ProjectMemberRoleMemberBean;
import com.renraren.investmentmanager.bean.ProjectPermission;
import com.renraren.investmentmanager.event.UpdateUserRoleEvent;
import com.renraren.investmentmanager.event.SharedInstanceEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.GetProjectMemberParams;
import com.renraren.investmentmanager.params.TransferProjectParams;
import com.renraren.investmentmanager.ui.SideIndexBar;
import com.renraren.investmentmanager.ui.decoration.SectionItemDecoration;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.utils.OperationLogHelper;
import com.renraren.investmentmanager.utils.PinyinUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.VoidCallback;
import com.renraren.investmentmanager.view.activitys.search.SearchProjectUsersActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectMembersActivity;
import com.renraren.investmentmanager.view.adapter.ProjectMembersAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Implements the side index bar listener so letter touches reach onIndexChanged, and the click
 * listener that the constructor sets on headerView.
 */
public class ProjectUsersViewModel extends ToolbarViewModel<DataRepository> implements SideIndexBar.OnIndexTouchedChangedListener,
        View.OnClickListener {
    /**
     * The same list object is handed to the adapter and to the section decoration, so it is
     * cleared and refilled in place rather than replaced. Rows are built with 1 for the top row, 2
     * for each member and 3 for the delete-all row, and the click handlers compare item view types
     * against 2 and 3.
     */
    public List<MembersPinYinBean> memberList = new ArrayList<>();
    /**
     * Stays GONE in the plain team view; setAdapter shows the bottom bar in delete and handover
     * modes.
     */
    public ObservableInt bottomVisibility = new ObservableInt(View.GONE);
    /**
     * Grey marks the submit button as inactive and blue as active, and the tap handlers switch
     * between the two as the selection changes.
     */
    public ObservableInt submitButtonColor = new ObservableInt(Color.parseColor("#CCCCCC"));
    /**
     * Starts as the chosen label followed by a count of zero people.
     */
    public ObservableField chosenText = new ObservableField(ResourceUtils.getStringById(R.string.chosen)
            + ":" + ResourceUtils.getStringById(R.string.people, 0));
    /**
     * Fired by submitCommand in handover mode once a member is chosen, so the view can go on with
     * the handover.
     */
    public SingleLiveEvent<Void> transferEvent = new SingleLiveEvent<>();
    /**
     * emptyEvent and errorEvent are always set as a pair, with at most one of them true, so the
     * view shows either the empty state or the error state, not both.
     */
    public SingleLiveEvent<Boolean> emptyEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> errorEvent = new SingleLiveEvent<>();

    /**
     * Both subscriptions are kept so that removeRxBus can take the same instances out of
     * RxDisposables.
     */
    private io.reactivex.disposables.Disposable userRoleEventDisposable;
    private io.reactivex.disposables.Disposable finishEventDisposable;
    private ProjectMembersAdapter adapter;
    /**
     * Inflated once in the constructor with this view model as its click listener.
     */
    private final View headerView;
    private SectionItemDecoration sectionDecoration;
    private LinearLayoutManager layoutManager;
    private boolean showDelete;
    private String projectId;
    /**
     * Set only by handover-mode taps, and null while nothing is chosen; tyansferProjectByNetWork
     * reads its userId, so it must be non-null before that call.
     */
    private MembersPinYinBean selectedMember;
    /**
     * Written by setAdapter, then read by getProjectUsers and submitCommand to pick their branch,
     * so setAdapter has to run before either of them.
     */
    private boolean isTransfer;

    /**
     * In handover mode it does nothing until a member is chosen; otherwise it does nothing while
     * the adapter counts zero selected users. This keeps the grey button from acting.
     */
    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (isTransfer) {
                if (selectedMember == null) {
                    return;
                }
                transferEvent.call();
            } else {
                if (adapter.getSelectNum() == 0) {
                    return;
                }
                deleteUserByNetWork();
            }
        }
    });

    /**
     * Shows the back icon and inflates the header view with the application context, because no
     * activity context is available here.
     */
    public ProjectUsersViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
        headerView = View.inflate(getApplication(), R.layout.item_header_search, null);
        headerView.setOnClickListener(this);
    }

    /**
     * Parses projectId as an int, so getProjectUsers must already have stored a numeric id. The
     * callback runs only when the permission result is Boolean.TRUE; false or null skips it here.
     */
    public void checkProjectPrem(ProjectPermission projectPermission, VoidCallback callback) {
        PermissionUtils.checkProjectPermissionsToast(this, getOrgId(), Integer.parseInt(projectId), getUserId(),
                new ProjectPermission[]{projectPermission},
                new ActionCallback<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean != null && aBoolean) {
                            callback.onCall();
                        }
                    }
                });
    }

    /**
     * The id is stored first because the permission check, the add and search bundles and the
     * role-change refresh all reuse it later. Handover mode loads members through
     * getProjectMemberExclude, and the other modes use getProjectMembers.
     */
    public void getProjectUsers(final String id) {
        this.projectId = id;
        if (isTransfer) {
            // Beans built in this branch also carry crmId and take their roles from roleList.
            addSubscribe(model.getProjectMemberExclude(new GetProjectMemberParams(id))
                    .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                        @Override
                        public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                            // The loading dialog opens on subscription and is dismissed in onError
                            // or at the end of onResult.
                            showLoadingDialog();
                        }
                    })
                    .subscribeWith(new ResultObserver<BaseResponse<List<ProjectMemberBean>>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dismissLoadingDialog();
                        }

                        @Override
                        public void showErrorView() {
                            super.showErrorView();
                            // The error view replaces the empty view: empty is cleared before
                            // error is raised.
                            emptyEvent.setValue(false);
                            errorEvent.setValue(true);
                        }

                        @Override
                        public void onResult(BaseResponse<List<ProjectMemberBean>> userInfoBeanBaseResponse) {
                            memberList.clear();
                            // On an empty response the list stays cleared, no header row is added,
                            // and the empty view is signalled.
                            if (userInfoBeanBaseResponse.data.size() == 0) {
                                errorEvent.setValue(false);
                                emptyEvent.setValue(true);
                                adapter.notifyDataSetChanged();
                            } else {
                                emptyEvent.setValue(false);
                                errorEvent.setValue(false);
                                for (int i = 0; i < userInfoBeanBaseResponse.data.size(); i++) {
                                    ProjectMemberBean userInfoBean = userInfoBeanBaseResponse.data.get(i);
                                    // This first letter is both the sort key below and the key
                                    // that onIndexChanged scrolls to.
                                    String pinyin = PinyinUtils.getPinYinFirstLetter(userInfoBean.usName);
                                    memberList.add(new MembersPinYinBean(pinyin, userInfoBean.usName, userInfoBean.userImg, userInfoBean.roleList, "", 2,
                                            userInfoBean.userId, userInfoBean.crmId));
                                }
                                //这里是根据拼音定位的
                                Collections.sort(memberList, new Comparator<MembersPinYinBean>() {
                                    @Override
                                    public int compare(MembersPinYinBean o1, MembersPinYinBean o2) {
                                        // Equal letters return 0, so the stable Collections.sort
                                        // keeps server order within a letter. "#" sorts after
                                        // every letter, and other letters use String.compareTo.
                                        // Example: initials B, #, A come out as A, B, #.
                                        if (o1.pinyin.equals(o2.pinyin)) {
                                            return 0;
                                        } else if (o2.pinyin.equals("#")) {
                                            return -1;
                                        } else if (o1.pinyin.equals("#")) {
                                            return 1;
                                        } else {
                                            return o1.pinyin.compareTo(o2.pinyin);
                                        }
                                    }

                                });
                                // The top row is inserted after sorting so it stays at index 0. In
                                // delete mode the delete-all row sits at index 1 and members start
                                // at index 2, which the tap handlers depend on.
                                memberList.add(0, new MembersPinYinBean("", "", "", null, "", 1, 0));
                                if (showDelete && !isTransfer) {
                                    //加入删除组件
                                    memberList.add(1, new MembersPinYinBean("", "", "", null, "", 3, 0));
                                }
                                adapter.notifyDataSetChanged();
                            }
                            dismissLoadingDialog();
                        }
                    }));
        } else {
            // Beans in this branch take their roles from memberRoleList and are built without
            // crmId.
            addSubscribe(model.getProjectMembers(new GetProjectMemberParams(id))
                    .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                        @Override
                        public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                            showLoadingDialog();
                        }
                    })
                    .subscribeWith(new ResultObserver<BaseResponse<List<ProjectMemberRoleMemberBean>>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dismissLoadingDialog();
                        }

                        @Override
                        public void showErrorView() {
                            super.showErrorView();
                            emptyEvent.setValue(false);
                            errorEvent.setValue(true);
                        }

                        @Override
                        public void onResult(BaseResponse<List<ProjectMemberRoleMemberBean>> userInfoBeanBaseResponse) {
                            memberList.clear();
                            if (userInfoBeanBaseResponse.data.size() == 0) {
                                errorEvent.setValue(false);
                                emptyEvent.setValue(true);
                                adapter.notifyDataSetChanged();
                            } else {
                                emptyEvent.setValue(false);
                                errorEvent.setValue(false);
                                for (int i = 0; i < userInfoBeanBaseResponse.data.size(); i++) {
                                    ProjectMemberRoleMemberBean userInfoBean = userInfoBeanBaseResponse.data.get(i);
                                    String pinyin = PinyinUtils.getPinYinFirstLetter(userInfoBean.usName);
                                    // Every member row is built with type 2 and an empty string in
                                    // the fifth slot, the same as in the handover branch.
                                    memberList.add(new MembersPinYinBean(pinyin, userInfoBean.usName, userInfoBean.userImg, userInfoBean.memberRoleList, "", 2,
                                            userInfoBean.userId));
                                }
                                //这里是根据拼音定位的
                                Collections.sort(memberList, new Comparator<MembersPinYinBean>() {
                                    @Override
                                    public int compare(MembersPinYinBean o1, MembersPinYinBean o2) {
                                        if (o1.pinyin.equals(o2.pinyin)) {
                                            return 0;
                                        } else if (o2.pinyin.equals("#")) {
                                            return -1;
                                        } else if (o1.pinyin.equals("#")) {
                                            return 1;
                                        } else {
                                            return o1.pinyin.compareTo(o2.pinyin);
                                        }
                                    }

                                });
                                // Same layout as the handover branch: the top row at index 0, then
                                // the optional delete-all row at index 1, then the sorted members.
                                memberList.add(0, new MembersPinYinBean("", "", "", null, "", 1, 0));
                                if (showDelete && !isTransfer) {
                                    //加入删除组件
                                    memberList.add(1, new MembersPinYinBean("", "", "", null, "", 3, 0));
                                }
                                adapter.notifyDataSetChanged();
                            }
                            dismissLoadingDialog();
                        }
                    }));
        }
    }

    /**
     * Only the touched letter is used; the adapter finds the matching section and scrolls to it,
     * and the position argument is ignored.
     */
    @Override
    public void onIndexChanged(String index, int position) {
        adapter.scrollToSection(index);
    }

    /**
     * Triggered by the right-hand add text, which setAdapter shows only in the plain team view. It
     * opens the member selector with request code 116, and only once PROJECT_ADD_USER is granted
     * for the stored project.
     */
    @Override
    protected void onConfirmClick() {
        super.onConfirmClick();
        checkProjectPrem(ProjectPermission.PROJECT_ADD_USER, new VoidCallback() {
            @Override
            public void onCall() {
                Bundle bundle = new Bundle();
                bundle.putInt("project_id", Integer.parseInt(projectId));
                bundle.putInt("select_user_type", 500);
                bundle.putBoolean("is_more", true);
                startActivityForResult(SelectMembersActivity.class, 116, bundle);
            }
        });
    }

    /**
     * After a role update, the adapter's selection is cleared before its count is read, so the
     * bottom text shows the cleared count. The button then turns grey and the list reloads with
     * the stored projectId.
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        /*更改完角色刷新界面*/
        userRoleEventDisposable = RxBus.getDefault().toObservable(UpdateUserRoleEvent.class)
                .subscribe(new Consumer<UpdateUserRoleEvent>() {
                    @Override
                    public void accept(UpdateUserRoleEvent updateUserRoleEvent) throws Exception {
                        adapter.cleanAllUser();
                        chosenText.set(ResourceUtils.getStringById(R.string.chosen) + ":"
                                + ResourceUtils.getStringById(R.string.people, adapter.getSelectNum()));
                        submitButtonColor.set(Color.parseColor("#CCCCCC"));
                        getProjectUsers(projectId);
                    }
                });
        finishEventDisposable = RxBus.getDefault().toObservable(SharedInstanceEvent.class)
                .subscribe(new Consumer<SharedInstanceEvent>() {
                    @Override
                    public void accept(SharedInstanceEvent finishEvent) throws Exception {
                        // Any SharedInstanceEvent closes this screen.
                        finish();
                    }
                });
        // Adding both disposables to RxDisposables lets removeRxBus release exactly these
        // subscriptions.
        RxDisposables.add(userRoleEventDisposable);
        RxDisposables.add(finishEventDisposable);
    }

    /**
     * Removes the two disposables stored by registerRxBus, along with whatever the superclass
     * registered.
     */
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(userRoleEventDisposable);
        RxDisposables.remove(finishEventDisposable);
    }

    /**设置适配器----------------------------------------------------------------------------------*/
    public void setAdapter(SwipeMenuRecyclerView smrUserList, final Context context,
                           final boolean isShowDelete, final boolean transfer, final boolean isUnlock, final boolean isDeliverTo) {
        // isShowDelete and transfer together set the mode: both true gives handover, isShowDelete
        // alone gives delete, and neither gives the team view with the add text. Any other call
        // that relies on the mode must come after this one.
        showDelete = isShowDelete;
        isTransfer = transfer;
        layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        smrUserList.setLayoutManager(layoutManager);
        smrUserList.setHasFixedSize(true);
        //添加悬停效果
        sectionDecoration = new SectionItemDecoration(context, memberList);
        smrUserList.addItemDecoration(sectionDecoration, 0);
        adapter = new ProjectMembersAdapter(memberList, layoutManager, isShowDelete);
        smrUserList.setAdapter(adapter);
        if (isShowDelete) {
            if (transfer) {
                setTitleText(ResourceUtils.getStringById(R.string.project_handover));
                setRightTextVisible(View.GONE);
                bottomVisibility.set(View.VISIBLE);
                // In handover mode the bottom text shows a name rather than a count, so only the
                // label is set here.
                chosenText.set(ResourceUtils.getStringById(R.string.chosen) + ":");
            } else {
                setTitleText(ResourceUtils.getStringById(R.string.delete_member));
                setRightTextVisible(View.GONE);
                bottomVisibility.set(View.VISIBLE);
            }
        } else {
            setTitleText(ResourceUtils.getStringById(R.string.team_member));
            setRightText(ResourceUtils.getStringById(R.string.add_to));
            setRightTextVisible(View.VISIBLE);
            bottomVisibility.set(View.GONE);
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Handover is single choice. A tap on a member toggles that row and clears every
                // other row, and selectedMember follows the tapped row's new flag. Tapping the
                // chosen member again clears it, sets selectedMember to null and turns the button
                // grey.
                if (transfer) {
                    if (adapter.getItemViewType(position) == 2) {
                        for (int i = 0; i < memberList.size(); i++) {
                            MembersPinYinBean membersPinYinBean = memberList.get(i);
                            if (i == position) {
                                if (membersPinYinBean.isSelect) {
                                    membersPinYinBean.isSelect = false;
                                } else {
                                    membersPinYinBean.isSelect = true;
                                }
                                selectedMember = membersPinYinBean.isSelect ? membersPinYinBean : null;
                            } else {
                                membersPinYinBean.isSelect = false;
                            }
                        }
                        // In handover mode the button is active while a member is chosen.
                        submitButtonColor.set(Color.parseColor(selectedMember != null ? "#0061A9" : "#CCCCCC"));
                        chosenText.set(ResourceUtils.getStringById(R.string.chosen) + ":"
                                + (selectedMember != null ? selectedMember.userName : ""));
                    }
                } else {
                    //删除全选
                    if (adapter.getItemViewType(position) == 3) {
                        // Index 1 is the delete-all row itself, and its own flag records whether
                        // everything is selected, so one tap toggles between selecting all and
                        // clearing all. Example: rows [top, delete-all, A (creator), B, C] with
                        // nothing selected. A tap marks delete-all, B and C and adds B and C to
                        // the adapter, while A stays unmarked.
                        boolean hasAllSelect = memberList.get(1).isSelect;
                        for (int i = 1; i < memberList.size(); i++) {
                            MembersPinYinBean membersPinYinBean = memberList.get(i);
                            if (hasAllSelect) {
                                membersPinYinBean.isSelect = false;
                                ProjectUsersViewModel.this.adapter.cleanAllUser();
                            } else {
                                // The creator check is repeated for each row because creators are
                                // kept out of bulk selection as well as out of single taps.
                                boolean isCreator = false;
                                if (membersPinYinBean.roleList != null) {
                                    for (int j = 0; j < membersPinYinBean.roleList.size(); j++) {
                                        String roleName = membersPinYinBean.roleList.get(j).roleName;
                                        // A role named creator, in simplified Chinese, English or
                                        // traditional Chinese, keeps the member unmarked.
                                        if (TextUtils.equals(roleName, "创建人")
                                                || TextUtils.equals(roleName, "Creator") || TextUtils.equals(roleName, "創建人")) {
                                            isCreator = true;
                                        }
                                    }
                                }
                                if (!isCreator) {
                                    membersPinYinBean.isSelect = true;
                                    // Index 1 is the delete-all row, so it is flagged but never
                                    // added to the adapter's set of users.
                                    if (i > 1) {
                                        ProjectUsersViewModel.this.adapter.addAllUsers(membersPinYinBean);
                                    }
                                }
                            }
                        }
                    } else {
                        //普通数据
                        if (adapter.getItemViewType(position) == 2) {
                            // Taps on a member holding a creator role are ignored, so that member
                            // can never be picked for deletion one by one. A member without a role
                            // list holds no creator role.
                            for (int i = 0; memberList.get(position).roleList != null && i < memberList.get(position).roleList.size(); i++) {
                                String roleName = memberList.get(position).roleList.get(i).roleName;
                                if (TextUtils.equals(roleName, "创建人")
                                        || TextUtils.equals(roleName, "Creator") || TextUtils.equals(roleName, "創建人")) {
                                    return;
                                }
                            }
                            // Starts at 2 to skip the top row and the delete-all row. Only the
                            // tapped row is toggled, and the adapter's selection set is updated in
                            // step so getSelectNum matches the flags.
                            for (int i = 2; i < memberList.size(); i++) {
                                MembersPinYinBean membersPinYinBean = memberList.get(i);
                                if (i == position) {
                                    if (membersPinYinBean.isSelect) {
                                        membersPinYinBean.isSelect = false;
                                        ProjectUsersViewModel.this.adapter.removeUsers(membersPinYinBean);
                                    } else {
                                        membersPinYinBean.isSelect = true;
                                        ProjectUsersViewModel.this.adapter.addAllUsers(membersPinYinBean);
                                    }
                                }
                            }
                        }
                    }
                    //底部按钮颜色
                    if (ProjectUsersViewModel.this.adapter.getSelectNum() > 0) {
                        submitButtonColor.set(Color.parseColor("#0061A9"));
                    } else {
                        submitButtonColor.set(Color.parseColor("#CCCCCC"));
                    }
                    //下方已选人数
                    chosenText.set(ResourceUtils.getStringById(R.string.chosen) + ":"
                            + ResourceUtils.getStringById(R.string.people, ProjectUsersViewModel.this.adapter.getSelectNum()));
                }

                // Redraws every row, because a single tap can change the flags on many beans at
                // once.
                ProjectUsersViewModel.this.adapter.notifyDataSetChanged();
            }
        });
        // A tap on the search view opens the search screen with the same project and mode flags,
        // so the search results can be shown in the same mode.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.search) {
                    //在这里放搜索的逻辑
                    Bundle bundle = new Bundle();
                    bundle.putInt("project_id", Integer.parseInt(projectId));
                    bundle.putBoolean("project_is_delete", isShowDelete);
                    bundle.putBoolean("transfer", transfer);
                    bundle.putBoolean("is_unlock", isUnlock);
                    bundle.putBoolean("is_deliver_to", isDeliverTo);
                    startActivity(SearchProjectUsersActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Pads the index bar by the navigation bar height and routes letter touches to onIndexChanged.
     */
    public void setPinYinBar(final SideIndexBar sibBar, Context context) {
        sibBar.setNavigationBarHeight(ToastAndDialogUtils.getNavigationBarHeight(context));
        sibBar.setOnIndexChangedListener(this);
    }

    private void deleteUserByNetWork() {
    }

    public void deleteUser(final int projectId, final int adapterPosition) {
    }

    /**
     * 调用移交项目接口，用户选择该项目内新的成员并确定后调用
     */
    public void tyansferProjectByNetWork(final boolean isExitProject, final boolean isTransferTask) {
        // Needs a chosen selectedMember and a stored projectId, and passes the two option flags
        // through in the request params. On success it dismisses the dialog, shows a toast, greys
        // the button and logs the handover with the chosen member before closing the screen.
        addSubscribe(model.transferProject(new TransferProjectParams(projectId, selectedMember.userId, isExitProject, isTransferTask))
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<String> o) {
                        dismissLoadingDialog();
                        toast(ResourceUtils.getStringById(R.string.project_transfer_successful));
                        submitButtonColor.set(Color.parseColor("#CCCCCC"));
                        // The log entry is written before finish(), while projectId and
                        // selectedMember are still the values used for this handover.
                        OperationLogHelper.addProjectConnectLog(model().getOrgId(), projectId, selectedMember);
                        finish();
                    }
                }));
    }

    @Override
    public void onClick(View view) {
    }

}
