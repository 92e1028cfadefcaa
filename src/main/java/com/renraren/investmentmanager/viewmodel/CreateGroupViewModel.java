/*
 * Builds an ordinary group chat from a member list that the screen edits and then sends to the
 * server. selectedUsers is the one list shared by the adapter, the member count and the create
 * request. setAdapter creates the adapter and seeds the list with the current user. Tapping the
 * add button opens a picker, whose result comes back through addSelectDeptAndUser.
 * selectUserByDept may fetch department members before addUserToGroupList rebuilds the list.
 * createGroupCommand creates the group, fetches its chat session, stores it and opens the chat.
 * While the bus subscription is active, FilePathEvent supplies the deptPath sent with the request.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ChatUserInfoBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.event.FilePathEvent;
import com.renraren.investmentmanager.event.GroupCreatedEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.CreateGroupParams;
import com.renraren.investmentmanager.params.GetSessionParams;
import com.renraren.investmentmanager.params.SelectDeptAllUser;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.ChatMessageTypeUtils;
import com.renraren.investmentmanager.utils.DedupListUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.view.activitys.chat.NewSelectUserActivity;
import com.renraren.investmentmanager.view.activitys.home.ChatActivity;
import com.renraren.investmentmanager.view.adapter.CreateGroupAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class CreateGroupViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * The adapter renders this list directly, so each change needs notifyDataSetChanged. It holds
     * the current user first (itemType 4), then removable members (3), and after setUserData it
     * ends with one add-button entry (5).
     */
    public List<UserInfoBean> selectedUsers = new ArrayList<>();//群成员

    /**
     * Rebuilt on each create tap from selectedUsers, skipping entries whose crmId is empty.
     */
    public List<String> selectedCrmIds = new ArrayList<>();
    public ObservableField<String> selectNumText = new ObservableField<>();

    public ObservableField<String> groupName = new ObservableField<>();

    public SingleLiveEvent<Void> confirmEvent = new SingleLiveEvent<>();

    public UserInfoBean currentUser;
    public SelectionManager selectUserManager;

    private Disposable rxBusDisposable;
    /**
     * Overwritten by each FilePathEvent while subscribed and sent as-is in CreateGroupParams, so
     * it keeps its initial value if no event arrives.
     */
    private String deptPath = "";

    /**
     * Copies of the latest picker result; addSelectDeptAndUser replaces them wholesale, so each
     * result supersedes the previous one instead of adding to it.
     */
    private Map<Integer, ArrayList<UserInfoBean>> selectedDepts = new LinkedHashMap<>();
    private ArrayList<UserInfoBean> pickedUsers = new ArrayList<>();

    /**
     * Only fires confirmEvent for the observing view; no request is made here.
     */
    public BindingCommand confirmCommand4 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            confirmEvent.call();
        }
    });

    public BindingCommand createGroupCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Cleared first so a tap, even one rejected below, never carries ids left over from an
            // earlier attempt.
            selectedCrmIds.clear();
            if (TextUtils.isEmpty(groupName.get()))
                return;
            if (TextUtils.isEmpty(groupName.get().trim()))
                return;
            // The name must be non-blank and at least two characters after trimming: "  a " trims
            // to "a" (length 1) and is ignored silently, while " ab " is sent as "ab".
            if (groupName.get() == null || groupName.get().trim().length() < 2)
                return;
            for (UserInfoBean bean : selectedUsers) {
                if (!TextUtils.isEmpty(bean.crmId))
                    selectedCrmIds.add(bean.crmId);
            }
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_chuangjianputongqun_chuangjian);
            // Two chained requests: the create response's data, turned into a string, becomes the
            // key for fetching the chat session with type 2, and onResult runs only after both
            // succeed.
            addSubscribe(model.createGroupChat(new CreateGroupParams(groupName.get().trim(), deptPath,
                    model.getCrmId(), selectedCrmIds))
                    .doOnSubscribe(disposable -> showLoadingDialog())
                    .flatMap(response -> model.getChatSession(new GetSessionParams("" + response.data, 2)))
                    .subscribeWith(new ResultObserver<BaseResponse<ChatSessionsBean>>() {

                        @Override
                        public void onResult(BaseResponse<ChatSessionsBean> chatSessionsBeanBaseResponse) {
                            // The session is stored locally before ChatActivity opens with its
                            // sessionId; GroupCreatedEvent then goes to other bus subscribers and
                            // this screen closes.
                            model.insertOrUpdateChatSession(chatSessionsBeanBaseResponse.data);
                            dismissLoadingDialog();
                            toast(ResourceUtils.getStringById(R.string.group_chat_created_successfully));
                            Bundle bundle = new Bundle();
                            bundle.putString("session_id", chatSessionsBeanBaseResponse.data.sessionId);
                            startActivity(ChatActivity.class, bundle);
                            RxBus.getDefault().post(new GroupCreatedEvent());
                            finish();
                        }
                    }));
        }
    });

    private CreateGroupAdapter memberAdapter;

    /**
     * Only sets up the toolbar and takes the shared SelectionManager instance; the member list
     * stays empty until setAdapter runs.
     */
    public CreateGroupViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText(ResourceUtils.getStringById(R.string.create_an_ordinary_group));
        setLeftText(ResourceUtils.getStringById(R.string.cancel));
        setLeftTextVisible(View.VISIBLE);
        selectUserManager = SelectionManager.getInstance();
    }

    /**
     * Both arguments are copied into this view model's own collections, so the department lookup
     * appends to pickedUsers, not to the caller's list.
     */
    public void addSelectDeptAndUser(Map<Integer, ArrayList<UserInfoBean>> selectDept, ArrayList<UserInfoBean> selectUser) {
        selectedDepts.clear();
        pickedUsers.clear();
        selectedDepts.putAll(selectDept);
        pickedUsers.addAll(selectUser);
        selectUserByDept(selectedDepts, pickedUsers);
    }

    public void addUserToGroupList(ArrayList<UserInfoBean> selectUser) {
        // The list returned by DedupListUtils.deduplicationUser replaces the input before the
        // rebuild.
        selectUser = DedupListUtils.deduplicationUser(selectUser);

        // itemType: 4 当前用户(置顶), 3 可移除的成员
        selectedUsers.clear();
        // Clearing also drops the old add-button entry, and setUserData appends a fresh one; a
        // user matching the current crmId goes to index 0 wherever it sat in the input.
        for (UserInfoBean user : selectUser) {
            if (TextUtils.equals(model.getCrmId(), user.crmId)) {
                user.itemType = 4;
                selectedUsers.add(0, user);
            } else {
                user.itemType = 3;
                selectedUsers.add(user);
            }
        }

        setUserData();
    }


    /**
     * Must run before anything reaches setUserData or onItemClick, because it creates
     * memberAdapter, binds it to selectedUsers and seeds the current user.
     */
    public void setAdapter(RecyclerView rvList, String crmId) {

        memberAdapter = new CreateGroupAdapter(selectedUsers);
        rvList.setAdapter(memberAdapter);
        memberAdapter.setOnItemClickListener(this);

        currentUser = model.getUserByCRMId(model.getCrmId());

        // If the repository has no record for the logged-in crmId, a placeholder is built from the
        // stored crmId and user name; either way the current user is type 4 and not selectable.
        if (this.currentUser == null) {
            this.currentUser = new UserInfoBean();
            currentUser.crmId = model.getCrmId();
            this.currentUser.name = model.getUserName();
            currentUser.itemType = 4;
            currentUser.isCanSelect = false;
        } else {
            currentUser.itemType = 4;
            currentUser.isCanSelect = false;
        }
        selectedUsers.add(currentUser);

        // An extra preselected member is added unless it is empty, the current user, or not found
        // in the repository.
        if (!TextUtils.isEmpty(crmId) && !TextUtils.equals(crmId, getCrmId())) {
            UserInfoBean crmUser = model.getUserByCRMId(crmId);
            if (crmUser != null) {
                LogUtils.e(crmUser.name, crmUser.userImg, crmUser.crmId);
                crmUser.itemType = 3;
                selectedUsers.add(crmUser);
            }
        }

        setUserData();
    }

    /**
     * Appends the trailing add button; any earlier one must already be gone, as addUserToGroupList
     * ensures by clearing, or the list would end with two.
     */
    public void setUserData() {
        // 列表末尾的添加成员按钮
        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.itemType = 5;
        selectedUsers.add(userInfoBean);

        formatSelectNum();

        memberAdapter.notifyDataSetChanged();
    }

    public void formatSelectNum() {
        // Subtracts one for the add-button entry: the current user, one member and the button make
        // three entries and show 2.
        selectNumText.set(ResourceUtils.getStringById(R.string.people, selectedUsers.size() - 1));
    }


    /**
     * With no departments, the picked users go straight to the list. Otherwise department members
     * are fetched, converted to UserInfoBean and appended to friends, and only then is the list
     * rebuilt.
     */
    public void selectUserByDept(Map<Integer, ArrayList<UserInfoBean>> selectDept, ArrayList<UserInfoBean> friends) {
        if (selectDept.isEmpty()) {
            addUserToGroupList(friends);
        } else {
            addSubscribe(model.getMemberByOrgIdAndDeptIdList(new SelectDeptAllUser(selectDept))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDialog();
                        }
                    })
                    .subscribeWith(new ResultObserver<BaseResponse<List<ChatUserInfoBean>>>() {

                        @Override
                        public void onResult(BaseResponse<List<ChatUserInfoBean>> listBaseResponse) {
                            for (ChatUserInfoBean b : listBaseResponse.data) {
                                UserInfoBean bean = ChatMessageTypeUtils.chatUserInfo2UserInfo(b);
                                friends.add(bean);
                            }
                            addUserToGroupList(friends);
                            dismissLoadingDialog();
                        }
                    }));
        }
    }


    @Override
    protected void onBackTextClick() {
        super.onBackTextClick();
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_chuangjianputongqun_quxiao);
        finish();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
        UserInfoBean bean = selectedUsers.get(position);
        int viewType = bean.getItemType();
        switch (viewType) {
            case 5:
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_chuangjianputongqun_tianjiachengyuan);
                // Every shown member, the current user included, is registered with the shared
                // SelectionManager before the picker opens under request code 9002, with max_sum
                // capping the selection at 1999.
                for (UserInfoBean userInfoBean : selectedUsers) {
                    if (userInfoBean.itemType != 5)
                        selectUserManager.addSelectUser(userInfoBean);
                }
                Bundle bundle = new Bundle();
                bundle.putInt("max_sum", 1999);
                startActivityForResult(NewSelectUserActivity.class, 9002, bundle);
                break;
            case 3:
                // Removes by object, then refreshes the adapter and the count; the add button
                // stays last.
                selectedUsers.remove(bean);
                memberAdapter.notifyDataSetChanged();
                formatSelectNum();
                break;

        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The subscription goes to RxDisposables here and is taken back out in removeRxBus.
        rxBusDisposable = RxBus.getDefault().toObservable(FilePathEvent.class)
                .subscribe(new Consumer<FilePathEvent>() {
                    @Override
                    public void accept(FilePathEvent filePathEvent) throws Exception {
                        deptPath = filePathEvent.path;
                    }
                });
        RxDisposables.add(rxBusDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(rxBusDisposable);
    }
}
