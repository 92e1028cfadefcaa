/*
 * Drives a department and member picker. getMembers loads one department's child departments and
 * members and flattens them into displayList: an optional all row (type 0) in multi mode,
 * departments (type 1), a separator row (type 3) when members exist, then members (type 2).
 * setDeptAdapter marks rows already held in the SelectionManager singleton and attaches the
 * adapter. Taps toggle isSelect, update the adapter's chosen users, mirror the change into that
 * cache and then post SelectEvent. RxBus subscriptions keep rows in step with UserSelectEvent and
 * SeeSelectEvent and relay GoToHomeEvent. setAddUserType must run before getMembers.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseDeptViewModel;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.event.GoToHomeEvent;
import com.renraren.investmentmanager.event.SeeSelectEvent;
import com.renraren.investmentmanager.event.SelectEvent;
import com.renraren.investmentmanager.event.UserSelectEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.GetFinancingParams;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.view.adapter.DeptsAndMemberAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class MembersViewModel extends BaseDeptViewModel<DataRepository> {

    private DeptsAndMemberAdapter adapter;
    /**
     * The rows the adapter shows, in the order getMembers builds. Positions in the click callbacks
     * index this list directly, and getMembers appends to it without clearing it first.
     */
    public List<MemberListBean.DeptsBean> displayList = new ArrayList<>();
    /**
     * Set by setAddUserType. When true, an all row is prepended and taps toggle rows
     * independently. When false, a member tap leaves one member selected and a department tap
     * drills in through deptClickEvent.
     */
    private boolean isMultiMode;
    /**
     * Members converted into type-2 DeptsBean rows, which are collected here before being appended
     * to displayList.
     */
    public List<MemberListBean.DeptsBean> memberList = new ArrayList<>();
    /**
     * Carries the loaded department's name from the response.
     */
    public SingleLiveEvent<String> deptNameEvent = new SingleLiveEvent<>();
    /**
     * Carries the department row to drill into. It fires on single-mode department taps and on the
     * iv_go_down child view.
     */
    public SingleLiveEvent<MemberListBean.DeptsBean> deptClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> goHomeCommand = new SingleLiveEvent<>();
    private int orgId;
    /**
     * When false, members the server marks isExisted arrive selected and locked (isCanDelete
     * false). When true, those flags keep the values the constructor gave them.
     */
    private boolean isTransfer;

    /**
     * These are held so that removeRxBus can detach each one from RxDisposables.
     */
    private io.reactivex.disposables.Disposable searchSelectSubscription;
    private io.reactivex.disposables.Disposable goHomeSubscription;
    private io.reactivex.disposables.Disposable seeSelectSubscription;

    /**
     * Singleton selection store. Each tap toggle here is written to it, and setDeptAdapter and the
     * SeeSelectEvent handler read it back onto rows.
     */
    private final SelectionManager selectCache = SelectionManager.getInstance();

    public MembersViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Copies cached selections onto data, then binds a DeptsAndMemberAdapter to rvDept and
     * installs the tap handlers. Departments match on deptId with type 1. Members match when
     * deptId equals userId, crmId is equal and the type is 2, because member rows store the user
     * id in deptId. The cached isCanDelete is copied as well, so a locked choice stays locked.
     */
    private void setDeptAdapter(final RecyclerView rvDept, int item_dept, List<MemberListBean.DeptsBean> data) {

        //反显
        if (selectCache.getSelectDepts() != null) {
            LogUtils.e(selectCache.getSelectDepts());
            LogUtils.e(data);

            for (int j = 0; j < selectCache.getSelectDepts().size(); j++) {
                MemberListBean.DeptsBean selectedDept = selectCache.getSelectDepts().get(j);
                // Only cached entries of type 1 count as department choices in this pass.
                if (selectedDept.getItemType() == 1) {
                    for (int i = 0; i < data.size(); i++) {
                        MemberListBean.DeptsBean originalDept = data.get(i);
                        if (originalDept.deptId == selectedDept.deptId && originalDept.getItemType() == 1) {
                            data.get(i).isSelect = true;
                            data.get(i).isCanDelete = selectedDept.isCanDelete;
                        }
                    }
                }
            }


        }

        if (selectCache.getSelectMembers() != null) {
            LogUtils.e(selectCache.getSelectMembers());
            LogUtils.e(data);

            for (int j = 0; j < selectCache.getSelectMembers().size(); j++) {
                MemberListBean.MembersBean selectedUser = selectCache.getSelectMembers().get(j);
                for (int i = 0; i < data.size(); i++) {
                    MemberListBean.DeptsBean originalDept = data.get(i);
                    // TextUtils.equals treats two null crmIds as equal, so members without a crmId
                    // match on the user id alone.
                    if ((originalDept.deptId == selectedUser.userId) && TextUtils.equals(originalDept.crmId, selectedUser.crmId) && originalDept.getItemType() == 2) {
                        data.get(i).isSelect = true;
                        data.get(i).isCanDelete = selectedUser.isCanDelete;
                    }
                }
            }

            adapter = new DeptsAndMemberAdapter(data, isMultiMode, true);
            rvDept.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // Case 0 acts on the row at index 0, which getMembers prepends in multi mode,
                    // and its loops start at 1 so that row is skipped.
                    switch (adapter.getItemViewType(position)) {
                        case 0:
                            // The all row's state before the tap sets the direction. If it was
                            // selected, every unlocked non-separator row is cleared; otherwise
                            // every unselected unlocked row is added, except departments with no
                            // children.
                            boolean isSelect = displayList.get(0).isSelect;
                            for (int i = 1; i < displayList.size(); i++) {
                                MemberListBean.DeptsBean member = displayList.get(i);
                                if (member.getItemType() != 3) {
                                    // Locked rows keep their state in both directions.
                                    if (!member.isCanDelete) {
                                        continue;
                                    }
                                    if (isSelect) {
                                        member.isSelect = false;
                                        MembersViewModel.this.adapter.cleanAllUser();
                                        if (member.getItemType() == 1) {
                                            selectCache.removeSelectDepts(member);
                                        } else {
                                            // Member rows are converted back to MembersBean with
                                            // deptId as the user id, the same mapping that
                                            // getMembers used to build them.
                                            selectCache.removeSelectMembers(new MemberListBean.MembersBean(member.deptId, member.deptName, member.userImg, false, member.crmId));
                                        }
                                    } else {
                                        if (!member.isSelect) {
                                            if (member.getItemType() == 1) {
                                                // Departments with a child count of zero are never
                                                // selected, which matches the tap rule in case 1.
                                                if (member.deptChildrenNameNum > 0) {
                                                    MembersViewModel.this.adapter.addAllUsers(member);
                                                    member.isSelect = true;
                                                    selectCache.saveSelectDepts(member);
                                                }
                                            } else {
                                                MembersViewModel.this.adapter.addAllUsers(member);
                                                member.isSelect = true;
                                                selectCache.saveSelectMembers(new MemberListBean.MembersBean(member.deptId, member.deptName, member.userImg, true, member.crmId));
                                            }
                                        }
                                    }
                                }
                            }
                            // The all row flips even when every other row is locked. For example,
                            // a list of only locked members toggles just this row.
                            displayList.get(0).isSelect = !displayList.get(0).isSelect;
                            MembersViewModel.this.adapter.notifyDataSetChanged();
                            break;
                        case 1:

                            // Empty and locked departments ignore the tap. The early return also
                            // skips the SelectEvent post.
                            if (displayList.get(position).deptChildrenNameNum == 0) {
                                return;
                            }
                            if (!displayList.get(position).isCanDelete) {
                                return;
                            }
                            // The loop only finds the tapped index and leaves other rows alone, so
                            // several departments can stay selected at once.
                            if (isMultiMode) {
                                for (int i = 1; i < displayList.size(); i++) {
                                    MemberListBean.DeptsBean item = displayList.get(i);
                                    if (i == position) {
                                        LogUtils.e(item.isSelect);
                                        if (item.isSelect) {
                                            item.isSelect = false;
                                            MembersViewModel.this.adapter.removeUsers(item);
                                            selectCache.removeSelectDepts(item);
                                        } else {
                                            item.isSelect = true;
                                            MembersViewModel.this.adapter.addAllUsers(item);
                                            selectCache.saveSelectDepts(item);
                                        }
                                    }
                                }
                            } else {
                                // In single mode a department tap drills in instead of selecting,
                                // and the notifyItemChanged below still redraws the row.
                                deptClickEvent.setValue(displayList.get(position));
                            }
                            MembersViewModel.this.adapter.notifyItemChanged(position);
                            break;
                        case 2:

                            // Locked members ignore the tap and skip the SelectEvent post. This
                            // includes members preselected from isExisted when not transferring.
                            if (!displayList.get(position).isCanDelete) {
                                return;
                            }
                            // In multi mode only the tapped member toggles, and other selections
                            // stay.
                            if (isMultiMode) {
                                for (int i = 0; i < displayList.size(); i++) {
                                    MemberListBean.DeptsBean item = displayList.get(i);
                                    if (i == position) {
                                        if (item.isSelect) {
                                            item.isSelect = false;
                                            MembersViewModel.this.adapter.removeUsers(item);
                                            selectCache.removeSelectMembers(new MemberListBean.MembersBean(item.deptId, item.deptName, item.userImg, false, item.crmId));
                                        } else {
                                            item.isSelect = true;
                                            MembersViewModel.this.adapter.addAllUsers(item);
                                            selectCache.saveSelectMembers(new MemberListBean.MembersBean(item.deptId, item.deptName, item.userImg, true, item.crmId));
                                        }
                                    }
                                }
                                MembersViewModel.this.adapter.notifyItemChanged(position);
                            } else {
                                // In single mode the tapped member toggles, and every other row,
                                // departments included, is deselected and removed from the cached
                                // members. For example, tapping row 5 while row 3 is selected sets
                                // row 3 false, removes it from the cache and sets row 5 true.
                                for (int i = 0; i < displayList.size(); i++) {
                                    MemberListBean.DeptsBean item = displayList.get(i);
                                    if (i == position) {
                                        LogUtils.e("是否选中" + item.isSelect);
                                        if (item.isSelect) {
                                            item.isSelect = false;
                                            MembersViewModel.this.adapter.cleanAllUser();
                                            selectCache.removeSelectMembers(new MemberListBean.MembersBean(item.deptId, item.deptName, item.userImg, false, item.crmId));
                                        } else {
                                            item.isSelect = true;
                                            MembersViewModel.this.adapter.addAllUsers(item);
                                            selectCache.saveSelectMembers(null);
                                            selectCache.saveSelectMembers(new MemberListBean.MembersBean(item.deptId, item.deptName, item.userImg, true, item.crmId));
                                        }
                                    } else {
                                        item.isSelect = false;
                                        selectCache.removeSelectMembers(new MemberListBean.MembersBean(item.deptId, item.deptName, item.userImg, false, item.crmId));
                                    }
                                }
                                // The whole list is redrawn because rows other than the tapped one
                                // may have changed.
                                MembersViewModel.this.adapter.notifyDataSetChanged();
                            }
                            break;
                        default:
                            break;
                    }

                    // Every tap that reaches this point is posted, including the separator row and
                    // single-mode drill-ins. The early returns above skip the post.
                    RxBus.getDefault().post(new SelectEvent());
                }
            });
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The iv_go_down child drills in under both modes, while a department row tap
                    // drills in only in single mode.
                    if (view.getId() == R.id.iv_go_down) {
                        deptClickEvent.setValue(displayList.get(position));
                    }
                }
            });
        }
    }

    /**
     * first true loads the department from the server. false reuses the current displayList,
     * reapplies the cache and rebuilds the adapter. SelectEvent is posted right away,
     * before any response arrives.
     */
    public void getMembers(int currentDeptId, RecyclerView rvDept, Context context, boolean first) {
        // showLoadingDialog runs on subscription, and both outcome paths dismiss it: onError after
        // the superclass call, and onResult as its first step.
        if (first) {
            addSubscribe(model.selectMemberList(new GetFinancingParams(currentDeptId, orgId))
                    .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                        @Override
                        public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                            showLoadingDialog();
                        }
                    })
                    .subscribeWith(new ResultObserver<BaseResponse<MemberListBean>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            MembersViewModel.this.dismissLoadingDialog();
                        }

                        @Override
                        public void onResult(BaseResponse<MemberListBean> listBeanBaseResponse) {
                            MembersViewModel.this.dismissLoadingDialog();
                            // A null payload ends the load with the dialog closed, with no
                            // deptNameEvent fired and no adapter built.
                            if (listBeanBaseResponse.data == null) {
                                return;
                            }
                            deptNameEvent.setValue(listBeanBaseResponse.data.deptName);
                            // Null lists are replaced by empty ones so that the loops below run
                            // zero times.
                            if (listBeanBaseResponse.data.depts == null) {
                                listBeanBaseResponse.data.depts = new ArrayList<>();
                            }
                            displayList.addAll(listBeanBaseResponse.data.depts);

                            if (listBeanBaseResponse.data.members == null) {
                                listBeanBaseResponse.data.members = new ArrayList<>();
                            }
                            for (int i = 0; i < listBeanBaseResponse.data.members.size(); i++) {
                                MemberListBean.MembersBean item = listBeanBaseResponse.data.members.get(i);
                                // Each member becomes a DeptsBean row whose deptId the handlers
                                // later treat as the user id and whose type they treat as 2.
                                MemberListBean.DeptsBean deptsBean = new MemberListBean.DeptsBean(item.name, item.userImg, item.userId, 0, false, 2, item.crmId);
                                if (!isTransfer) {
                                    boolean exist = item.isExisted;
                                    deptsBean.isCanDelete = !exist;
                                    deptsBean.isSelect = exist;
                                }
                                memberList.add(deptsBean);
                            }


                            // This runs before the members are appended, so the departments just
                            // added become type 1 and unlocked, while member rows keep the flags
                            // set above.
                            for (int i = 0; i < displayList.size(); i++) {
                                displayList.get(i).itemType = 1;
                                displayList.get(i).isCanDelete = true;
                            }


                            // The type-3 row goes in only when members exist. For example, 2
                            // departments and 3 members give dept, dept, separator, member,
                            // member, member, and multi mode adds the all row in front for 7 rows.
                            if (!memberList.isEmpty()) {
                                displayList.add(new MemberListBean.DeptsBean(3));
                            }
                            displayList.addAll(memberList);
                            if (isMultiMode) {
                                // This is inserted last at index 0, so the case-0 handler finds
                                // the all row at displayList.get(0).
                                displayList.add(0, new MemberListBean.DeptsBean(0));
                            }
                            setDeptAdapter(rvDept, R.layout.item_depts, displayList);
                        }
                    }));
        } else {
            setDeptAdapter(rvDept, R.layout.item_depts, displayList);
        }
        RxBus.getDefault().post(new SelectEvent());
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Applies a selection made by user id onto rows whose deptId equals the event's userId.
        // Multi mode changes only the matching rows. Single mode selects the match and clears all
        // other rows. A single-mode deselect clears every row and passes null to
        // saveSelectMembers.
        searchSelectSubscription = RxBus.getDefault()
                .toObservable(UserSelectEvent.class)
                .subscribe(new Consumer<UserSelectEvent>() {
                    @Override
                    public void accept(UserSelectEvent searchSelectEvent) throws Exception {
                        LogUtils.e(searchSelectEvent.isSelect, searchSelectEvent.userId);
                        int i;
                        if (searchSelectEvent.isSelect) {
                            if (isMultiMode) {
                                for (i = 0; i < displayList.size(); i++) {
                                    MemberListBean.DeptsBean m = displayList.get(i);
                                    if (searchSelectEvent.userId == m.deptId) {
                                        m.isSelect = true;
                                    }
                                }

                            } else {
                                for (i = 0; i < displayList.size(); i++) {
                                    MemberListBean.DeptsBean m = displayList.get(i);
                                    if (searchSelectEvent.userId == m.deptId) {
                                        m.isSelect = true;
                                    } else {
                                        displayList.get(i).isSelect = false;
                                    }
                                }
                            }

                        } else {
                            if (isMultiMode) {
                                for (i = 0; i < displayList.size(); i++) {
                                    MemberListBean.DeptsBean m = displayList.get(i);
                                    if (searchSelectEvent.userId == m.deptId) {
                                        m.isSelect = false;
                                    }
                                }
                            } else {
                                for (i = 0; i < displayList.size(); i++) {
                                    displayList.get(i).isSelect = false;
                                }
                                selectCache.saveSelectMembers(null);
                            }
                        }
                        // The adapter stays null until setDeptAdapter builds it, so events that
                        // arrive earlier only change displayList.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
        RxDisposables.add(searchSelectSubscription);

        // Relays GoToHomeEvent to goHomeCommand for the view to observe.
        goHomeSubscription = RxBus.getDefault()
                .toObservable(GoToHomeEvent.class)
                .subscribe(new Consumer<GoToHomeEvent>() {
                    @Override
                    public void accept(GoToHomeEvent goToHomeEvent) throws Exception {
                        goHomeCommand.call();
                    }
                });
        RxDisposables.add(goHomeSubscription);

        seeSelectSubscription = RxBus.getDefault()
                .toObservable(SeeSelectEvent.class)
                .subscribe(new Consumer<SeeSelectEvent>() {
                    @Override
                    public void accept(SeeSelectEvent seeSelectSelectEvent) throws Exception {
                        // Rebuilds row selection from the cache: clear everything except locked
                        // members, then reselect cached departments (type 1) and members (type 2,
                        // matched by userId).
                        LogUtils.e("中间页刷新了数据");
                        //清除全部（锁定的人员除外）
                        for (int i = 0; i < displayList.size(); i++) {
                            // Locked members keep their selection even when the cache no longer
                            // holds them, for example members preselected from isExisted.
                            if (displayList.get(i).itemType == 2 && !displayList.get(i).isCanDelete) {
                                continue;
                            }
                            displayList.get(i).isSelect = false;
                        }

                        //按缓存恢复选中的部门
                        if (selectCache.getSelectDepts() != null && !selectCache.getSelectDepts().isEmpty()) {
                            for (int i = 0; i < selectCache.getSelectDepts().size(); i++) {
                                MemberListBean.DeptsBean dept = selectCache.getSelectDepts().get(i);
                                for (int j = 0; j < displayList.size(); j++) {
                                    MemberListBean.DeptsBean left = displayList.get(j);
                                    if (left.deptId == dept.deptId && left.itemType == 1) {
                                        displayList.get(j).isSelect = true;
                                    }
                                }
                            }
                        }

                        //按缓存恢复选中的人员
                        if (selectCache.getSelectMembers() != null) {
                            for (int i = 0; i < selectCache.getSelectMembers().size(); i++) {
                                MemberListBean.MembersBean dept = selectCache.getSelectMembers().get(i);
                                for (int j = 0; j < displayList.size(); j++) {
                                    MemberListBean.DeptsBean left = displayList.get(j);
                                    // Unlike setDeptAdapter, this match uses the user id alone and
                                    // ignores crmId.
                                    if (left.deptId == dept.userId && left.itemType == 2) {
                                        displayList.get(j).isSelect = true;
                                    }
                                }
                            }
                        }
                        // Posts SelectEvent after the restore, as the tap handler does after a
                        // tap.
                        RxBus.getDefault().post(new SelectEvent());
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
        RxDisposables.add(seeSelectSubscription);
    }

    /**
     * Pairs with registerRxBus, which stores the three subscriptions removed here.
     */
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(searchSelectSubscription);
        RxDisposables.remove(goHomeSubscription);
        RxDisposables.remove(seeSelectSubscription);
    }

    /**
     * Must be called before getMembers. orgId goes into the request, isMultiMode decides the all
     * row and tap behaviour, and isTransfer decides whether existing members arrive locked.
     */
    public void setAddUserType(boolean multiMode, int orgId, boolean isTransfer) {
        this.isMultiMode = multiMode;
        this.orgId = orgId;
        this.isTransfer = isTransfer;
    }
}
