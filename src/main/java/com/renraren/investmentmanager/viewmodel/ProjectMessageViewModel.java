/*
 * Backs a screen listing one organization's system messages. setSession parses the session into
 * the org and user ids that the requests use, setAdapter binds a list adapter to the shared
 * messages list, and getProjectMessage fills that list page by page. Clicks on a row's child views
 * dispatch on the message type, either to send a yes/no answer that updates the row in place or to
 * open tasks, projects, people, logs and warnings. Opening a project runs through the
 * ProjectLookupCallback chain of permission checks. setSession and setAdapter must run before
 * loading and clicks, which read chatSession, orgId, userId and adapter.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.MessageBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.UserWarningBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.db.SysMsgBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.GetTaskImplementStageParams;
import com.renraren.investmentmanager.params.IsProjectUserParams;
import com.renraren.investmentmanager.params.JoinOrgMessageParams;
import com.renraren.investmentmanager.params.OkProjectParams;
import com.renraren.investmentmanager.params.OpationProjectParams;
import com.renraren.investmentmanager.params.OrgMessageParams;
import com.renraren.investmentmanager.params.ReadChatParams;
import com.renraren.investmentmanager.utils.MessageManager;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.view.activitys.chat.MessageSettingActivity;
import com.renraren.investmentmanager.view.activitys.chat.UserInfoActivity;
import com.renraren.investmentmanager.view.activitys.home.MainActivity;
import com.renraren.investmentmanager.view.activitys.home.WarningUserActivity;
import com.renraren.investmentmanager.view.activitys.project.ProjectDetailsActivity;
import com.renraren.investmentmanager.view.activitys.task.TaskDescActivity;
import com.renraren.investmentmanager.view.activitys.web.ProjectLogDescActivity;
import com.renraren.investmentmanager.view.adapter.OrgMessageAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataRepository;
import com.google.gson.reflect.TypeToken;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class ProjectMessageViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Shared with the adapter built in setAdapter, so rows change by mutating this list and then
     * notifying the adapter.
     */
    private List<SysMsgBean> messages = new ArrayList<>();

    private BaseMultiItemQuickAdapter<SysMsgBean, BaseViewHolder> adapter;

    /**
     * One-shot signals for the view: refresh finished, session marked read, and load-more
     * finished.
     */
    public SingleLiveEvent<Void> refreshDone = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> readDone = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadMoreDone = new SingleLiveEvent<>();

    /**
     * Parsed from the session's target in setSession and sent with the list request and the answer
     * requests.
     */
    private int orgId, userId;

    private ChatSessionsBean chatSession;

    public ProjectMessageViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        setBackIconVisible(View.VISIBLE);
        setMoreIconVisible(View.VISIBLE);
    }

    /**
     * Fetches one page for orgId and userId. With refresh true the list is cleared and replaced by
     * this page and refreshDone fires; with false the page is appended after the rows already
     * loaded and loadMoreDone fires.
     */
    public void getProjectMessage(int page, final boolean refresh) {
        addSubscribe(model.queryOrgMsg(new OrgMessageParams(orgId, userId, page))
                .subscribeWith(new ResultObserver<BaseResponse<MessageBean>>() {
                    @Override
                    public void onResult(BaseResponse<MessageBean> messageBeanBaseResponse) {
                        if (refresh) {
                            messages.clear();
                            messages.addAll(messageBeanBaseResponse.data.list);
                            adapter.notifyDataSetChanged();
                            refreshDone.call();
                        } else {
                            messages.addAll(messageBeanBaseResponse.data.list);
                            adapter.notifyDataSetChanged();
                            loadMoreDone.call();
                        }

                    }

                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                        // The backing list is emptied before the error state is shown, so stale
                        // rows are dropped from it.
                        messages.clear();
                        showStateError(adapter);
                    }

                    @Override
                    public void showDataNullView() {
                        super.showDataNullView();
                        // An empty first page shows the empty state; an empty later page only ends
                        // loading more and keeps the rows already shown.
                        if (page == 1) {
                            showStateDateNull(adapter);
                        } else {
                            loadMoreDone.call();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both done events fire because this error path is shared by refresh and
                        // load-more calls.
                        super.onError(e);
                        refreshDone.call();
                        loadMoreDone.call();
                    }
                }));
    }

    /**
     * Row taps themselves do nothing; all actions come from the child views handled below.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Dispatches a click on a row's child view by the view id and the message's type; combinations
     * not matched below do nothing.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        SysMsgBean b = messages.get(position);
        switch (view.getId()) {
            // Both answer buttons pick the request by type: 35 goes to joinOrg, 1 to joinProject
            // and any other type to joinProjectSelf; the no button passes 2 and the yes button 1
            // as the operation.
            case R.id.tv_no:
                if (b.type == 35) {
                    joinOrg(2, position);
                } else if (b.type == 1) {
                    joinProject(2, position);
                } else {
                    joinProjectSelf(2, position);
                }
                break;
            case R.id.tv_yes:
                if (b.type == 35) {
                    joinOrg(1, position);
                } else if (b.type == 1) {
                    joinProject(1, position);
                } else {
                    joinProjectSelf(1, position);
                }
                break;
            case R.id.tv_task_info:
                enterTaskInfo(b);
                break;
            // Only types 53, 12 and 16 can be located; the task's implement stage id is fetched
            // first and stored on the message, then enterTask opens it.
            case R.id.tv_task_locate:
                switch (b.type) {
                    case 53:
                    case 12:
                    case 16:
                        addSubscribe(model.getTaskImplementStageIdById(new GetTaskImplementStageParams(b.orgId, b.relationId))
                                .subscribeWith(new ResultObserver<BaseResponse<Integer>>() {
                                    @Override
                                    public void onResult(BaseResponse<Integer> integerBaseResponse) {
                                        Integer implementStageId = integerBaseResponse.data;
                                        // A null or negative stage id ends here without
                                        // navigating; 0 is accepted.
                                        if (implementStageId != null && implementStageId >= 0) {
                                            b.implementStageId = implementStageId;
                                            enterTask(b);
                                        }
                                    }
                                })
                        );
                        break;
                }
                break;
            case R.id.tv_project_locate:
                // Types 2 and 3 open the project through the permission chain; type 35 opens the
                // project list instead.
                if (b.type == 2 || b.type == 3) {
                    enterProject(b);
                } else if (b.type == 35) {
                    enterProjectList(b);
                }
                break;
            case R.id.tv_organization_locate:
                if (b.type == 8) {
                    enterProjectList(b);
                }
                break;
            case R.id.tv_log_desc:
                if (b.type == 54) {
                    //跳转到项目列表
                    enterProjectList(b);
                } else if (b.type == 56) {
                    //跳转到项目详情
                    enterProject(b);
                } else {
                    // Every other type opens the log detail with the message's relation id as the
                    // log id, plus its title, project and org.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("log_id", b.relationId);
                    bundle.putString("title", b.title);
                    bundle.putInt("project_id", b.projectId);
                    bundle.putInt("org_id", b.orgId);
                    startActivity(ProjectLogDescActivity.class, bundle);
                }
                break;
            case R.id.tv_message_name:
                // The view carries a locate-type tag: 1 opens a person whose id is a String tag, 2
                // opens the project; other values or a missing tag do nothing.
                Object tag = view.getTag(com.renraren.investmentmanager.R.id.tag_project_list_locate_type);
                if (tag instanceof Integer) {
                    switch ((int)tag) {
                        case 1:
                            Object tag1 = view.getTag(com.renraren.investmentmanager.R.id.tag_project_list_locate_id);
                            if (tag1 instanceof String) {
                                enterPerson((String) tag1);
                            }
                            break;
                        case 2:
                            enterProject(b);
                            break;
                    }
                }
                break;
            case R.id.tvLook:
                // The view's tag holds an index into the warnings parsed from the message's
                // contextJsonArrayExt; with tag 1 the second warning's mmId is sent along with the
                // message's send time.
                Object tvLook = view.getTag(com.renraren.investmentmanager.R.id.tvLook);
                if (tvLook instanceof Integer) {
                    SysMsgBean bean = messages.get(position);
                    List<UserWarningBean> warningList = GsonUtils.fromJson(bean.contextJsonArrayExt, new TypeToken<List<UserWarningBean>>() {
                    }.getType());
                    UserWarningBean warningBean = warningList.get((int) tvLook);
                    Bundle bundle = new Bundle();
                    bundle.putInt("warning_mmid", warningBean.mmId);
                    bundle.putLong("sendTime", bean.sendTime);
                    startActivity(WarningUserActivity.class, bundle);
                }
                break;
        }
    }

    /**
     * Opens the user info screen for the given id string under the crm_id key.
     */
    private void enterPerson(String tag1) {
        Bundle bundle = new Bundle();
        bundle.putString("crm_id", tag1);
        startActivity(UserInfoActivity.class, bundle);
    }

    /**
     * Finds the project id in the message's JSON chunks and starts the permission chain that ends
     * in ProjectDetailsActivity.
     */
    private void enterProject(SysMsgBean b) {
        String contextChunkExt = b.getContextChunkExt();
        // A message without chunks cannot point at a project, so nothing opens.
        if(TextUtils.isEmpty(contextChunkExt)){
            return;
        }
        SysMsgBean.MsgChunk[] fromJson = GsonUtils.fromJson(contextChunkExt, SysMsgBean.MsgChunk[].class);
        Integer e = null;
        // Each chunk of type 2 overwrites e, so the last one wins: for chunks typed 1 and 2 with
        // businessId "57" in the second, projectId becomes 57. A non-numeric businessId is logged
        // and aborts the whole lookup.
        for (SysMsgBean.MsgChunk msgChunk : fromJson) {
            if (msgChunk.type == 2) {
                try {
                    e = Integer.parseInt(msgChunk.businessId);
                } catch (Exception ex) {
                    LogUtils.e(ex);
                    return;
                }
            }
        }
        // No chunk of type 2 means no project to open.
        if (e == null) {
            return;
        }
        final int projectId = e;
        final SysMsgBean listBean = b;
        // The lookup callback carries this view model, the message and the id through the later
        // callbacks.
        PermissionUtils.isOpenProject(this, listBean.orgId, projectId, new ProjectLookupCallback(this, listBean, projectId));
    }

    /**
     * Enters the message's project; on success it makes the message's org the default and saves
     * the org, user and project ids before opening ProjectDetailsActivity at the task.
     */
    private void enterTask(SysMsgBean msg) {
        addSubscribe(model.enterProjectByOrgIdAndProjectId(new IsProjectUserParams(null, msg.orgId, msg.projectId))
                .doOnSubscribe(s -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<ProjectListBean>>() {
                    @Override
                    public void onResult(BaseResponse<ProjectListBean> projectListBeanBaseResponse) {
                        dismissLoadingDialog();
                        // The org comes from local storage; if it is absent the dialog closes and
                        // nothing opens.
                        OrgBean defOrg = model.loadOrgById(msg.orgId);
                        if (defOrg != null) {
                            model.setDefOrg(defOrg);
                            model.saveOrgId(defOrg.id);
                            model.saveUserId(defOrg.userId);
                            model.saveProjectId(msg.projectId);

                            Bundle bundle = new Bundle();
                            // The locate key joins stage and task: stage 3 with relation 42 gives
                            // "3_42".
                            bundle.putString("task_locate", msg.implementStageId + "_" + msg.relationId);
                            bundle.putSerializable("project_name", projectListBeanBaseResponse.data);
                            startActivity(ProjectDetailsActivity.class, bundle);
                        }
                    }
                }));
    }

    /**
     * Opens the task's details only if the message's org is stored locally; it saves the org and
     * project ids but, unlike enterTask, not the user id.
     */
    private void enterTaskInfo(SysMsgBean b) {
        OrgBean orgBean = model.loadOrgById(b.orgId);
        if (orgBean != null) {
            model.setDefOrg(orgBean);
            model.saveOrgId(orgBean.id);
            model.saveProjectId(b.projectId);

            Bundle bundle = new Bundle();
            bundle.putInt("task_id", b.relationId);
            bundle.putInt("task_from_org_id", b.orgId);
            bundle.putInt("task_from_proj_id", b.projectId);
            startActivity(TaskDescActivity.class, bundle);
        }
    }

    /**
     * Answers a type 1 message with the view model's org and user plus the message's id, project
     * and sender. On success the row is marked read, takes the server's returned operation text
     * and is redrawn alone.
     */
    private void joinProject(int opation, int position) {
        final SysMsgBean msg = messages.get(position);
        OpationProjectParams params = new OpationProjectParams(orgId, userId, msg.id, msg.projectId, msg.sendId, opation);
        addSubscribe(model.opationProjectMsg(params)
                .compose(RxHelper.rxSchedulerHelper())
                .doOnSubscribe(s -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<String> stringBaseResponse) {
                        dismissLoadingDialog();
                        msg.readFlag = 1;
                        msg.operation = stringBaseResponse.data;
                        adapter.notifyItemChanged(position);
                    }
                }));
    }

    /**
     * Same flow as joinProject for the remaining types, but the request names the relation, the
     * message's own org and project, and the message id.
     */
    private void joinProjectSelf(int opation, int position) {
        final SysMsgBean msg = messages.get(position);
        OkProjectParams params = new OkProjectParams(orgId, userId, msg.relationId, msg.orgId, msg.projectId, opation, msg.id);
        addSubscribe(model.addProjectMember(params)
                .compose(RxHelper.rxSchedulerHelper())
                .doOnSubscribe(s -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<String> stringBaseResponse) {
                        dismissLoadingDialog();
                        msg.readFlag = 1;
                        msg.operation = stringBaseResponse.data;
                        adapter.notifyItemChanged(position);
                    }
                }));
    }

    /**
     * Same flow for type 35 messages, sending the message id and relation id with the chosen
     * operation.
     */
    private void joinOrg(int opation, int position) {
        final SysMsgBean msg = messages.get(position);

        addSubscribe(model.isJoinOrg(new JoinOrgMessageParams(orgId, userId, msg.id, msg.relationId, opation))
                .compose(RxHelper.rxSchedulerHelper())
                .doOnSubscribe(s -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<String> stringBaseResponse) {
                        dismissLoadingDialog();
                        msg.readFlag = 1;
                        msg.operation = stringBaseResponse.data;
                        adapter.notifyItemChanged(position);
                    }
                }));
    }

    /**
     * Makes the message's org the default and opens the main screen with goto_location 20.
     */
    private void enterProjectList(SysMsgBean b) {
        OrgBean orgBean = model.loadOrgById(b.orgId);
        model.setDefOrg(orgBean);

        Bundle bundle = new Bundle();
        bundle.putInt("goto_location", 20);
        startActivity(MainActivity.class, bundle);
    }

    /**
     * Must run before loading, since every result callback notifies this adapter; the adapter is
     * built over the messages list and this view model receives its row and child clicks.
     */
    public void setAdapter(RecyclerView rvProjectMessage) {
        adapter = new OrgMessageAdapter(messages);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        rvProjectMessage.setAdapter(adapter);
    }

    /**
     * Loads the stored session and reads ids from its colon-separated target: for "x:12:34" orgId
     * is 12 and userId is 34. Too few parts or non-numeric parts throw. An empty session name
     * falls back to a fixed default title.
     */
    public void setSession(String sessionId) {
        ChatSessionsBean chatSession = model.getChatSession(sessionId);
        this.chatSession = chatSession;
        LogUtils.e(chatSession.getTo());
        String[] split = chatSession.getTo().split(":");
        orgId = Integer.parseInt(split[1]);
        userId = Integer.parseInt(split[2]);
        LogUtils.e(orgId, userId);
        setTitleText(TextUtils.isEmpty(chatSession.name) ? "组织消息" : chatSession.name);
    }

    /**
     * Marks the session read on the server; on success the local session's unread count is set to
     * 0 and saved, readDone fires, and any registered chat listener is told that all messages were
     * read.
     */
    public void readMsg() {
        addSubscribe(model.readChatSession(new ReadChatParams(chatSession.id, chatSession.sessionId))
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onError(final Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onResult(BaseResponse<Boolean> longBaseResponse) {
                        dismissLoadingDialog();
                        chatSession.setUnreadNum(0);
                        model.insertOrUpdateChatSession(chatSession);
                        readDone.call();
                        if (MessageManager.getInstance().chatMsgListener != null && chatSession != null) {
                            MessageManager.getInstance().chatMsgListener.onChatReadAllListener(chatSession);
                        }
                    }
                }));
    }

    /**
     * Opens message settings with the current title and session id, so setSession must have run
     * first.
     */
    @Override
    protected void onRightTextClick() {
        super.onRightTextClick();
        Bundle bundle = new Bundle();
        bundle.putString("title", this.titleText.get());
        bundle.putString("session_id", this.chatSession.sessionId);
        startActivity(MessageSettingActivity.class, bundle);
    }
}
