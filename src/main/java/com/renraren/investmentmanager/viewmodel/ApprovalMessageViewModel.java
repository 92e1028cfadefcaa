/*
 * Drives the approval message screen of one chat session. setSession turns the session's "to"
 * value into the org and user ids that every request uses. setAdapter binds an adapter to the
 * shared messages list. getApprovalMessage fills that list page by page, and child taps send the
 * user to audit, handover, history, person or project screens. setSession must run before loading,
 * reading or opening settings, because those read chatSession, orgId and userId. setAdapter must
 * run before any page arrives, because the result handlers notify approvalAdapter. The
 * refreshDone, loadMoreDone and readDone events tell the view when a step has finished.
 */
package com.renraren.investmentmanager.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.MessageBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.UpcomingLotusBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.db.SysMsgBean;
import com.renraren.investmentmanager.enums.APPROVE_MSG_TYPE;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.ApprovalFileHaveNotCompleteParams;
import com.renraren.investmentmanager.params.CheckApprovalParams;
import com.renraren.investmentmanager.params.IsProjectUserParams;
import com.renraren.investmentmanager.params.ProjectMessageParams;
import com.renraren.investmentmanager.params.QueryApprovalByIdParams;
import com.renraren.investmentmanager.params.ReadChatParams;
import com.renraren.investmentmanager.utils.MessageManager;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.OrgEnterUtils;
import com.renraren.investmentmanager.view.activitys.audit.ApprovalHistoryActivity;
import com.renraren.investmentmanager.view.activitys.audit.AuditActivity;
import com.renraren.investmentmanager.view.activitys.audit.MyApprovalActivity;
import com.renraren.investmentmanager.view.activitys.audit.NewProjectAuditActivity;
import com.renraren.investmentmanager.view.activitys.chat.MessageSettingActivity;
import com.renraren.investmentmanager.view.activitys.chat.UserInfoActivity;
import com.renraren.investmentmanager.view.activitys.project.ProjectDetailsActivity;
import com.renraren.investmentmanager.view.adapter.ApprovalMessageAdapter;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * @desc : 审批消息
 */
public class ApprovalMessageViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    //适配器
    private ApprovalMessageAdapter approvalAdapter;
    //当前展示的会话
    private ChatSessionsBean chatSession;
    //当前组织
    private int orgId;
    //当前用户
    private int userId;

    //当前展示数据
    private List<SysMsgBean> messages = new ArrayList<>();
    //刷新结束事件
    public SingleLiveEvent<Void> refreshDone = new SingleLiveEvent<>();
    //消息已读
    public SingleLiveEvent<Void> readDone = new SingleLiveEvent<>();
    //加载更多结束
    public SingleLiveEvent<Void> loadMoreDone = new SingleLiveEvent<>();

    //待审批
    private UpcomingLotusBean.ListBean selectedApproval;

    /**
     * Shows both the back icon and the more icon. The more icon leads to session settings through
     * onRightTextClick.
     */
    public ApprovalMessageViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        //设置返回按钮显示
        setBackIconVisible(View.VISIBLE);
        //设置设置按钮显示
        setMoreIconVisible(View.VISIBLE);
    }

    /**
     * 进入个人详情页
     *
     * @param s
     */
    private void enterPerson(String s) {
        // The person screen gets the string id under the "crm_id" key.
        Bundle bundle = new Bundle();
        bundle.putString("crm_id", s);
        startActivity(UserInfoActivity.class, bundle);
    }

    /**
     * 进入项目详情
     *
     * @param sysMessageBean
     */
    private void enterProject(SysMsgBean sysMessageBean) {
        // Asks whether the current user can enter the message's project, using the message's org
        // and project ids. The loading dialog opens on subscribe and is dismissed in onResult.
        addSubscribe(model.enterProjectByOrgIdAndProjectId(new IsProjectUserParams(null, sysMessageBean.orgId, sysMessageBean.projectId))
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<ProjectListBean>>() {
                    @Override
                    public void onResult(BaseResponse<ProjectListBean> response) {
                        dismissLoadingDialog();
                        Bundle bundle = new Bundle();
                        // The message's org becomes the default org, and its id, user id and the
                        // project id are saved before navigation, so the project screen opens in
                        // that org's context.
                        OrgBean bean = model.loadOrgById(sysMessageBean.orgId);
                        model.setDefOrg(bean);
                        model.saveOrgId(bean.id);
                        model.saveUserId(bean.userId);
                        model.saveProjectId(sysMessageBean.projectId);
                        bundle.putInt("project_id", sysMessageBean.projectId);
                        // The whole project response goes under the key "project_name", not just a
                        // name string.
                        bundle.putSerializable("project_name", response.data);//项目数据
                        startActivity(ProjectDetailsActivity.class, bundle);
                    }
                }));
    }

    /**
     * 进入审批详情
     *
     * @param position
     */
    @SuppressLint("CheckResult")
    private void goAudit(int position) {
        // Loads the approval for the tapped message, checks it by its task id, then for some
        // categories checks whether its files are complete. Each step runs only after the previous
        // one succeeds, and every success ends in navigation.
        addSubscribe(getOrgRClient().queryApprovalById(orgId, userId, new QueryApprovalByIdParams(messages.get(position).approveId))
                .compose(RxHelper.rxSchedulerHelper())
                .doOnSubscribe(disposable -> showLoadingDialog())
                .flatMap((Function<BaseResponse<UpcomingLotusBean.ListBean>, ObservableSource<BaseResponse<String>>>) listBeanBaseResponse -> {
                    // The approval is kept in a field because the later flatMap and the final
                    // observer both read it.
                    this.selectedApproval = listBeanBaseResponse.data;
                    return getOrgRClient().checkApproval(orgId, userId, new CheckApprovalParams(selectedApproval.taskId)).compose(RxHelper.rxSchedulerHelper());
                }).flatMap((Function<BaseResponse<String>, ObservableSource<BaseResponse<String>>>) listBeanBaseResponse -> {
            // Categories 2, 10, 3 and 11 need the extra file check. This is the same set that sets
            // the audit_type_activity flag for the history screen.
            if (selectedApproval.categoryId == 2 || selectedApproval.categoryId == 10 ||
                    selectedApproval.categoryId == 3 || selectedApproval.categoryId == 11) {
                ApprovalFileHaveNotCompleteParams data = new ApprovalFileHaveNotCompleteParams(selectedApproval.taskId);
                data.data = new ApprovalFileHaveNotCompleteParams.DataBean(selectedApproval.taskId);
                data.loginType = "app";
                data.userId = userId;
                return getOrgRClient().judeApprovalFileHaveNotComplete(orgId, userId, data).compose(RxHelper.rxSchedulerHelper());
            } else {
                // For other categories, a hand-built source emits one response with data "0" and
                // then completes, so the chain still reaches onResult. onSubscribe is called first
                // with an empty disposable, as the Observer contract requires.
                return new ObservableSource<BaseResponse<String>>() {
                    @Override
                    public void subscribe(Observer<? super BaseResponse<String>> observer) {
                        BaseResponse<String> depositorBeans = new BaseResponse<>();
                        depositorBeans.data = "0";
                        observer.onSubscribe(Disposables.empty());
                        observer.onNext(depositorBeans);
                        observer.onComplete();
                    }
                };
            }
        }).subscribeWith(new ResultObserver<BaseResponse<String>>() {
            @Override
            public void onResult(BaseResponse<String> response) {
                // The response content is not inspected, so any successful chain opens an audit
                // screen with the org, the user and the loaded approval.
                dismissLoadingDialog();
                Bundle bundle = new Bundle();
                bundle.putString("cut_org", "cut_org");
                bundle.putInt("org_id", orgId);
                bundle.putInt("USER_ID", userId);
                bundle.putSerializable("audit_data", selectedApproval);
                // Category 7 opens the new-project audit screen,
                // all others open the general one.
                if (selectedApproval.categoryId == 7) {
                    startActivity(NewProjectAuditActivity.class, bundle);
                } else {
                    startActivity(AuditActivity.class, bundle);
                }
            }
        }));
    }

    /**
     * 获取审批消息
     *
     * @param page    页数
     * @param refresh 刷新
     */
    public void getApprovalMessage(int page, boolean refresh) {
        // Builds a request for the given page with an empty data block, loginType "app" and the
        // session's user id. The org id goes to the client as its own argument.
        ProjectMessageParams params = new ProjectMessageParams(page);
        params.data = new ProjectMessageParams.Data();
        params.loginType = "app";
        params.userId = userId;
        addSubscribe(getRClient().queryApproveMsg(userId, orgId, params)
                .compose(RxHelper.<BaseResponse<MessageBean>>rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse<MessageBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Both events fire on error, so whichever spinner is active, refresh or
                        // load more, stops.
                        super.onError(e);
                        refreshDone.call();
                        loadMoreDone.call();
                    }

                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                        // On an error view the list is emptied before the adapter shows its error
                        // state.
                        messages.clear();
                        showStateError(approvalAdapter);
                    }

                    @Override
                    public void onResult(BaseResponse<MessageBean> response) {
                        // A refresh replaces the list and a load more appends to it. For example,
                        // 20 shown items plus a page of 10 gives 30 in the load-more case, and
                        // just the 10 new items in the refresh case.
                        if (refresh) {
                            messages.clear();
                            messages.addAll(response.data.list);
                            approvalAdapter.notifyDataSetChanged();
                            refreshDone.call();
                        } else {
                            messages.addAll(response.data.list);
                            approvalAdapter.notifyDataSetChanged();
                            loadMoreDone.call();
                        }
                    }

                    @Override
                    public void showDataNullView() {
                        super.showDataNullView();
                        // An empty first page clears the list and shows the empty state. An empty
                        // later page only ends the load more, so the items already shown stay.
                        if (page == 1) {
                            messages.clear();
                            showStateDateNull(approvalAdapter);
                        } else {
                            loadMoreDone.call();
                        }
                    }
                }));
    }

    /**
     * Whole-row taps do nothing; only child views react.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @SuppressLint("CheckResult")
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.textView35:
                // Sub-approve and sub-mint messages open the audit flow. Handover messages enter
                // the org and then open MyApprovalActivity. Every other type opens the approval
                // history.
                if (messages.get(position).type == APPROVE_MSG_TYPE.SUB_APPROVE.index | messages.get(position).type == APPROVE_MSG_TYPE.SUB_MINT_MSG.index) {
                    //进入对应审批详情
                    goAudit(position);
                } else if (messages.get(position).type == APPROVE_MSG_TYPE.HANDOVER.index) {
                    //进入交办确认
                    OrgEnterUtils.enterOrg(orgId, () -> startActivity(MyApprovalActivity.class));
                } else {
                    //进入审批历史
                    Bundle bundle = new Bundle();
                    // The history screen gets the approval id, a flag that is true for categories
                    // 2, 3, 10 and 11, and the org and user ids.
                    bundle.putInt("approval_id", messages.get(position).approveId);
                    bundle.putBoolean("audit_type_activity", messages.get(position).categoryId == 2 || messages.get(position).categoryId == 10 ||
                            messages.get(position).categoryId == 3 || messages.get(position).categoryId == 11);
                    bundle.putInt("org_id", orgId);
                    bundle.putInt("USER_ID", userId);
                    startActivity(ApprovalHistoryActivity.class, bundle);
                }
                break;
            case R.id.tv_message_name:
                // Name taps dispatch on an Integer type tag: 1 opens the person whose String id is
                // in a second tag, and 2 opens the message's project. Any other or missing tag
                // does nothing.
                Object tag = view.getTag(R.id.tag_project_list_locate_type);
                if (tag instanceof Integer) {
                    int type = (int) tag;
                    switch (type) {
                        case 1:
                            //进入个人页
                            Object id = view.getTag(R.id.tag_project_list_locate_id);
                            if (id instanceof String) {
                                enterPerson((String) id);
                            }
                            break;
                        case 2:
                            //进入项目
                            enterProject(messages.get(position));
                            break;
                    }
                }
                break;
        }
    }

    @Override
    protected void onRightTextClick() {
        super.onRightTextClick();
        //会话设置
        Bundle bundle = new Bundle();
        // Settings receive the current title and the session id, so chatSession must already be
        // set.
        bundle.putString("title", titleText.get());
        bundle.putString("session_id", chatSession.sessionId);
        startActivity(MessageSettingActivity.class, bundle);
    }

    /**
     * 消息已读
     */
    public void readMsg() {
        // Marks the session read on the server. Only on success is the unread count zeroed, saved
        // locally, readDone fired and the global listener told; on error the local count stays.
        addSubscribe(model.readChatSession(new ReadChatParams(chatSession.id, chatSession.sessionId))
                .subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onError(final Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onResult(BaseResponse<Boolean> response) {
                        dismissLoadingDialog();
                        chatSession.setUnreadNum(0);
                        model.insertOrUpdateChatSession(chatSession);
                        readDone.call();
                        MessageManager.getInstance().chatMsgListener.onChatReadAllListener(chatSession);
                    }
                }));
    }

    public void setSession(String sessionId) {
        this.chatSession = model.getChatSession(sessionId);
        // The "to" value is split on ':', with index 1 as the org id and index 2 as the user id.
        // For example, "a:12:34" gives org 12 and user 34. Fewer than three parts or non-numeric
        // values throw.
        String[] split = chatSession.getTo().split(":");
        orgId = Integer.parseInt(split[1]);
        userId = Integer.parseInt(split[2]);
        setTitleText(chatSession.name);
    }

    public void setAdapter(RecyclerView rvProjectMessage) {
        // The adapter wraps the same messages list instance, so later clear and add calls followed
        // by notifyDataSetChanged show up on screen.
        this.approvalAdapter = new ApprovalMessageAdapter(R.layout.item_message_approve, messages);
        //绑定适配器
        rvProjectMessage.setAdapter(approvalAdapter);
        approvalAdapter.setOnItemClickListener(this);
        approvalAdapter.setOnItemChildClickListener(this);
    }
}
