/*
 * Backs a picker for inviting people from other organizations into a project. The picked orgs,
 * departments and members live in the shared SelectionManager. Each SelectEvent on the RxBus
 * recounts them into the chosen-people label and the bottom color, while onConfirm turns them into
 * one invite request and clears them on success. onSelect2 fetches org ids and opens the member
 * search with them. setProjectId supplies the projectId the invite sends and the isMore flag
 * passed to search. registerRxBus and removeRxBus pair up around the bus subscription.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.SelectBaseViewModel;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.event.CodeClickEvent;
import com.renraren.investmentmanager.event.SelectEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.InviteOtherOrgParams;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.view.activitys.search.SearchMembersActivity;
import com.renraren.investmentmanager.view.activitys.select.SeeSelectedUserActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SelectOtherOrgViewModel extends SelectBaseViewModel<DataRepository> {
    private int projectId;
    private int selectUserType;
    public SingleLiveEvent<Void> inviteSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    /**
     * Kept so that removeRxBus can take the same subscription back out of RxDisposables.
     */
    private Disposable selectDisposable;
    private boolean isMore;
    private int orgId=0;
    /**
     * Obtained from getInstance, so every holder of it reads and writes the same selection lists.
     */
    private final SelectionManager selectionManager = SelectionManager.getInstance();

    public SelectOtherOrgViewModel(@NonNull Application application, DataRepository model) {
        super(application,model);
    }

    @Override
    protected void onSelect2() {
        super.onSelect2();
        // Fetches the organizations for the stored org id and forwards only their ids, as the
        // serializable list "org_ids" with the "is_more" flag, to the member search opened under
        // request code 301.
        addSubscribe(model.getOrgInfosByUserId(new OrgIdParams(model.getOrgId()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<List<OrgBean>>>() {
                    @Override
                    public void onResult(BaseResponse<List<OrgBean>> listBaseResponse) {
                        dismissLoadingDialog();
                        ArrayList orgIds = new ArrayList();
                        for (int i = 0; i < listBaseResponse.data.size(); i++) {
                            orgIds.add(listBaseResponse.data.get(i).id);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("is_more", isMore);
                        bundle.putSerializable("org_ids",orgIds);
                        startActivityForResult(SearchMembersActivity.class, 301, bundle);
                    }
                }));
    }

    @Override
    protected void onCancel() {
        super.onCancel();
        startActivity(SeeSelectedUserActivity.class);
    }

    @Override
    protected void onConfirm() {
        super.onConfirm();
        List<OrgBean> selectOrgs = selectionManager.getSelectOrgs();
        List<MemberListBean.DeptsBean> selectDepts = selectionManager.getSelectDepts();
        List<MemberListBean.MembersBean> selectMembers = selectionManager.getSelectMembers();
        // With nothing picked in any of the three lists, no request is sent and the loading dialog
        // is not shown.
        if (selectOrgs.isEmpty() && selectDepts.isEmpty() && selectMembers.isEmpty()) {
            return;
        }
        // The inviting org's name comes from the locally stored default org, not from the orgId
        // field.
        OrgBean orgBean = model.loadDefaultOrgInfo();
        List<Integer> orgIds = new ArrayList<>();
        List<String> list = new ArrayList<>();
        for (OrgBean org : selectOrgs) {
            orgIds.add(org.id);
        }
        for (MemberListBean.MembersBean member : selectMembers) {
            list.add(member.crmId);
        }
        List<InviteOtherOrgParams.DataBean.OrgDeptIdsBean> deptParams = createDeptParams(selectDepts);
        // Members are sent as their crmId strings, whole orgs as ids, and departments grouped per
        // org by createDeptParams.
        addSubscribe(model.inviteOtherOrgUser(new InviteOtherOrgParams(orgBean.getOrgName(), projectId, list, orgIds, deptParams))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<Object>>() {
                    @Override
                    public void onResult(BaseResponse<Object> stringBaseResponse) {
                        dismissLoadingDialog();
                        // Selections are reset only after a successful invite; nothing in this
                        // class clears them when the request fails.
                        selectionManager.addSelectOrgs(null);
                        selectionManager.saveSelectDepts(null);
                        selectionManager.saveSelectMembers(null);
                        toast(ResourceUtils.getStringById(R.string.invitations_sent));
                        inviteSuccessEvent.call();
                    }
                }));
    }

    /**
     * Groups the selected departments by their org. The TreeSet removes duplicate org ids and
     * orders them ascending, then each org gets its dept ids. For example, depts (org 3, dept 10),
     * (org 1, dept 7) and (org 3, dept 12) give [(1, [7]), (3, [10, 12])]; an empty selection
     * gives an empty list.
     */
    private List<InviteOtherOrgParams.DataBean.OrgDeptIdsBean> createDeptParams(List<MemberListBean.DeptsBean> selectDepts) {
        TreeSet<Integer> orgIds = new TreeSet<>();
        List<InviteOtherOrgParams.DataBean.OrgDeptIdsBean> list = new ArrayList<>();
        for (MemberListBean.DeptsBean deptBean : selectDepts) {
            orgIds.add(deptBean.orgId);
        }
        for (Integer orgId : orgIds) {
            list.add(new InviteOtherOrgParams.DataBean.OrgDeptIdsBean(orgId, getOrgIdDept(orgId, selectDepts)));
        }
        return list;
    }

    /**
     * Rescans the whole selection for each org, so the work grows with orgs times departments. The
     * ids keep the order of the selection list.
     */
    private List<Long> getOrgIdDept(Integer orgId, List<MemberListBean.DeptsBean> selectDepts) {
        List<Long> list = new ArrayList<>();
        for (MemberListBean.DeptsBean dept : selectDepts) {
            if (orgId == dept.orgId) {
                list.add(Long.valueOf(dept.deptId));
            }
        }
        return list;
    }

    @Override
    protected void onCodeClick() {
        super.onCodeClick();
        // Posts a CodeClickEvent on the default bus and does nothing else here.
        RxBus.getDefault().post(new CodeClickEvent());
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Recounts from the shared lists on every event rather than from the event itself: each
        // whole org adds its nowNum, each department its deptChildrenNameNum and each member 1.
        // For example, one org with nowNum 5, one dept with 3 and 2 members give 10. Any positive
        // total switches the bottom color away from the zero-count color.
        selectDisposable = RxBus.getDefault().toObservable(SelectEvent.class).subscribe(new Consumer<SelectEvent>() {
            @Override
            public void accept(SelectEvent selectEvent) throws Exception {
                List<OrgBean> selectOrgs = selectionManager.getSelectOrgs();
                List<MemberListBean.DeptsBean> selectDepts = selectionManager.getSelectDepts();
                List<MemberListBean.MembersBean> selectMembers = selectionManager.getSelectMembers();
                int size = 0;
                for (int i = 0; i < selectOrgs.size(); i++) {
                    size = size + selectOrgs.get(i).nowNum;
                }
                for (int i = 0; i < selectDepts.size(); i++) {
                    size = size + selectDepts.get(i).deptChildrenNameNum;
                }
                size = size + selectMembers.size();
                setSelectFinancingTxt(ResourceUtils.getStringById(R.string.chosen) + ":" + ResourceUtils.getStringById(R.string.people, size));
                if (size > 0) {
                    bottomColor.set(Color.parseColor("#0061A9"));
                } else {
                    bottomColor.set(Color.parseColor("#DDDDDD"));
                }
            }
        });
        RxDisposables.add(selectDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(selectDisposable);
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    /**
     * Besides storing the three values, this seeds the label. With isMore it shows a count of 0
     * people; otherwise it shows the chosen prefix with no count.
     */
    public void setProjectId(int projectId, int selectUserType,boolean isMore) {
        this.projectId = projectId;
        this.selectUserType = selectUserType;
        this.isMore= isMore;
        if (isMore){
            setSelectFinancingTxt(ResourceUtils.getStringById(R.string.chosen) + ":" + ResourceUtils.getStringById(R.string.people,0));
        }else {
            setSelectFinancingTxt(ResourceUtils.getStringById(R.string.chosen) + ":" );
        }
        setBackIconVisible(View.VISIBLE);
    }

    @Override
    protected void onBackIconClick() {
        // Overrides the back icon to emit finishEvent without calling the base handler.
        finishEvent.call();
    }
}
