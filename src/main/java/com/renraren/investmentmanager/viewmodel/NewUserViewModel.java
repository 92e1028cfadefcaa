/*
 * Backs a picker screen where the user chooses organisations, group chats, departments and people,
 * with the choices kept in the shared SelectionManager singleton. Each get method either fetches
 * from the repository and appends the response to orgList, groupList or userList, or, when
 * isLoadData is false, reuses what those lists already hold; either way it installs a fresh
 * adapter on the given RecyclerView. A row click either posts itemClickEvent so the view can drill
 * down, or toggles selection in the rows and in selectCache and then fires selectChangedEvent.
 * Rows are resynced from selectCache whenever the user adapter is built or a SelectEvent arrives
 * on RxBus.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseDeptViewModel;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ChatUserInfoBean;
import com.renraren.investmentmanager.bean.GroupInfoBean;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.SelectGroupBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.event.GoToHomeEvent;
import com.renraren.investmentmanager.event.SelectEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.CRMIdBeanParams;
import com.renraren.investmentmanager.params.GetFinancingParams;
import com.renraren.investmentmanager.params.GroupIdParams;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.utils.ChatMessageTypeUtils;
import com.renraren.investmentmanager.view.adapter.SelectGroupAdapter;
import com.renraren.investmentmanager.view.adapter.SelectOrgAdapter;
import com.renraren.investmentmanager.view.adapter.UserInfoAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.DataRepository;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class NewUserViewModel extends BaseDeptViewModel<DataRepository> {
    /**
     * 展示的组织
     */
    public List<OrgBean> orgList = new ArrayList<>();
    /**
     * 展示的群组或者部门信息
     */
    public List<SelectGroupBean> groupList = new ArrayList<>();
    /**
     * 展示的用户信息
     */
    public List<UserInfoBean> userList = new ArrayList<>();

    private SelectOrgAdapter selectOrgAdapter;
    private SelectGroupAdapter selectGroupAdapter;
    private UserInfoAdapter userInfoAdapter;
    public SingleLiveEvent<Object> itemClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> goToHomeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> allOrgTitleEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> selectChangedEvent = new SingleLiveEvent<>();
    /**
     * When false, selecting a user first clears every other selection, and department rows ignore
     * taps. When true, group-member lists also get a header row at index 0.
     */
    private boolean isMoreState;
    private Disposable goToHomeSubscription;
    private Disposable selectEventSubscription;
    /**
     * Process-wide selection store that outlives this screen; departments are kept per
     * organisation id, and users are matched and removed by crmId.
     */
    private final SelectionManager selectCache = SelectionManager.getInstance();
    /**
     * Key into selectCache's per-organisation department map; getMembers sets it, and it is read
     * whenever departments are selected or resynced.
     */
    private int currentOrgId;

    public NewUserViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * With isLoadData false, the orgList already fetched is shown again without a request.
     */
    public void getOrg(RecyclerView rvDept, Context context, boolean isLoadData) {
        if (isLoadData) {
            addSubscribe(model.getOrgInfosByUserId(new OrgIdParams())
                    .doOnSubscribe(disposable -> showLoadingDialog())
                    .subscribeWith(new ResultObserver<BaseResponse<List<OrgBean>>>() {
                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onResult(BaseResponse<List<OrgBean>> listBeanBaseResponse) {
                            dismissLoadingDialog();
                            // Sets the header title before the list is filled.
                            allOrgTitleEvent.setValue(ResourceUtils.getStringById(R.string.all));
                            orgList.addAll(listBeanBaseResponse.data);
                            // Prepends a synthetic row labelled with the my_group string, whose
                            // nowNum is the size of model.getGroupNum(); the click handler ignores
                            // it when that count is zero. Example: 3 organisations fetched and 2
                            // groups give orgList 4 rows, with the synthetic one at index 0.
                            OrgBean orgBean = new OrgBean(2);
                            orgBean.orgName = ResourceUtils.getStringById(R.string.my_group);
                            orgBean.nowNum = model.getGroupNum().size();
                            orgList.add(0,orgBean);
                            setOrgAdapter(rvDept, orgList);
                        }
                    }));
        } else {
            setOrgAdapter(rvDept, orgList);
        }
    }

    public void getGroup(RecyclerView rvDept, Context context, int groupId, boolean isLoadData) {
        if (isLoadData) {
            addSubscribe(model.selectAllGroupChatByCrmId(new CRMIdBeanParams(model.getCrmId()))
                    .doOnSubscribe(disposable -> showLoadingDialog())
                    .subscribeWith(new ResultObserver<BaseResponse<List<SelectGroupBean>>>() {
                        @Override
                        public void onResult(BaseResponse<List<SelectGroupBean>> chatSessionsBeanBaseResponse) {
                            // Keeps every group except the one whose id equals groupId. Example:
                            // ids 5, 7 and 9 with groupId 7 leave 5 and 9.
                            for (SelectGroupBean groupBean : chatSessionsBeanBaseResponse.data) {
                                if (groupBean.id != groupId) {
                                    groupList.add(groupBean);
                                }

                            }
                            setChatSessionAdapter(rvDept);
                            dismissLoadingDialog();
                        }

                    }));
        } else {
            setChatSessionAdapter(rvDept);
        }
    }

    public void getGroupUser(long groupId, RecyclerView rvDept, Context context, boolean isLoadData) {
        if (isLoadData) {
            addSubscribe(model.selectGroupChatMembersOtherMethod(new GroupIdParams(0, 2000, String.valueOf(groupId)))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDialog();
                        }
                    }).subscribeWith(new ResultObserver<BaseResponse<GroupInfoBean.GroupMembers>>() {
                        @Override
                        public void onResult(BaseResponse<GroupInfoBean.GroupMembers> groupMembersBaseResponse) {
                            // Members are appended in server order after each one is written to
                            // the local store.
                            for (ChatUserInfoBean chatUserInfoBean : groupMembersBaseResponse.data.list) {
                                //这里要处理下用户类的数据。因为要把当前聊天室人员数据本地化
                                UserInfoBean userInfoBean = ChatMessageTypeUtils.chatUserInfo2UserInfo(chatUserInfoBean);
                                model.insertUser(userInfoBean);
                                userList.add(userInfoBean);
                            }
                            // The header row (itemType 1, which drives select-all) is added only
                            // when isMoreState is true. Without it, updateAllSelect leaves row 0
                            // alone.
                            if (isMoreState) {
                                UserInfoBean userInfoBean3 = new UserInfoBean();
                                userInfoBean3.itemType = 1;
                                userList.add(0, userInfoBean3);
                            }
                            setGroupUserAdapter(rvDept);
                            dismissLoadingDialog();
                        }
                    }));
        } else {
            setGroupUserAdapter(rvDept);
        }
    }

    public void getMembers(long parentId, int orgId, RecyclerView rvDept, Context context, boolean isLoadData) {
        // Stored before the branch, so department selection and resyncing use this organisation
        // even when cached rows are shown again.
        this.currentOrgId = orgId;
        if (isLoadData) {
            addSubscribe(model.selectMemberList(new GetFinancingParams((int) parentId, orgId))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDialog();
                        }
                    }).subscribeWith(new ResultObserver<BaseResponse<MemberListBean>>() {
                        @Override
                        public void onResult(BaseResponse<MemberListBean> listBeanBaseResponse) {
                            // Department rows (itemType 2) come first, with deptId as id and the
                            // child count in count. A count of 0 later blocks both drill-down and
                            // selection.
                            for (MemberListBean.DeptsBean depts : listBeanBaseResponse.data.depts) {
                                UserInfoBean userInfoBean = new UserInfoBean();
                                userInfoBean.itemType = 2;
                                userInfoBean.setName(depts.deptName);
                                userInfoBean.isSelect = false;
                                userInfoBean.setUserId(String.valueOf(depts.userId));
                                userInfoBean.count = depts.deptChildrenNameNum;
                                userInfoBean.id = depts.deptId;
                                userList.add(userInfoBean);
                            }
                            // Member rows (itemType 0) follow, and each is also saved to the local
                            // database.
                            for (MemberListBean.MembersBean membersBean : listBeanBaseResponse.data.members) {
                                UserInfoBean userInfoBean1 = new UserInfoBean();
                                userInfoBean1.itemType = 0;
                                userInfoBean1.setName(membersBean.name);
                                userInfoBean1.setUserImg(membersBean.userImg);
                                userInfoBean1.setUserId(String.valueOf(membersBean.userId));
                                userInfoBean1.setCrmId(membersBean.crmId);
                                userInfoBean1.isSelect = false;
                                userList.add(userInfoBean1);
                                //将联系人信息放入数据库
                                model.insertUser(userInfoBean1);
                            }
                            UserInfoBean homeFragment58Event = new UserInfoBean();
                            homeFragment58Event.itemType = 1;
                            // The header is inserted last, at index 0, which shifts the other
                            // rows. Example: 2 departments and 3 members end up as header at 0,
                            // departments at 1–2 and members at 3–5.
                            userList.add(0, homeFragment58Event);
                            setGroupUserAdapter(rvDept);
                            dismissLoadingDialog();
                        }
                    }));
        } else {
            setGroupUserAdapter(rvDept);
        }
    }


    /**
     * Builds a new adapter over orgs. Tapping an organisation with nowNum 0 does nothing; any
     * other tap posts the OrgBean through itemClickEvent.
     */
    private void setOrgAdapter(RecyclerView rvDept, List<OrgBean> orgs) {
        rvDept.setAdapter(selectOrgAdapter = new SelectOrgAdapter(orgs));
        selectOrgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrgBean orgBean=orgs.get(position);
                if(orgBean.nowNum==0){
                    return;
                }
                itemClickEvent.setValue(orgBean);
            }
        });
    }

    /**
     * Every group tap is forwarded as its SelectGroupBean, with no filtering.
     */
    private void setChatSessionAdapter(RecyclerView rvDept) {
        rvDept.setAdapter(selectGroupAdapter = new SelectGroupAdapter(R.layout.item_session_chat, groupList));
        selectGroupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SelectGroupBean groupBean = groupList.get(position);
                itemClickEvent.setValue(groupBean);
            }
        });
    }

    /**
     * Resyncs isSelect and isCanSelect from selectCache before building the adapter, so both
     * reloaded and reused rows show the current selection.
     */
    public void setGroupUserAdapter(RecyclerView rvDept) {
        initUserDataAndDept();
        rvDept.setAdapter(userInfoAdapter = new UserInfoAdapter(userList));
        userInfoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                UserInfoBean userInfoBean = userList.get(position);
                // Only the drill-down icon counts, and only on an unselected row with a non-zero
                // count, so a selected department cannot be opened.
                if(view.getId() == R.id.iv_go_down&&!userInfoBean.isSelect &&userInfoBean.count!=0){
                    itemClickEvent.setValue(userInfoBean);
                }
            }
        });
        userInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserInfoBean userInfoBean = userList.get(position);
                // Locked rows ignore taps, and no selectChangedEvent is sent for them.
                if(!userInfoBean.isCanSelect){
                    return;
                }
                switch (userInfoBean.itemType) {
                    case 0://选择了用户
                        setUserSelect(userInfoBean);
                        adapter.notifyItemRangeChanged(position, position);
                        // After a single user is toggled, the header state is recomputed.
                        updateAllSelect(adapter);
                        break;
                    case 1:
                        // Passes the header's current state, which setAllSelect inverts: a header
                        // showing false turns every row on, and one showing true turns every row
                        // off.
                        setAllSelect(userInfoBean.isSelect);
                        adapter.notifyItemRangeChanged(0, userList.size());
                        break;
                    case 2:
                        // Department taps are ignored, with no selectChangedEvent, unless
                        // isMoreState is true.
                        if (!isMoreState) {
                            return;
                        }
                        setDeptSelect(userInfoBean);
                        adapter.notifyItemRangeChanged(position, position);
                        break;
                }
                selectChangedEvent.call();
            }
        });
    }

    private void setDeptSelect(UserInfoBean userInfoBean) {
        setDeptSelect(userInfoBean, !userInfoBean.isSelect);
    }

    private void setDeptSelect(UserInfoBean userInfoBean, boolean isSelect) {
        // Header rows are never cached, and departments with count 0 cannot be selected. Otherwise
        // the department is added to or removed from the cache under currentOrgId, keyed by its id
        // on removal.
        if (userInfoBean.itemType != 1) {
            if (userInfoBean.count == 0) {
                return;
            }
            userInfoBean.isSelect = isSelect;
            if (isSelect) {
                selectCache.addNewSelectDept(currentOrgId, userInfoBean);
            } else {
                selectCache.removeNewDept(currentOrgId, userInfoBean.id);
            }
        }
    }

    private void setUserSelect(UserInfoBean userInfoBean) {
        setUserSelect(userInfoBean, !userInfoBean.isSelect);
    }

    /**
     * Rows with isCanSelect false keep their state. When isMoreState is false, every row and the
     * cached users are cleared before the new state is applied, which leaves at most one selected
     * user. The cache gets the bean on select and loses its crmId on deselect.
     */
    private void setUserSelect(UserInfoBean userInfoBean, boolean isSelect) {
        if (userInfoBean.itemType != 1) {
            if(!userInfoBean.isCanSelect){
                return;
            }
            if (!isMoreState) {
                for (UserInfoBean bean : userList) {
                    bean.isSelect = false;
                }
                selectCache.cleanSelectUser();
                userInfoAdapter.notifyDataSetChanged();
            }
            userInfoBean.isSelect = isSelect;
            if (isSelect) {
                selectCache.addSelectUser(userInfoBean);
            } else {
                selectCache.removeUser(userInfoBean.crmId);
            }
        }
    }

    /**
     * Applies !isSelect to every row according to its type. User and department rows go through
     * the same checks as a tap, so locked users and empty departments keep their state.
     */
    private void setAllSelect(boolean isSelect) {
        for (UserInfoBean bean : userList) {
            switch (bean.itemType) {
                case 0://选择了用户
                    setUserSelect(bean, !isSelect);
                    break;
                case 1:
                    bean.isSelect = !isSelect;
                    break;
                case 2:
                    setDeptSelect(bean, !isSelect);
                    break;
            }
        }
    }

    /**
     * Returns the cached bean whose crmId matches, or null when there is none. The caller copies
     * both isSelect and isCanSelect from the returned bean.
     */
    private UserInfoBean containsUser(UserInfoBean userInfoBean, ArrayList<UserInfoBean> infoBeanList) {
        if(infoBeanList.isEmpty()){
            return null;
        }
        for (UserInfoBean userInfoBean1 : infoBeanList) {
            if (TextUtils.equals(userInfoBean.crmId, userInfoBean1.crmId)) {
                return userInfoBean1;
            }
        }
        return null;
    }

    /**
     * Matches by department id. A null list, meaning no departments are cached for this
     * organisation, counts as not contained.
     */
    private boolean containsDept(UserInfoBean userInfoBean, ArrayList<UserInfoBean> infoBeanList) {
        if (infoBeanList == null) {
            return false;
        }
        if (infoBeanList.isEmpty()) {
            return false;
        }
        for (UserInfoBean userInfoBean1 : infoBeanList) {
            if (userInfoBean.id == userInfoBean1.id) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Relays each GoToHomeEvent from RxBus to the view through goToHomeEvent.
        goToHomeSubscription = RxBus.getDefault().toObservable(GoToHomeEvent.class)
                .subscribe(new Consumer<GoToHomeEvent>() {
                    @Override
                    public void accept(GoToHomeEvent homeEvent) throws Exception {
                        goToHomeEvent.call();
                    }
                });
        selectEventSubscription = RxBus.getDefault().toObservable(SelectEvent.class).subscribe(new Consumer<SelectEvent>() {
            @Override
            public void accept(SelectEvent selectEvent) throws Exception {
                // Resyncs and redraws the rows only once a user adapter exists; before that,
                // setGroupUserAdapter does the resync itself.
                if(userInfoAdapter!=null){
                    initUserDataAndDept();
                    userInfoAdapter.notifyDataSetChanged();
                }
            }
        });
        // Both subscriptions are registered with RxDisposables, so removeRxBus can drop these same
        // two instances.
        RxDisposables.add(goToHomeSubscription);
        RxDisposables.add(selectEventSubscription);
    }


    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(goToHomeSubscription);
        RxDisposables.remove(selectEventSubscription);
    }

    public void setIsMoreState(boolean isMoreState) {
        this.isMoreState = isMoreState;
    }

    /**
     * Sets row 0, when it is the header, to whether every selectable, non-header row is selected. Example: header, A
     * selected, B locked → true; add an unselected C → false. With no selectable rows the result
     * is true.
     */
    public void updateAllSelect(BaseQuickAdapter adapter) {
        boolean isAllSelect = true;
        for (UserInfoBean bean : userList) {
            if (bean.getItemType() == 1) {
                continue;
            }
            if(!bean.isCanSelect){
                continue;
            }
            if (isAllSelect && bean.isSelect) {
                continue;
            }
            isAllSelect = false;
        }
        if (!userList.isEmpty() && userList.get(0).getItemType() == 1) {
            userList.get(0).isSelect = isAllSelect;
            adapter.notifyItemChanged(0);
        }

    }

    /**
     * Copies selection state from the cache into every row. Department rows are selected only if
     * their id is in the list for currentOrgId. Other rows, including the header, take isSelect
     * and isCanSelect from the cached user with the same crmId; if there is none, they are set
     * unselected and keep their isCanSelect.
     */
    private void initUserDataAndDept() {
        //初始化选择的部门
        Map<Integer, ArrayList<UserInfoBean>> newGroupDept = selectCache.getSelectDept();
        //初始化选择的用户
        ArrayList<UserInfoBean> selectUser = selectCache.getSelectUser();
        for (UserInfoBean userInfoBean : userList) {
            if (userInfoBean.itemType == 2) {
                userInfoBean.isSelect = containsDept(userInfoBean, newGroupDept.get(currentOrgId));
            } else {
                UserInfoBean info = containsUser(userInfoBean, selectUser);
                if (info == null) {
                    userInfoBean.isSelect = false;
                } else {
                    userInfoBean.isSelect=info.isSelect;
                    userInfoBean.isCanSelect=info.isCanSelect;
                }
            }
        }
    }
}
