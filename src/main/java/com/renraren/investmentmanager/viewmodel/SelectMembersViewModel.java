/*
 * Drives a member and department picker whose selections are kept in the shared SelectionManager
 * singleton, not in this view model. setProjectId must be called first, because it stores the mode
 * flags that the confirm, search, cancel and RxBus handlers read. While registered, each
 * SelectEvent recomputes the bottom summary text and color from the stored selection. On confirm,
 * selectUserType decides the outcome. Code 500 turns the selection into an invitation request,
 * resolving departments to their users first. Three codes post a typed RxBus event and finish, and
 * any other code fires nextEvent. A successful invitation clears the shared selection, then fires
 * newUserEvent or nextEvent depending on isNew.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.SelectBaseViewModel;
import com.renraren.investmentmanager.bean.InviterDataBean;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.ModuleConfigEnum;
import com.renraren.investmentmanager.event.CodeClickEvent;
import com.renraren.investmentmanager.event.SelectEvent;
import com.renraren.investmentmanager.event.SelectType6007Event;
import com.renraren.investmentmanager.event.SelectType6011Event;
import com.renraren.investmentmanager.event.SelectType6202Event;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.AllDeptUserParams;
import com.renraren.investmentmanager.params.InviteUserJoinParams;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.search.SearchMembersActivity;
import com.renraren.investmentmanager.view.activitys.select.SeeSelectedUserActivity;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Overrides hooks of SelectBaseViewModel; the parent versions run first, except in
 * onBackIconClick.
 */
public class SelectMembersViewModel extends SelectBaseViewModel<DataRepository> {
    /**
     * Fired by confirm for unlisted user types, and after a successful invitation when isNew is
     * false.
     */
    public SingleLiveEvent<Void> nextEvent = new SingleLiveEvent<>();
    /**
     * Fired after a successful invitation when isNew is true, and directly by onConfirmClick.
     */
    public SingleLiveEvent<Void> newUserEvent = new SingleLiveEvent<>();
    /**
     * Lets the view handle the back icon instead of the parent's default.
     */
    public SingleLiveEvent<Void> backEvent = new SingleLiveEvent<>();


    /**
     * A negative value makes onSelect2 fall back to getOrgId() when it builds the search request.
     */
    private int orgId;
    private int projectId;
    private int selectUserType;
    /**
     * Decides what confirm accepts and whether the summary shows a head count or a single name.
     */
    private boolean isMore; //是否可以多选
    /**
     * Chooses between newUserEvent and nextEvent after an invitation, and between the right-hand
     * text and the back icon in setProjectId.
     */
    private boolean isNew;

    /**
     * Kept so that removeRxBus can remove the same Disposable that registerRxBus added.
     */
    private Disposable busSubscription;

    /**
     * Cleared and filled with the selected members by confirm for code 500. setUserData then
     * appends department users to it, so a single request carries both.
     */
    ArrayList<InviterDataBean> inviteList = new ArrayList<>();
    /**
     * Shared singleton: selections read here are written elsewhere, and they are cleared here
     * after a successful invitation.
     */
    private final SelectionManager selectionStore = SelectionManager.getInstance();

    public SelectMembersViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    protected void onConfirm() {
        // In multi mode, confirm does nothing if nothing is selected. With no members and only
        // departments, it needs at least one department whose item type is 1. Any selected member
        // is enough. In single mode, a member is required; for example, 0 members and 2
        // departments of type 0 give an early return.
        super.onConfirm();
        List<MemberListBean.DeptsBean> deptsBeans = selectionStore.getSelectDepts();
        List<MemberListBean.MembersBean> membersBeans = selectionStore.getSelectMembers();

        boolean isSelectChecked = false;
        if (isMore) {
            if (deptsBeans.isEmpty() && membersBeans.isEmpty()) {
                return;
            }
            if (membersBeans.isEmpty() && !deptsBeans.isEmpty()) {
                for (MemberListBean.DeptsBean deptBean : deptsBeans) {
                    if (deptBean.getItemType() == 1) {
                        isSelectChecked = true;
                    }
                }
            } else {
                isSelectChecked = true;
            }
            if (!isSelectChecked) {
                return;
            }
        } else {
            if (membersBeans.isEmpty()) {
                return;
            }
        }

        switch (selectUserType) {
            case 500:
                // Cleared so that a repeated confirm does not resend entries from an earlier
                // attempt.
                inviteList.clear();
                for (int i = 0; i < selectionStore.getSelectMembers().size(); i++) {
                    // Each selected member becomes an InviterDataBean carrying only its crmId; the
                    // other four fields are empty strings.
                    InviterDataBean inviteDataBean = new InviterDataBean(
                            "", "",
                            "", "",
                            selectionStore.getSelectMembers().get(i).crmId);
                    inviteList.add(inviteDataBean);
                }

                // With departments selected, setUserData resolves their users and sends them with
                // the members in one request; otherwise only the members are sent.
                if (!CollectionUtils.checkListIsNull(selectionStore.getSelectDepts())) {
                    setUserData(selectionStore.getSelectDepts());
                } else {
                    sendSMS(inviteList);
                }
                break;

            case 6007:
                // Posts an empty marker event and closes the screen; the selection stays in
                // selectionStore for whoever handles the event.
                RxBus.getDefault().post(new SelectType6007Event());
                finish();
                break;
            case 6011:
                RxBus.getDefault().post(new SelectType6011Event());
                finish();
                break;

            case 6202:
                RxBus.getDefault().post(new SelectType6202Event());
                finish();
                break;
            default:
                nextEvent.call();
                break;
        }

    }

    @Override
    protected void onSelect2() {
        super.onSelect2();
        //跳转搜索联系人/部门--确定后回调
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_more", isMore);
        // For example, an orgId of -1 sends getOrgId() instead; 301 is the request code under
        // which the search result returns.
        bundle.putInt("org_id", orgId < 0 ? getOrgId() : orgId);
        startActivityForResult(SearchMembersActivity.class, 301, bundle);
    }

    @Override
    protected void onCancel() {
        super.onCancel();
        // Only multi mode opens the screen that lists the current selection.
        if (isMore) {
            startActivity(SeeSelectedUserActivity.class);
        }
    }


    public boolean checkHasModule() {
        // Asks the repository whether the module with the PROJECT_TASK code is available.
        return model.checkHasModule(ModuleConfigEnum.PROJECT_TASK.moduleCode);
    }


    @Override
    protected void onCodeClick() {
        super.onCodeClick();
        // Broadcasts the click on RxBus instead of handling it here.
        RxBus.getDefault().post(new CodeClickEvent());
    }

    public int loadOrgId() {
        // Reads the org id from the repository, not from the orgId field set by setProjectId.
        return model.getOrgId();
    }

    @Override
    public void registerRxBus() {
        // Multi mode sums deptChildrenNameNum over the selected departments and adds the member
        // count. Departments of 3 and 5 plus 2 members show 10, and a count above 0 picks the
        // first color. Single mode shows the first member's name.
        super.registerRxBus();
        //获取选中的用户信息
        busSubscription = RxBus.getDefault().toObservable(SelectEvent.class)
                .subscribe(new Consumer<SelectEvent>() {
                    @Override
                    public void accept(SelectEvent selectEvent) throws Exception {
                        int count = 0;
                        List<MemberListBean.DeptsBean> deptsBeans = selectionStore.getSelectDepts();
                        List<MemberListBean.MembersBean> membersBeans = selectionStore.getSelectMembers();
                        LogUtils.e(deptsBeans.size(), membersBeans.size());
                        if (isMore) {
                            for (int i = 0; i < deptsBeans.size(); i++) {
                                count += deptsBeans.get(i).deptChildrenNameNum;
                            }
                            count += membersBeans.size();
                            setSelectFinancingTxt(ResourceUtils.getStringById(R.string.chosen) + ":" + ResourceUtils.getStringById(R.string.people, count));
                            if (count > 0) {
                                bottomColor.set(Color.parseColor("#0061A9"));
                            } else {
                                bottomColor.set(Color.parseColor("#DDDDDD"));
                            }

                        } else {
                            if (membersBeans.size() > 0) {
                                bottomColor.set(Color.parseColor("#0061A9"));
                                setSelectFinancingTxt(ResourceUtils.getStringById(R.string.chosen) + ":" + membersBeans.get(0).name);
                            } else {
                                bottomColor.set(Color.parseColor("#DDDDDD"));
                                setSelectFinancingTxt(ResourceUtils.getStringById(R.string.chosen) + ":");
                            }
                        }

                    }
                });
        // Registered with RxDisposables so that removeRxBus can dispose of it later; the two calls
        // must be paired.
        RxDisposables.add(busSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        //将订阅者从Rxjavabus中移除
        RxDisposables.remove(busSubscription);
    }


    /**
     * Stores all mode flags and sets the starting summary to match an empty selection: a count of
     * 0 in multi mode, and a bare label in single mode.
     */
    public void setProjectId(int orgId, int projectId, int selectUserType, boolean isMore, boolean isNew) {
        this.orgId = orgId;
        this.projectId = projectId;
        this.selectUserType = selectUserType;
        this.isMore = isMore;
        this.isNew = isNew;

        //是否可以多选设置
        if (isMore) {
            setSelectFinancingTxt(ResourceUtils.getStringById(R.string.chosen) + ":" + ResourceUtils.getStringById(R.string.people, 0));
        } else {
            setSelectFinancingTxt(ResourceUtils.getStringById(R.string.chosen) + ":");
        }

        if (isNew) {
            setRightText(ResourceUtils.getStringById(R.string.skip));
            setRightTextVisible(View.VISIBLE);
        } else {
            setBackIconVisible(View.VISIBLE);
        }
    }

    //通过部门id获取所有员工信息
    public void setUserData(ArrayList<MemberListBean.DeptsBean> deptsBeans) {
        // An empty list does nothing. Otherwise, the department ids are sent to selectAllDeptUser,
        // each returned user's crmId is appended to inviteList, and then inviteUserJoin is chained
        // in the same stream.
        if (deptsBeans.size() > 0) {
            ArrayList<Long> integers = new ArrayList<>();
            for (int i = 0; i < deptsBeans.size(); i++) {
                integers.add(deptsBeans.get(i).deptId);
            }
            addSubscribe(model.selectAllDeptUser(new AllDeptUserParams(integers))
                    .doOnSubscribe(disposable -> showLoadingDialog())
                    .flatMap(new Function<BaseResponse<List<MemberListBean.MembersBean>>, ObservableSource<BaseResponse<List<Object>>>>() {
                        @Override
                        public ObservableSource<BaseResponse<List<Object>>> apply(BaseResponse<List<MemberListBean.MembersBean>> listBaseResponse) throws Exception {
                            List<MemberListBean.MembersBean> membersBeans = listBaseResponse.data;
                            for (int i = 0; i < membersBeans.size(); i++) {
                                InviterDataBean Inviter = new InviterDataBean(
                                        "", "",
                                        "", "",
                                        membersBeans.get(i).crmId);
                                inviteList.add(Inviter);
                            }
                            // Uses the org id from the repository, and the whole inviteList,
                            // including members that confirm added before this call.
                            InviteUserJoinParams params = new InviteUserJoinParams(inviteList, model.getOrgId());
                            return model.inviteUserJoin(params);
                        }
                    })
                    .subscribeWith(new ResultObserver<BaseResponse<List<Object>>>() {
                        @Override
                        public void onResult(BaseResponse<List<Object>> listBaseResponse) {
                            dismissLoadingDialog();
                            // Both stored selections are reset only after the server accepts the
                            // invitation.
                            selectionStore.saveSelectDepts(null);
                            selectionStore.saveSelectMembers(null);
                            if (isNew) {
                                newUserEvent.call();
                            } else {
                                nextEvent.call();
                            }
                            ToastAndDialogUtils.toast(ResourceUtils.getStringById(com.renraren.investmentmanager.R.string.invite_successfully));
                        }
                    }));

        }
    }

    private void sendSMS(List<InviterDataBean> user) {
        // Sends the given list in one inviteUserJoin request under the repository's org id.
        InviteUserJoinParams params = new InviteUserJoinParams(user, model.getOrgId());
        addSubscribe(model.inviteUserJoin(params)
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<List<Object>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Closes the loading dialog so that a failed invitation does not leave it
                        // on screen.
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<List<Object>> listBaseResponse) {
                        dismissLoadingDialog();
                        selectionStore.saveSelectDepts(null);
                        selectionStore.saveSelectMembers(null);
                        if (isNew) {
                            newUserEvent.call();
                        } else {
                            nextEvent.call();
                        }
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(com.renraren.investmentmanager.R.string.invite_successfully));
                    }
                }));
    }

    @Override
    protected void onConfirmClick() {
        // Fires newUserEvent with no invitation and without clearing the stored selection.
        super.onConfirmClick();
        newUserEvent.call();
    }

    @Override
    protected void onBackIconClick() {
        // The parent method is not called, so the view decides what back means via backEvent.
        backEvent.call();
    }
}
