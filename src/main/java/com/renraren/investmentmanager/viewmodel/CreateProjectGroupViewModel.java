/*
 * Runs the create-project-group screen. It gathers members, organisation, organisation type and
 * financing type, sends them to the repository in one create call, then fetches the new group's
 * chat session. Members live in selectedUsers, which the adapter displays directly. The current
 * user sits first with item type 4, other members use type 3, and a trailing type-5 entry acts as
 * the add button. setAdapter must run before any path reaches setUserData, because setUserData
 * notifies groupAdapter. After a successful create, refOrgInfo reloads organisations and initOrgs
 * rewrites the locally stored list and default organisation.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ChatUserInfoBean;
import com.renraren.investmentmanager.bean.CreateProjectGroupBean;
import com.renraren.investmentmanager.bean.FinancingTypeBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.OrgTypeBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.event.FilePathEvent;
import com.renraren.investmentmanager.event.OrgCreatedEvent;
import com.renraren.investmentmanager.event.ProjectRefreshEvent;
import com.renraren.investmentmanager.event.ProjectGroupCreatedEvent;
import com.renraren.investmentmanager.network.ApprovalException;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.CreateProjectGroupParams;
import com.renraren.investmentmanager.params.GetSessionParams;
import com.renraren.investmentmanager.params.NoneParams;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.params.SelectDeptAllUser;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.ChatMessageTypeUtils;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.DedupListUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.utils.ValuePair;
import com.renraren.investmentmanager.view.activitys.chat.NewSelectUserActivity;
import com.renraren.investmentmanager.view.activitys.guide.CreateProjectGroupActivity;
import com.renraren.investmentmanager.view.activitys.guide.SelectOrgItemActivity;
import com.renraren.investmentmanager.view.activitys.home.ChatActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectItemActivity;
import com.renraren.investmentmanager.view.adapter.CreateGroupAdapter;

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

/**
 * Implements the adapter's item-click listener so that taps on the member grid arrive in
 * onItemClick.
 */
public class CreateProjectGroupViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Both create commands unbox this value and return early unless it is true.
     */
    public ObservableField<Boolean> agreeChecked = new ObservableField<>();
    /**
     * Holds the path from the most recent FilePathEvent and is sent as the description parameter;
     * it stays empty until such an event arrives.
     */
    private String groupDescription = "";
    /**
     * The adapter renders this exact list, so any mutation must be followed by a notify. The last
     * entry is the type-5 add button, not a member.
     */
    public List<UserInfoBean> selectedUsers = new ArrayList<>(); //组成员的用户信息
    public SingleLiveEvent<Void> selectUserEvent = new SingleLiveEvent<>(); //选择人员的点击监听
    public SingleLiveEvent<Void> approvalRequiredEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> submitEvent = new SingleLiveEvent<>();

    /**
     * Users chosen directly in the picker; addSelectDeptAndUser replaces them on each call, and
     * selectUserByDept appends the fetched department members to this same list.
     */
    private ArrayList<UserInfoBean> selectedUserCache = new ArrayList<>(); //选择部门下的人
    /**
     * Department id to selected users, replaced wholesale by addSelectDeptAndUser; the
     * LinkedHashMap keeps selection order when it is passed into SelectDeptAllUser.
     */
    private Map<Integer, ArrayList<UserInfoBean>> selectedDeptUsers = new LinkedHashMap<>(); //选择部门的人

    /**
     * Rebuilt from selectedUsers on every create tap; members whose crmId is empty are left out.
     */
    public List<String> crmIds = new ArrayList<>();

    public ObservableField<String> selectNumText = new ObservableField<>();
    public ObservableField<String> groupName = new ObservableField<>(); //组名称
    public ObservableField<String> orgName = new ObservableField<>(); //组织名称
    public ObservableField<String> financingTypeName = new ObservableField<>(); //融资类型名称
    public ObservableField<String> businessTypeName = new ObservableField<>();

    /**
     * These four flags form two show/hide pairs that setData flips depending on whether any
     * organisations are stored locally.
     */
    public ObservableInt orgInfoVisible = new ObservableInt(View.GONE);
    public ObservableInt orgSelectVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt orgTypeSelectVisible = new ObservableInt(View.GONE);
    public ObservableInt orgTypeInfoVisible = new ObservableInt(View.VISIBLE);

    public SingleLiveEvent<Void> orgClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> orgTypeClickEvent = new SingleLiveEvent<>();

    /**
     * Set to true when a create request is subscribed and back to false on every success or error
     * exit.
     */
    public SingleLiveEvent<Boolean> creatingStatus = new SingleLiveEvent<>();

    /**
     * Used only by createGroupCommand; carries the create response together with its chat session
     * so the view can decide what to open.
     */
    public SingleLiveEvent<ValuePair<CreateProjectGroupBean, ChatSessionsBean>> createResultEvent = new SingleLiveEvent<>(); //创建结果事件
    public SingleLiveEvent<List<OrgTypeBean>> orgTypeListEvent = new SingleLiveEvent<>();
    /**
     * Set only by the three-argument setData; the create commands dereference it, so it must be
     * set before either command runs.
     */
    private FinancingTypeBean financingType;
    public List<OrgBean> orgList;

    private OrgBean defaultOrg;
    /**
     * orgId is set by either setData overload (the default org's id, 0, or the caller's value); it
     * is sent to the server only when organisations exist.
     */
    private int orgTypeId, orgId;

    private CreateGroupAdapter groupAdapter;
    /**
     * Kept so removeRxBus can detach exactly the FilePathEvent subscription that registerRxBus
     * added.
     */
    private io.reactivex.disposables.Disposable rxBusDisposable;
    public BindingCommand selectUserCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            selectUserEvent.call();
        }
    });

    /**
     * Opens the organisation picker with request code 143 and passes the current name and id in
     * the bundle.
     */
    public BindingCommand selectOrgCommand = new BindingCommand<>(() -> {
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_chuangjianxiangmuqun_xuanzeguishuzuzhimingcheng);
        Bundle bundle = new Bundle();
        bundle.putString("org_name", orgName.get());
        bundle.putInt("org_id", orgId);
        startActivityForResult(SelectOrgItemActivity.class, 143, bundle);
    });

    //选择组织类型点击事件
    public BindingCommand selectOrgTypeCommand = new BindingCommand<>(() -> {
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_chuangjianxiangmuqun_xuanzezuzhileixing);
        // The comment's "has organisation info" case corresponds to checkListIsNull returning
        // false, matching the branches in setData.
        if (!CollectionUtils.checkListIsNull(orgList)) return; //如果有组织信息，不可选择组织类型
        Bundle bundle = new Bundle();
        bundle.putInt("request_code", 142);
        bundle.putString("title", "选择组织类型");
        startActivityForResult(SelectItemActivity.class, 142, bundle);
    });

    /**
     * Blocks submit only when there are no organisations and no type has been chosen; with
     * organisations, businessTypeName is filled by getOrgType.
     */
    public BindingCommand submitCommand = new BindingCommand<>(() -> {
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_chuangjianxiangmuqun_xuanzeyewuleixing);
        if (CollectionUtils.checkListIsNull(orgList) && TextUtils.isEmpty(businessTypeName.get())) {
            ToastAndDialogUtils.toast("请选择组织类型");
        } else {
            submitEvent.call();
        }
    });

    /**
     * Creates the project group and, on success, jumps straight into its chat. The static
     * intercept flag is raised for the whole request and lowered on the early return and on every
     * error.
     */
    public BindingCommand createAndOpenChatCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            CreateProjectGroupActivity.interceptOrgCreatedMessage = true;
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_chuangjianxiangmuqun_wancheng);
            crmIds.clear();
            if (!agreeChecked.get()) {
                CreateProjectGroupActivity.interceptOrgCreatedMessage = false;
                return;
            }
            for (UserInfoBean bean : selectedUsers) {
                if (!TextUtils.isEmpty(bean.crmId)) crmIds.add(bean.crmId);
            }
            // orgId is sent only when organisations exist, otherwise null. A blank org name falls
            // back to the user name plus "的组织", so a user named "A" with no org name sends "A的组织".
            CreateProjectGroupParams params = new CreateProjectGroupParams(groupName.get().trim(), financingType.financeTopId, financingType.id,
                    financingType.name, crmIds, !CollectionUtils.checkListIsNull(orgList) ? orgId : null, orgTypeId, groupDescription,
                    TextUtils.isEmpty(orgName.get()) ? model.getUserName() + "的组织" : orgName.get().trim());

            // doOnSubscribe raises creatingStatus before the request starts; the flatMap chains
            // the session lookup onto the create result so a single observer handles both calls.
            addSubscribe(model.createProjectInfoAndGroup(params)
                    .doOnSubscribe(disposable -> creatingStatus.setValue(true))
                    .flatMap(bean -> {
                        // Thrown inside flatMap so the approval case skips the session lookup and
                        // reaches onError, which turns it into approvalRequiredEvent instead of
                        // the generic error handling. creatingStatus is cleared here as well as in
                        // onError.
                        if (bean.data.projectNeedApprove) {
                            creatingStatus.setValue(false);
                            throw new ApprovalException(-9999);
                        }
                        return model.getChatSession(new GetSessionParams(bean.data.projectGroupId, 2));
                    }).subscribeWith(new ResultObserver<BaseResponse<ChatSessionsBean>>() {
                        @Override
                        public void onError(Throwable t) {
                            // Approval errors become approvalRequiredEvent and bypass
                            // ResultObserver's default handling; every error path also clears the
                            // intercept flag and the busy state.
                            if (t instanceof ApprovalException)
                                approvalRequiredEvent.call();
                            else
                                super.onError(t);
                            CreateProjectGroupActivity.interceptOrgCreatedMessage = false;
                            creatingStatus.setValue(false);
                        }

                        @Override
                        public void onResult(final BaseResponse<ChatSessionsBean> response) {
                            creatingStatus.setValue(false);

                            toast(ResourceUtils.getStringById(R.string.group_chat_created_successfully));
                            // refOrgInfo runs asynchronously and does not reassign orgList, so the
                            // branch below still reflects the state loaded by setData.
                            refOrgInfo();
                            // ProjectRefreshEvent is posted when organisations already existed;
                            // OrgCreatedEvent is posted on the no-organisation branch.
                            if (!CollectionUtils.checkListIsNull(orgList)) RxBus.getDefault().post(new ProjectRefreshEvent());
                            else
                                RxBus.getDefault().post(new OrgCreatedEvent());
                            RxBus.getDefault().post(new ProjectGroupCreatedEvent());
                            // The session is stored locally before ChatActivity opens, and finish
                            // closes this screen so back navigation skips it.
                            model.insertOrUpdateChatSession(response.data);
                            Bundle bundle = new Bundle();
                            bundle.putString("session_id", response.data.sessionId);
                            startActivity(ChatActivity.class, bundle);
                            finish();
                        }
                    }));
        }
    });

    /**
     * Same create request as createAndOpenChatCommand, built from identical parameters, but the
     * session lookup is nested inside the first observer. The result is handed to the view through
     * createResultEvent instead of navigating here.
     */
    public BindingCommand createGroupCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            CreateProjectGroupActivity.interceptOrgCreatedMessage = true;
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_chuangjianxiangmuqun_wancheng);
            crmIds.clear();
            if (!agreeChecked.get()) {
                CreateProjectGroupActivity.interceptOrgCreatedMessage = false;
                return;
            }
            for (UserInfoBean bean : selectedUsers) {
                if (!TextUtils.isEmpty(bean.crmId)) crmIds.add(bean.crmId);
            }
            CreateProjectGroupParams params = new CreateProjectGroupParams(groupName.get().trim(), financingType.financeTopId, financingType.id,
                    financingType.name, crmIds, !CollectionUtils.checkListIsNull(orgList) ? orgId : null, orgTypeId, groupDescription,
                    TextUtils.isEmpty(orgName.get()) ? model.getUserName() + "的组织" : orgName.get().trim());

            addSubscribe(model.createProjectInfoAndGroup(params)
                    .doOnSubscribe(disposable -> creatingStatus.setValue(true))
                    .subscribeWith(new ResultObserver<BaseResponse<CreateProjectGroupBean>>() {
                        @Override
                        public void onError(Throwable t) {
                            if (t instanceof ApprovalException)
                                approvalRequiredEvent.call();
                            else
                                super.onError(t);
                            CreateProjectGroupActivity.interceptOrgCreatedMessage = false;
                            creatingStatus.setValue(false);
                        }

                        @Override
                        public void onResult(final BaseResponse<CreateProjectGroupBean> b) {

                            // Calling this observer's own onError routes the approval case through
                            // the same branch as a thrown ApprovalException, which also resets the
                            // intercept flag and creatingStatus.
                            if (b.data.projectNeedApprove) {
                                creatingStatus.setValue(false);
                                onError(new ApprovalException(-9999));
                                return;
                            }
                            // The nested lookup uses the same arguments as the flatMap path and is
                            // registered with addSubscribe so it is disposed with the ViewModel.
                            addSubscribe(model.getChatSession(new GetSessionParams(b.data.projectGroupId, 2))
                                    .subscribeWith(new ResultObserver<BaseResponse<ChatSessionsBean>>() {
                                        @Override
                                        public void onError(Throwable t) {
                                            if (t instanceof ApprovalException)
                                                approvalRequiredEvent.call();
                                            else
                                                super.onError(t);
                                            CreateProjectGroupActivity.interceptOrgCreatedMessage = false;
                                            creatingStatus.setValue(false);
                                        }

                                        @Override
                                        public void onResult(final BaseResponse<ChatSessionsBean> response) {
                                            // Runs the same success side effects as the other
                                            // command: toast, organisation refresh, bus events and
                                            // local session save.
                                            creatingStatus.setValue(false);

                                            toast(ResourceUtils.getStringById(R.string.group_chat_created_successfully));
                                            refOrgInfo();
                                            if (!CollectionUtils.checkListIsNull(orgList)) RxBus.getDefault().post(new ProjectRefreshEvent());
                                            else
                                                RxBus.getDefault().post(new OrgCreatedEvent());
                                            RxBus.getDefault().post(new ProjectGroupCreatedEvent());
                                            model.insertOrUpdateChatSession(response.data);
                                            // Emits both payloads together; unlike the other
                                            // command, this one does not navigate or finish.
                                            createResultEvent.setValue(new ValuePair<>(b.data, response.data));
                                        }
                                    }));
                        }
                    }));
        }
    });

    /**
     * Takes the shared SelectionManager instance, which onItemClick fills with the current members
     * before the picker opens.
     */
    public CreateProjectGroupViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        setTitleText(getString(R.string.create_project_group));
        setBackIconVisible(View.VISIBLE);
        selectUserManager = SelectionManager.getInstance();
    }

    /**
     * 往成员列表添加用户
     */
    public void addUserToGroupList(ArrayList<UserInfoBean> selectUser) {
        ArrayList<UserInfoBean> list = DedupListUtils.deduplicationUser(selectUser);
        selectedUsers.clear();
        for (UserInfoBean userInfoBean : list) {
            if (TextUtils.equals(model.getCrmId(), userInfoBean.crmId)) {
                userInfoBean.itemType = 4;
                selectedUsers.add(0, userInfoBean);
            } else {
                userInfoBean.itemType = 3;
                selectedUsers.add(userInfoBean);
            }
        }

        setUserData();

    }

    public UserInfoBean currentUser;

    /**
     * Binds the adapter to selectedUsers itself, then seeds the list with the current user. If the
     * user is not found by crmId, a bean is built from the stored crmId and name. Expects an empty
     * list, since it appends rather than replaces.
     */
    public void setAdapter(RecyclerView rvList) {
        groupAdapter = new CreateGroupAdapter(selectedUsers);
        rvList.setAdapter(groupAdapter);
        groupAdapter.setOnItemClickListener(this);
        currentUser = model.getUserByCRMId(model.getCrmId());
        if (currentUser == null) {
            currentUser = new UserInfoBean();
            currentUser.crmId = model.getCrmId();
            currentUser.name = model.getUserName();
        }
        // Type 4 makes onItemClick ignore taps on this entry, so the current user cannot be
        // removed from the grid.
        currentUser.itemType = 4;
        currentUser.isCanSelect = false;
        selectedUsers.add(currentUser);
        setUserData();
    }


    /**
     * Appends the type-5 add entry, so callers must first remove any earlier one;
     * addUserToGroupList does this by clearing the list.
     */
    public void setUserData() {
        UserInfoBean add = new UserInfoBean();
        add.itemType = 5;
        selectedUsers.add(add);
        formatSelectNum();
        groupAdapter.notifyDataSetChanged();
    }

    /**
     * Subtracts the trailing add entry, so [me, B, add] shows 2 people.
     */
    public void formatSelectNum() {
        int number = selectedUsers.size() - 1;
        selectNumText.set(ResourceUtils.getStringById(R.string.people, number));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only type 3 entries can be removed; type 4 and all other types fall through to default.
        UserInfoBean userInfoBean = selectedUsers.get(position);
        switch (userInfoBean.getItemType()) {
            case 3:
                selectedUsers.remove(userInfoBean); //删除某个用户
                groupAdapter.notifyDataSetChanged();
                formatSelectNum();
                break;
            case 5:
                // Pushes every real member into the shared SelectionManager so the picker opens
                // with them already selected; the add entry is skipped.
                for (UserInfoBean userInfoBean1 : selectedUsers) {
                    if (userInfoBean1.itemType != 5) {
                        selectUserManager.addSelectUser(userInfoBean1);
                    }
                }

                Bundle bundle = new Bundle();
                // Request code 9002 identifies this picker's result; the picker receives a limit
                // of 199 selections.
                bundle.putInt("max_sum", 199);
                startActivityForResult(NewSelectUserActivity.class, 9002, bundle);
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_chuangjianxiangmuqun_qunchengyuanjiahao);
                break;
            default:
        }
    }

    //根据选择的部门选择人员
    public void addSelectDeptAndUser(Map<Integer, ArrayList<UserInfoBean>> selectDept, ArrayList<UserInfoBean> selectUser) {
        selectedDeptUsers.clear();
        selectedUserCache.clear();
        selectedDeptUsers.putAll(selectDept);
        selectedUserCache.addAll(selectUser);
        selectUserByDept(selectedDeptUsers, selectedUserCache);
    }

    /**
     * 通过部门ID选择下级人员
     *
     * @param selectDept
     */
    public void selectUserByDept(Map<Integer, ArrayList<UserInfoBean>> selectDept, final ArrayList<UserInfoBean> b) {
        if (selectDept.isEmpty()) {
            addUserToGroupList(b);
            return;
        }
        SelectDeptAllUser param = new SelectDeptAllUser(selectDept);
        addSubscribe(model.getMemberByOrgIdAndDeptIdList(param).doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<List<ChatUserInfoBean>>>() {
                    @Override
                    public void onResult(BaseResponse<List<ChatUserInfoBean>> userList) {
                        for (ChatUserInfoBean userInfoBean : userList.data) {
                            UserInfoBean userInfoBean1 = ChatMessageTypeUtils.chatUserInfo2UserInfo(userInfoBean);
                            b.add(userInfoBean1);
                        }
                        addUserToGroupList(b);
                        dismissLoadingDialog();
                    }
                }));

    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        rxBusDisposable = RxBus.getDefault().toObservable(FilePathEvent.class)
                .subscribe(event -> {
                    groupDescription = event.path;
                });
        RxDisposables.add(rxBusDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(rxBusDisposable);
    }

    /**
     * Loads stored organisations. With any, the default organisation supplies orgId and a display
     * name, preferring its note name over its org name when the note is non-empty. It also
     * triggers getOrgType to fill businessTypeName. Without any, orgId is reset to 0 and the
     * pickers are shown.
     */
    public void setData() {
        orgList = model.loadAllOrgInfo();
        if (!CollectionUtils.checkListIsNull(orgList)) { //如果有组织信息
            defaultOrg = model.loadDefaultOrgInfo();
            getOrgType();
            orgId = defaultOrg.id;
            orgName.set(TextUtils.isEmpty(defaultOrg.getOrgNameNote()) ? defaultOrg.orgName : defaultOrg.getOrgNameNote());
            orgSelectVisible.set(View.GONE);
            orgInfoVisible.set(View.VISIBLE);
            orgTypeInfoVisible.set(View.VISIBLE);
            orgTypeSelectVisible.set(View.GONE);
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_chuangjianxiangmuqun_shuruguishuzuzhimingcheng);
        } else { //如果没有组织信息
            orgId = 0;
            orgSelectVisible.set(View.VISIBLE);
            orgInfoVisible.set(View.GONE);
            orgTypeInfoVisible.set(View.GONE);
            orgTypeSelectVisible.set(View.VISIBLE);
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_chuangjianxiangmuqun_xuanzezuzhimingcheng);
        }
    }

    /**
     * Publishes the full type list through orgTypeListEvent. businessTypeName is set to the type
     * whose id equals the default organisation's orgType; if several match, the last one wins, and
     * if none match it is left unchanged.
     */
    public void getOrgType() {
        addSubscribe(model.getOrgTypeAll(new NoneParams())
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<List<OrgTypeBean>>>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<List<OrgTypeBean>> listBaseResponse) {
                        dismissLoadingDialog();
                        List<OrgTypeBean> data = listBaseResponse.data;
                        orgTypeListEvent.setValue(data);
                        if (!CollectionUtils.checkListIsNull(data)) {
                            for (int i = 0; i < data.size(); i++) {
                                if (defaultOrg.orgType == data.get(i).id) {
                                    businessTypeName.set(data.get(i).orgType);
                                }
                            }
                        }
                    }
                }));
    }

    /**
     * Receives the values the create commands need; the financing type must arrive here before
     * either create command runs.
     */
    public void setData(FinancingTypeBean financingType, int orgType, int orgId) {
        this.financingType = financingType;
        this.orgTypeId = orgType;
        this.orgId = orgId;
    }

    public void initOrgs() {
        initOrgs(model.loadAllOrgInfo());
    }

    /**
     * Replaces the stored organisations with data while keeping the default. The default is read
     * before the wipe and restored afterwards, then read back. If that default has no userId, it
     * is fetched from the server, and the org id and user id are saved only when the response
     * carries a value; otherwise both are saved straight away.
     */
    public void initOrgs(List<OrgBean> data) {
        OrgBean userOrg = model.loadDefaultOrgInfo();
        model.deleteAllOrg();
        for (OrgBean orgList : data) {
            model.addOrgInfo(orgList);
        }
        model.setDefOrg(userOrg);
        final OrgBean org = model.loadDefaultOrgInfo();
        if (org != null) {
            if (org.userId == null) {
                getRClient().getUserId(org.id, new NoneParams())
                        .compose(RxHelper.rxSchedulerHelper())
                        .doOnSubscribe(disposable -> showLoadingDialog())
                        .subscribeWith(new ResultObserver<BaseResponse<Integer>>() {
                            @Override
                            public void onResult(BaseResponse<Integer> response) {
                                dismissLoadingDialog();
                                if (response.data != null) {
                                    model.saveOrgId(org.getId());
                                    model.saveUserId(response.data);
                                }
                            }
                        });
            } else {
                model.saveOrgId(org.getId());
                model.saveUserId(org.getUserId());
            }
        }
    }

    /**
     * Reloads organisations from the server and stores them through initOrgs. On error it falls
     * back to initOrgs(), which re-adds the locally stored list.
     */
    public void refOrgInfo() {
        addSubscribe(model.getOrgInfosByUserId(new OrgIdParams())
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<List<OrgBean>>>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        initOrgs();
                    }

                    @Override
                    public void onResult(BaseResponse<List<OrgBean>> b) {
                        dismissLoadingDialog();
                        initOrgs(b.data);
                    }
                }));
    }

    /**
     * Singleton assigned in the constructor; onItemClick fills it with the current members before
     * opening the picker.
     */
    public SelectionManager selectUserManager;
    /**
     * These two commands only fire their events; the view decides what to open.
     */
    public BindingCommand orgClickCommand = new BindingCommand<>(() -> {
        orgClickEvent.call();
    });

    public BindingCommand orgTypeClickCommand = new BindingCommand<>(() -> {
        orgTypeClickEvent.call();
    });
}
