/*
 * Drives the approval screen for a new project. setData loads the task's form attachment and then
 * the project details, and fills the bound observable fields from the result. When the project has
 * a linked customer record (non-zero crmId), a second request fills the customer fields. Every
 * request uses either the org and user ids passed by the caller or, when no cutOrg is given, the
 * base class's getOrgId()/getUserId(). The attachment that loads first gates onConfirmClick, which
 * passes the audit item, the ids and the attachment's carbonCopy to CommitAuditResultActivity. A
 * FinishAuditEvent on the RxBus closes the screen, and removeRxBus cancels a project load still in
 * flight.
 */
package com.renraren.investmentmanager.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.CRMBean;
import com.renraren.investmentmanager.bean.FormAttachmentBean;
import com.renraren.investmentmanager.bean.ProjectDescBean;
import com.renraren.investmentmanager.bean.UpcomingLotusBean;
import com.renraren.investmentmanager.event.FinishAuditEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.CheckApprovalParams;
import com.renraren.investmentmanager.params.ProjectDescParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.view.activitys.audit.CommitAuditResultActivity;
import com.renraren.investmentmanager.view.adapter.AuditProjectTeamAdapter;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.DataRepository;
import unnamed.RxDisposables;

public class NewProjectAuditViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Org and user ids sent with every request and forwarded by onConfirmClick; setData and
     * getClientInfo overwrite them with the base class's values whenever cutOrg is null.
     */
    private int orgId;

    private int userId;

    /**
     * Null means requests use the base class's ids instead of the ones passed to setData;
     * forwarded as is under the "cut_org" key.
     */
    private String cutOrg;

    public ObservableField<String> customerName = new ObservableField<>("");//客户名称
    public ObservableField<String> customerType = new ObservableField<>("");   //客户类型
    public ObservableField<String> customerFoundingTime = new ObservableField<>("");   //成立时间
    public ObservableField<String> customerLegalPerson = new ObservableField<>("");   //法人
    public ObservableField<String> customerTelephone = new ObservableField<>("");   //电话
    public ObservableField<String> customerIndustry = new ObservableField<>("");   //行业
    public ObservableField<String> customerBusiness = new ObservableField<>("");   //业务
    public ObservableField<String> projectCode = new ObservableField<>("");//项目编码
    public ObservableField<String> projectName = new ObservableField<>("");   //项目名称
    public ObservableField<String> projectAbbreviation = new ObservableField<>("");       //项目简称
    public ObservableField<String> financePath = new ObservableField<>("");  //金融路径
    public ObservableField<String> deptPath = new ObservableField<>("");  //部门路径
    public ObservableField<String> startTime = new ObservableField<>("");  //开始时间
    public ObservableField<String> endTime = new ObservableField<>("");   //结束时间
    public ObservableField<String> projectDescription = new ObservableField<>("");  //项目描述
    public ObservableField<String> cpaFirms = new ObservableField<>("");//审计机构
    public ObservableField<String> lawFirms = new ObservableField<>("");   //律师事务所
    public ObservableField<String> appraisalFirms = new ObservableField<>("");       //资产评估机构
    public ObservableField<String> ratingFirms = new ObservableField<>("");  //信用评级机构
    public ObservableField<String> brokerFirms = new ObservableField<>("");  //券商机构
    /**
     * Both sections start visible and are hidden only once project data arrives:
     * organInfoVisibility when organInfo is null, crmVisibility when crmId is 0.
     */
    public ObservableField<Integer> organInfoVisibility = new ObservableField<>(View.VISIBLE);  //机构信息
    public ObservableField<Integer> crmVisibility = new ObservableField<>(View.VISIBLE);  //客户信息

    private io.reactivex.disposables.Disposable subscription;

    /**
     * Disposable of the attachment-then-project chain, captured in setData; it stays null until
     * setData subscribes, hence the null check in removeRxBus.
     */
    private io.reactivex.disposables.Disposable projectRequest;

    /**
     * Backing list handed to teamAdapter in setData; it is cleared and refilled in place so the
     * adapter keeps seeing the same list object.
     */
    private List<ProjectDescBean.ProjectMemberInfo> projectMembers = new ArrayList<>();
    AuditProjectTeamAdapter teamAdapter;
    /**
     * auditItem is forwarded as "audit_data"; attachment stays null until the first request
     * succeeds, and until then onConfirmClick does nothing.
     */
    private UpcomingLotusBean.ListBean auditItem;
    private FormAttachmentBean attachment;

    public NewProjectAuditViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setRightText(ResourceUtils.getStringById(R.string.next_step));
        setRightTextVisible(View.VISIBLE);
        setLeftText(ResourceUtils.getStringById(R.string.cancel));
        setLeftTextVisible(View.VISIBLE);
        setTitleText(ResourceUtils.getStringById(R.string.new_project_approval));
    }

    //注册RxBus
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Any FinishAuditEvent posted on the bus closes this screen; the subscription is added to
        // RxDisposables so removeRxBus can take it out again.
        subscription = RxBus.getDefault().toObservable(FinishAuditEvent.class)
                .subscribe(new Consumer<FinishAuditEvent>() {
                    @Override
                    public void accept(FinishAuditEvent finishEvent) throws Exception {
                        finish();
                    }
                });
        RxDisposables.add(subscription);
    }

    //移除RxBus
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Besides removing the bus subscription, disposing projectRequest stops a load that is
        // still running from updating fields after the screen is torn down.
        RxDisposables.remove(subscription);
        if (projectRequest != null)
            projectRequest.dispose();
    }

    /**
     * Must run before onConfirmClick can act, because it sets the ids and starts the load that
     * fills attachment. mData supplies taskId for the attachment request and projectId for the
     * details request.
     */
    @SuppressLint("CheckResult")
    public void setData(RecyclerView rvList, UpcomingLotusBean.ListBean mData, String mCutOrg, int orgId, int userId) {
        this.auditItem = mData;
        this.cutOrg = mCutOrg;
        this.orgId = orgId;
        this.userId = userId;
        // A new adapter is built over projectMembers on each call, so the list shown is whatever
        // the last successful load put there.
        teamAdapter = new AuditProjectTeamAdapter(R.layout.item_project_team_info, projectMembers);
        rvList.setAdapter(teamAdapter);
        // The ids passed in were stored just above and are replaced here, so both the requests and
        // the later Bundle use the base class's ids when no cutOrg is given.
        if (mCutOrg == null) {
            this.orgId = getOrgId();
            this.userId = getUserId();
        }
        // The project request is sent only after the attachment request succeeds. If the
        // attachment call fails, flatMap never runs, attachment stays null, and onError closes the
        // loading dialog.
        getOrgRClient().formAttachment(this.orgId, this.userId, new CheckApprovalParams(mData.taskId)).compose(RxHelper.rxSchedulerHelper())
                .doOnSubscribe(disposable -> showLoadingDialog())
                .flatMap(response -> {
                    // Kept for onConfirmClick's carbon-copy list before the second request starts.
                    attachment = response.data;
                    return getOrgRClient().getProjectInfo(this.orgId, this.userId, new ProjectDescParams(mData.projectId)).compose(RxHelper.rxSchedulerHelper());
                })
                .doOnSubscribe(disposable -> projectRequest = disposable)
                .subscribeWith(new ResultObserver<BaseResponse<ProjectDescBean>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                dismissLoadingDialog();
            }

            @Override
            public void onResult(BaseResponse<ProjectDescBean> response) {
                dismissLoadingDialog();
                // A crmId of 0 means there is no linked customer: the section is hidden and
                // getClientInfo returns without making a request.
                crmVisibility.set(response.data.crmId == 0 ? View.GONE : View.VISIBLE);
                getClientInfo(response.data.crmId);
                projectCode.set(response.data.code);
                projectName.set(response.data.name);
                projectAbbreviation.set(response.data.abbreviation);
                financePath.set(response.data.financePath);
                deptPath.set(response.data.deptPath);
                startTime.set(response.data.startTime);
                endTime.set(response.data.endTime);
                projectDescription.set(response.data.description);

                // When organInfo is null the section is hidden and the five firm fields keep
                // whatever they held before.
                if (response.data.organInfo != null) {
                    organInfoVisibility.set(View.VISIBLE);

                    // Each of the five category lists is joined by name, with the separator added
                    // after every entry except the last. For example, names A, B, C give "A、B、C";
                    // a null or empty list gives an empty string.
                    StringBuffer cpaBuffer = new StringBuffer();
                    if (response.data.organInfo.会计师事务所 != null && !response.data.organInfo.会计师事务所.isEmpty()) {
                        for (int i = 0; i < response.data.organInfo.会计师事务所.size(); i++) {
                            if (i == response.data.organInfo.会计师事务所.size() - 1)
                                cpaBuffer.append(response.data.organInfo.会计师事务所.get(i).name);
                            else
                                cpaBuffer.append(response.data.organInfo.会计师事务所.get(i).name + "、");
                        }
                    }
                    cpaFirms.set(cpaBuffer.toString());

                    StringBuffer lawBuffer = new StringBuffer();
                    if (response.data.organInfo.律师事务所 != null && !response.data.organInfo.律师事务所.isEmpty()) {
                        for (int i = 0; i < response.data.organInfo.律师事务所.size(); i++) {
                            if (i == response.data.organInfo.律师事务所.size() - 1)
                                lawBuffer.append(response.data.organInfo.律师事务所.get(i).name);
                            else
                                lawBuffer.append(response.data.organInfo.律师事务所.get(i).name + "、");
                        }
                    }
                    lawFirms.set(lawBuffer.toString());

                    StringBuffer appraisalBuffer = new StringBuffer();
                    if (response.data.organInfo.资产评估机构 != null && !response.data.organInfo.资产评估机构.isEmpty()) {
                        for (int i = 0; i < response.data.organInfo.资产评估机构.size(); i++) {
                            if (i == response.data.organInfo.资产评估机构.size() - 1)
                                appraisalBuffer.append(response.data.organInfo.资产评估机构.get(i).name);
                            else
                                appraisalBuffer.append(response.data.organInfo.资产评估机构.get(i).name + "、");
                        }
                    }
                    appraisalFirms.set(appraisalBuffer.toString());

                    StringBuffer ratingBuffer = new StringBuffer();
                    if (response.data.organInfo.信用评级机构 != null && !response.data.organInfo.信用评级机构.isEmpty()) {
                        for (int i = 0; i < response.data.organInfo.信用评级机构.size(); i++) {
                            if (i == response.data.organInfo.信用评级机构.size() - 1)
                                ratingBuffer.append(response.data.organInfo.信用评级机构.get(i).name);
                            else
                                ratingBuffer.append(response.data.organInfo.信用评级机构.get(i).name + "、");
                        }
                    }
                    ratingFirms.set(ratingBuffer.toString());

                    StringBuffer brokerBuffer = new StringBuffer();
                    if (response.data.organInfo.券商机构 != null && !response.data.organInfo.券商机构.isEmpty()) {
                        for (int i = 0; i < response.data.organInfo.券商机构.size(); i++) {
                            if (i == response.data.organInfo.券商机构.size() - 1)
                                brokerBuffer.append(response.data.organInfo.券商机构.get(i).name);
                            else
                                brokerBuffer.append(response.data.organInfo.券商机构.get(i).name + "、");
                        }
                    }
                    brokerFirms.set(brokerBuffer.toString());
                } else
                    organInfoVisibility.set(View.GONE);

                // Cleared before refilling so a reload does not duplicate members; if
                // projectMemberInfo is null, the team list ends up empty.
                projectMembers.clear();

                if (response.data.projectMemberInfo != null) {
                    projectMembers.addAll(response.data.projectMemberInfo);
                }
                // Needed because the list was changed in place rather than being swapped in the
                // adapter.
                teamAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onConfirmClick() {
        super.onConfirmClick();
        // Returns without any message until the attachment request has succeeded.
        if (attachment == null)
            return;
        Bundle bundle = new Bundle();
        // "is_new" is always true from this screen; the other values are the ones stored by
        // setData and possibly replaced by the id fallback.
        bundle.putBoolean("is_new", true);
        bundle.putString("cut_org", cutOrg);
        bundle.putInt("org_id", orgId);
        bundle.putInt("USER_ID", userId);
        bundle.putSerializable("audit_data", auditItem);
        bundle.putSerializable("audit_copy_user", attachment.carbonCopy);
        startActivity(CommitAuditResultActivity.class, bundle);
    }

    @SuppressLint("CheckResult")
    private void getClientInfo(int crmId) {
        // No request is made for projects without a linked customer; onResult has already hidden
        // that section in this case.
        if (crmId == 0)
            return;
        // Same id fallback as in setData.
        if (cutOrg == null) {
            orgId = getOrgId();
            userId = getUserId();
        }
        // Shows the loading dialog again right after the project result dismissed it; either
        // callback below dismisses it.
        getOrgRClient().getCompanyCustomer(orgId, userId, new ProjectDescParams(crmId))
                .compose(RxHelper.rxSchedulerHelper())
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<CRMBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<CRMBean> response) {
                        // Only industryOne is shown for the industry field.
                        dismissLoadingDialog();
                        customerName.set(response.data.name);
                        customerType.set(response.data.typeName);
                        customerFoundingTime.set(response.data.foundingTime);
                        customerLegalPerson.set(response.data.legalPerson);
                        customerTelephone.set(response.data.telephone);
                        customerIndustry.set(response.data.industryOne);
                        customerBusiness.set(response.data.business);
                    }
                });
    }
}
