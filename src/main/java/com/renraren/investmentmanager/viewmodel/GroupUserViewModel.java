/*
 * Backs a group-member list screen whose behavior depends on an ActionModel. In plain browsing a
 * tap opens a member's profile, Remind hands a member or an "@all" row to the view, and Select and
 * Delete toggle members in the selection kept by chatConfig's wanted-out list. setAdapter must run
 * first so the adapter is bound to displayedMembers, then setActionMode sets mode, limit and self
 * id, and showUser loads members into both allMembers and displayedMembers. Searches replace only
 * displayedMembers, while taps, counts and confirm actions read and update the shared chatConfig
 * selection and report to the view through observable fields and single live events.
 */
package com.renraren.investmentmanager.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.ChatBaseViewModel;
import com.renraren.investmentmanager.bean.ChatUserInfoBean;
import com.renraren.investmentmanager.bean.GroupInfoBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.enums.ActionModel;
import com.renraren.investmentmanager.enums.QUICK_ENTRANCE;
import com.renraren.investmentmanager.enums.SEARCH_STATE;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.AddGroupUserParams;
import com.renraren.investmentmanager.params.GroupIdParam;
import com.renraren.investmentmanager.params.IsProjectUserParams;
import com.renraren.investmentmanager.params.VerificationEntranceParams;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.utils.ChatMessageTypeUtils;
import com.renraren.investmentmanager.utils.OrgEnterUtils;
import com.renraren.investmentmanager.view.activitys.chat.UserInfoActivity;
import com.renraren.investmentmanager.view.activitys.guide.InviteMembersActivity;
import com.renraren.investmentmanager.view.activitys.search.SearchGroupUserActivity;
import com.renraren.investmentmanager.view.activitys.select.SeeNewSelectUserActivity;
import com.renraren.investmentmanager.view.adapter.GroupUserAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import static com.renraren.investmentmanager.utils.ResourceUtils.getStringById;

public class GroupUserViewModel extends ChatBaseViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Fired by onConfirmClick so the view can reload; it carries no value.
     */
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    /**
     * Set by setActionMode; onItemClick, initTitle, showUser and confirmCommand6 all branch on it.
     */
    private ActionModel actionModel;
    private boolean isMore;
    public List<ChatUserInfoBean> allMembers = new ArrayList<>();
    /**
     * Backing list handed to the adapter in setAdapter, so rows change by mutating this list and
     * then notifying the adapter; onItemClick positions index into it.
     */
    public List<ChatUserInfoBean> displayedMembers = new ArrayList<>();
    public ObservableInt emptyVisible = new ObservableInt(View.GONE);
    public ObservableInt selectVisible = new ObservableInt(View.GONE);
    public ObservableInt chosenCountVisible = new ObservableInt(View.GONE);
    public ObservableField<String> chosenText = new ObservableField<>();
    public ObservableField<String> confirmText = new ObservableField<>();
    /**
     * Emits true while the selection is empty and false once at least one member is chosen.
     */
    public SingleLiveEvent<Boolean> okButtonState = new SingleLiveEvent<>();
    public SingleLiveEvent<ChatUserInfoBean> remindUserEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> confirmEvent = new SingleLiveEvent<>();
    public GroupUserAdapter adapter;
    public String searchKeyword;
    /**
     * Maximum selection size; Delete mode checks it on every tap, Select mode only when
     * confirming.
     */
    private int selectLimit;
    public String selfId;

    public SingleLiveEvent<SEARCH_STATE> searchStateEvent = new SingleLiveEvent<>();
    public BindingCommand searchCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens the search screen with request code 9003, passing the group id and the current
            // mode.
            Bundle bundle = new Bundle();
            bundle.putString("group_id", groupId);
            bundle.putSerializable("ACTION_MODEL", actionModel);
            startActivityForResult(SearchGroupUserActivity.class,
                    9003, bundle);
        }
    });

    public GroupUserViewModel(@NonNull Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }

    public BindingCommand backCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand confirmCommand6 = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Does nothing when no member is chosen.
            ArrayList<ChatUserInfoBean> wantOutUsers = chatConfig.getWantOutUsers();
            if (wantOutUsers.size() == 0) return;

            // A selection larger than selectLimit shows a toast instead of confirming. This is the
            // only limit check Select mode gets, since its taps are not capped. Example: limit 5
            // with 6 chosen shows the toast and fires no confirmEvent.
            if (actionModel == ActionModel.Select || actionModel == ActionModel.Delete) {
                if (wantOutUsers.size() > selectLimit) {
                    toast(getStringById(R.string.up_to___persons_can_be_selected, selectLimit));
                    return;
                }
            }

            confirmEvent.call();

        }
    });

    public BindingCommand remindCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Emits remindUserEvent with no value, and only when at least one member is chosen.
            if (chatConfig.getWantOutUsers().size() == 0) return;
            remindUserEvent.call();
        }
    });

    public BindingCommand selectedUsersCommand = new BindingCommand<>(() -> {
        // Converts each chosen member to SelectionManager's user type in the singleton, then opens
        // the selected-users screen with request code 9005.
        ArrayList<ChatUserInfoBean> wantOutUsers = chatConfig.getWantOutUsers();
        SelectionManager selectionManager = SelectionManager.getInstance();
        for (ChatUserInfoBean userInfoBean : wantOutUsers) {
            selectionManager.addSelectUser(ChatMessageTypeUtils.chatUserInfo2UserInfo(userInfoBean));
        }
        startActivityForResult(SeeNewSelectUserActivity.class, 9005);
    });
    /**
     * Filled from the group description inside enterInviteMembers and read by that chain's later
     * steps, which run after the assignment.
     */
    private int projectId;
    private int orgId;

    /**
     * Reloads members of the current chat's target group. Remind mode uses the at-mention query
     * with an empty keyword and this self id; every other mode goes through the inherited
     * getAllGroupUser.
     */
    public void showUser(String selfId) {
        if (actionModel == ActionModel.Remind) {
            LogUtils.e("showUser", selfId);
            GroupIdParam param = new GroupIdParam(chatConfig.getCurrentChat().to, "", selfId);
            addSubscribe(model.selectGroupChatMembersWithAt(param)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDialog();
                        }
                    })
                    .subscribeWith(new ResultObserver<BaseResponse<GroupInfoBean.GroupMembers>>() {
                        @Override
                        public void onResult(BaseResponse<GroupInfoBean.GroupMembers> response) {
                            dismissLoadingDialog();
                            // Marks the search as finished and replaces both lists with the
                            // response.
                            searchStateEvent.setValue(SEARCH_STATE.SEARCH_END);
                            allMembers.clear();
                            displayedMembers.clear();
                            allMembers.addAll(response.data.list);
                            displayedMembers.addAll(response.data.list);
                            LogUtils.e("showUser result", isMore, response);
                            if (!isMore) {
                                // "@all" entry, marked by crmId "-1"
                                ChatUserInfoBean chatUserInfoBean = new ChatUserInfoBean();
                                chatUserInfoBean.crmId = "-1";
                                // The count comes from the response list, so the synthetic row is
                                // not counted: 8 members give a label ending in "(8)" over 9 rows.
                                chatUserInfoBean.userName = "@" + getStringById(R.string.all_people) + "(" + response.data.list.size() + ")";
                                // Inserted at index 0 of both lists so it is the top row.
                                displayedMembers.add(0, chatUserInfoBean);
                                allMembers.add(0, chatUserInfoBean);
                            }

                            adapter.notifyDataSetChanged();
                        }
                    }));
        } else {
            getAllGroupUser(chatConfig.getCurrentChat().to, new ResultObserver<BaseResponse<GroupInfoBean.GroupMembers>>() {
                @Override
                public void onResult(BaseResponse<GroupInfoBean.GroupMembers> response) {
                    dismissLoadingDialog();
                    List<ChatUserInfoBean> data = response.data.list;
                    // On an empty result both lists keep their old contents and the adapter shows
                    // its empty state.
                    if (CollectionUtils.isEmpty(data)) {
                        showStateDateNull(adapter);
                    } else {
                        // the first member is the group owner
                        data.get(0).isOwer = true;
                        allMembers.clear();
                        displayedMembers.clear();

                        // Restores check marks for members already in chatConfig's selection by
                        // matching crmId, so reopening the list keeps earlier choices.
                        // Objects.equals also treats two null ids as a match. This runs before the
                        // copy, so both lists share the flagged beans.
                        for (ChatUserInfoBean wantOutUser : chatConfig.getWantOutUsers()) {
                            for (ChatUserInfoBean chatUserInfoBean : data) {
                                if (Objects.equals(wantOutUser.crmId, chatUserInfoBean.crmId)) {
                                    chatUserInfoBean.isSelect = true;
                                }
                            }
                        }

                        allMembers.addAll(data);
                        displayedMembers.addAll(data);
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }

    }

    /**
     * Must run before setActionMode and any load, since both dereference adapter. The search state
     * starts at ready.
     */
    public void setAdapter(RecyclerView rvList) {
        adapter = new GroupUserAdapter(R.layout.item_group_user, displayedMembers);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        searchStateEvent.setValue(SEARCH_STATE.SEARCH_REDAY);
    }

    public void setActionMode(ActionModel actionModel, boolean isMore, int selectLimit, String selfId) {
        this.actionModel = actionModel;
        this.isMore = isMore;
        this.selectLimit = selectLimit;
        this.selfId = selfId;
        // Modes other than Default and Remind show the selection bar and refresh the counts from
        // any existing selection.
        if (actionModel != ActionModel.Default && actionModel != ActionModel.Remind) {
            adapter.setActionModel(actionModel);
            selectVisible.set(View.VISIBLE);
            setOkButtonState();
        }
    }

    /**
     * Rebuilds the chosen label, the confirm label and okButtonState from the size of chatConfig's
     * selection. Example: 3 chosen with selectLimit 10 gives "(3/10)". When nothing is chosen, or
     * selectLimit is 0, the count is written as 0, as in "(0/10)".
     */
    public void setOkButtonState() {
        ArrayList<ChatUserInfoBean> wantOutUsers = chatConfig.getWantOutUsers();
        int size = wantOutUsers.size();
        if (size == 0) {
            chosenText.set(getStringById(R.string.chosen) + ":");
            chosenCountVisible.set(View.GONE);
        } else {
            chosenText.set(getStringById(R.string.chosen) + ":" + getStringById(R.string.people, wantOutUsers.size()));
            chosenCountVisible.set(View.VISIBLE);
        }

        if (selectLimit > 0 && wantOutUsers.size() > 0) {
            confirmText.set(getStringById(R.string.confirm) + " (" + wantOutUsers.size() + "/" + selectLimit + ")");
        } else {
            confirmText.set(getStringById(R.string.confirm) + " (" + "0/" + selectLimit + ")");
        }
        okButtonState.setValue(wantOutUsers.size() == 0);
    }

    public void initTitle() {
        // Select and Delete get a cancel text on the left; any other mode gets the back icon and a
        // right-hand add action.
        if (actionModel == ActionModel.Delete) {
            setLeftText(getStringById(R.string.cancel));
            setLeftTextVisible(View.VISIBLE);
            setTitleText(getStringById(R.string.delete_group_members));
        } else if (actionModel == ActionModel.Select) {
            setLeftText(getStringById(R.string.cancel));
            setLeftTextVisible(View.VISIBLE);
            setTitleText(getStringById(R.string.choose_group_member));
        } else {
            setBackIconVisible(View.VISIBLE);
            setTitleText(getStringById(R.string.group_members));
            setRightTextVisible(View.VISIBLE);
            setRightText(getStringById(R.string.add_to));
        }
    }

    @Override
    protected void onAddUserSuccess() {
        super.onAddUserSuccess();
        // Reloads the list after members are added so they appear.
        showUser(selfId);
    }

    /**
     * Sends the whole selection for removal from groupId and closes the screen only on a
     * successful result.
     */
    public void deleteChatUser() {
        ArrayList<ChatUserInfoBean> wantOutUsers = chatConfig.getWantOutUsers();
        addSubscribe(model.delGroupChatMemberList(new AddGroupUserParams(groupId, wantOutUsers))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                }).subscribeWith(new ResultObserver<BaseResponse<Object>>() {
                    @Override
                    public void onResult(BaseResponse<Object> p) {
                        finish();
                    }
                }));
    }

    @Override
    protected void onBackTextClick() {
        super.onBackTextClick();
        // In Select and Delete modes the left text reads cancel, so this closes the screen without
        // confirming.
        finish();
    }

    @Override
    protected void onConfirmClick() {
        super.onConfirmClick();
        refreshEvent.call();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes displayedMembers, the list the adapter shows, so it stays correct
        // after a search.
        ChatUserInfoBean userInfoBean = displayedMembers.get(position);
        switch (actionModel) {
            case Remind:
                // Hands the tapped bean to the view; this may be the "@all" row with crmId "-1".
                remindUserEvent.setValue(userInfoBean);
                break;
            case Select:
                // Select toggles with no cap; confirmCommand6 enforces the limit.
                userInfoBean.isSelect = !userInfoBean.isSelect;
                chatConfig.wantOutUser(userInfoBean);
                this.adapter.notifyItemChanged(position);
                setOkButtonState();
                break;
            case Delete:
                // The owner row, flagged in showUser, cannot be toggled.
                if (userInfoBean.isOwer) return;
                int size = chatConfig.getWantOutUsers().size();
                // Only adding is capped; a chosen member can always be cleared. Example: limit 3
                // with 3 chosen, tapping an unchosen member toasts and returns, while tapping a
                // chosen one deselects it.
                if (size >= selectLimit && !userInfoBean.isSelect) {
                    toast(getStringById(R.string.up_to___persons_can_be_selected, selectLimit));
                    return;
                }
                // The flag is flipped before chatConfig.wantOutUser receives the bean, then the
                // row and the counts are refreshed.
                userInfoBean.isSelect = !userInfoBean.isSelect;
                chatConfig.wantOutUser(userInfoBean);
                this.adapter.notifyItemChanged(position);
                setOkButtonState();
                break;
            default:

                // Default mode opens the tapped member's profile by crm id.
                Bundle bundle = new Bundle();
                bundle.putString("crm_id", userInfoBean.crmId);
                startActivity(UserInfoActivity.class, bundle);
                break;
        }
    }

    /**
     * Empties only displayedMembers; allMembers keeps the last load.
     */
    public void cleanSearchResult() {
        searchStateEvent.setValue(SEARCH_STATE.SEARCH_REDAY);
        displayedMembers.clear();
        adapter.notifyDataSetChanged();
    }

    @SuppressLint("CheckResult")
    public void searchResult(String keyWord) {
        searchKeyword = keyWord;
        GroupIdParam param = new GroupIdParam(chatConfig.getCurrentChat().to, keyWord, selfId);
        addSubscribe(model.selectGroupChatMembersWithAt(param)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<GroupInfoBean.GroupMembers>>() {
                    @Override
                    public void onResult(BaseResponse<GroupInfoBean.GroupMembers> response) {
                        dismissLoadingDialog();
                        List<ChatUserInfoBean> list = response.data.list;
                        if (list == null || list.isEmpty()) {
                            searchStateEvent.setValue(SEARCH_STATE.SEARCH_NO_RESULT);

                        } else {
                            searchStateEvent.setValue(SEARCH_STATE.SEARCH_END);
                            displayedMembers.clear();

                            // Each hit gets a highlighted name, with the keyword marked in
                            // #0062FF, before it replaces the shown rows.
                            for (ChatUserInfoBean chatUserInfoBean : list) {
                                chatUserInfoBean.highLigthName = formatHighLightWord(keyWord, chatUserInfoBean.userName, "#0062FF");
                            }
                            displayedMembers.addAll(list);

                            adapter.notifyDataSetChanged();
                        }
                    }
                }));


    }

    public void goToInviteMembers() {
        enterInviteMembers(QUICK_ENTRANCE.PROJECT_INVITE_MEMBERS);
    }

    /**
     * Chains three requests. The group description supplies projectId and orgId, which are stored
     * in fields because the next two steps read them. Then permission is verified for the given
     * entrance, and then the user enters the project by crm id. An error in any step ends the
     * chain before the next request is made.
     */
    private void enterInviteMembers(QUICK_ENTRANCE projectJoinLink) {
        ChatSessionsBean currentChat = chatConfig.getCurrentChat();
        addSubscribe(model.selectGroupChatDesc(currentChat.to)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .flatMap(response -> {
                    projectId = response.data.projectId;
                    orgId = response.data.orgId;
                    return model.permVerification(new VerificationEntranceParams(orgId, projectId, projectJoinLink));
                })
                .flatMap(response -> model.enterProjectByOrgIdAndProjectId(new IsProjectUserParams(getCrmId(), orgId, projectId)))
                .subscribeWith(new ResultObserver<BaseResponse<ProjectListBean>>() {
                    @Override
                    public void onResult(BaseResponse<ProjectListBean> projectListBeanBaseResponse) {
                        dismissLoadingDialog();
                        // The invite screen opens from the callback passed to
                        // OrgEnterUtils.enterProject. It receives the project id and name from the
                        // final response and the stored org id.
                        OrgEnterUtils.enterProject(orgId, projectId, () -> {
                            ProjectListBean data = projectListBeanBaseResponse.data;
                            Bundle bundle = new Bundle();
                            bundle.putInt("project_id", data.id);
                            bundle.putInt("org_id", orgId);
                            bundle.putString("project_name", projectListBeanBaseResponse.data.name);
                            startActivity(InviteMembersActivity.class, bundle);
                        });
                    }
                }));
    }


}
