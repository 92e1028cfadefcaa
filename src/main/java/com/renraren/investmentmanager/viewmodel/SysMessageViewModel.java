/*
 * Drives a system-message list screen. It loads pages of system messages from the server, stores
 * each page locally, and falls back to the stored messages when the request fails, putting the
 * results into one list that the adapter shows. Taps on views inside a row are routed by view id:
 * accepting or declining service invitations and join-organization requests, or opening a project,
 * person, chat, organization or official-content screen. Accepting can add organization records
 * and change the saved default org, user id and project id. setAdapter must run before any result
 * arrives, and readMsg must run before the settings button is used.
 */
package com.renraren.investmentmanager.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.MessageBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.ServicesUserBean;
import com.renraren.investmentmanager.bean.SysMsgEnum;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.db.SysMsgBean;
import com.renraren.investmentmanager.enums.CHAT_TYPE;
import com.renraren.investmentmanager.enums.ClickNoticeBehavior;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.GetSessionParams;
import com.renraren.investmentmanager.params.InvitationServiceParams;
import com.renraren.investmentmanager.params.IsProjectUserParams;
import com.renraren.investmentmanager.params.JoinOrgMessageParams;
import com.renraren.investmentmanager.params.NoneParams;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.params.ReadChatParams;
import com.renraren.investmentmanager.params.SysMessageParams;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.CallbackUtils;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.MessageManager;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.chat.MessageSettingActivity;
import com.renraren.investmentmanager.view.activitys.chat.UserInfoActivity;
import com.renraren.investmentmanager.view.activitys.event.EventActivity;
import com.renraren.investmentmanager.view.activitys.home.ChatActivity;
import com.renraren.investmentmanager.view.activitys.home.MainActivity;
import com.renraren.investmentmanager.view.activitys.project.ProjectDetailsActivity;
import com.renraren.investmentmanager.view.activitys.web.OfficialFunctionsActivity;
import com.renraren.investmentmanager.view.adapter.SysMessageAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import unnamed.IChatReadAllListener;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SysMessageViewModel extends ToolbarViewModel<DataRepository>
        implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Created in setAdapter. Every success path calls notify on it, so it must exist before any
     * load or click result comes back.
     */
    private SysMessageAdapter adapter;
    /**
     * The adapter gets this same list object, and click positions index straight into it, so it is
     * changed in place and never replaced.
     */
    private List<SysMsgBean> sysMsgList;
    /**
     * Assigned only in readMsg and read in onRightTextClick, so readMsg has to run first.
     */
    private ChatSessionsBean chatSession;
    /**
     * refreshEvent fires after a refresh replaces the list. loadMoreEvent fires after a page is
     * appended, or when a later page comes back empty.
     */
    public SingleLiveEvent<Void> refreshEvent;
    public SingleLiveEvent<Void> stopEvent;
    public SingleLiveEvent<Void> loadMoreEvent;

    /**
     * The list and events are created before any load can use them. The toolbar shows a back icon,
     * a more icon and a fixed title.
     */
    public SysMessageViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        sysMsgList = new ArrayList<>();
        stopEvent = new SingleLiveEvent<>();
        refreshEvent = new SingleLiveEvent<>();
        loadMoreEvent = new SingleLiveEvent<>();
        setBackIconVisible(View.VISIBLE);
        setTitleText("系统消息");
        setMoreIconVisible(View.VISIBLE);
    }

    /**
     * 接受或者拒绝入组
     */
    private void agreeOrRefuseJoinOrg(SysMsgBean sysMsg, int decision, int position) {
        // The decision is sent to the server. tv_yes passes 1 and tv_no passes 2.
        JoinOrgMessageParams paramParams = new JoinOrgMessageParams(sysMsg.id, sysMsg.relationId, decision);
        // The loading dialog opens on subscribe and closes in onResult. The row is then marked
        // read and takes the server's reply as its operation text, so the redrawn row shows the
        // outcome and no longer offers the choice.
        addSubscribe(model.isJoinOrgSelf(paramParams).doOnSubscribe(disposable -> {
            showLoadingDialog();
        }).subscribeWith(new ResultObserver<BaseResponse<String>>() {
            @Override
            public void onResult(BaseResponse<String> response) {
                dismissLoadingDialog();
                sysMsg.readFlag = 1;
                sysMsg.operation = response.data;
                adapter.notifyItemChanged(position);
                // Only an acceptance whose reply text is exactly "已同意" adds the organization
                // locally. A refusal, or any other reply, only updates the row.
                if (decision == 1) {
                    if (TextUtils.equals("已同意", sysMsg.operation)) {
                        // The default org is read before addOrgInfo runs, so the null check
                        // reflects the state before this org was added.
                        OrgBean defOrg = model.loadDefaultOrgInfo();
                        OrgBean orgBean = new OrgBean();
                        orgBean.setId(sysMsg.orgId);
                        orgBean.setOrgName(sysMsg.orgName);
                        model.addOrgInfo(orgBean);
                        //代表原来没有默认组织。
                        if (null == defOrg) {
                            // With no earlier default, the server is asked for the user's id in
                            // the new org. When it answers, that org becomes the default and its
                            // id and the user id are saved with it.
                            addSubscribe(getRClient().getUserId(sysMsg.orgId, new NoneParams()).compose(RxHelper.rxSchedulerHelper())
                                    .subscribeWith(new ResultObserver<BaseResponse<Integer>>() {
                                        @Override
                                        public void onResult(BaseResponse<Integer> integerBaseResponse) {
                                            model.setDefOrg(orgBean);
                                            model.saveOrgId(orgBean.id);
                                            model.saveUserId(integerBaseResponse.data);
                                        }
                                    }));
                        }
                    }
                }
            }
        }));
    }

    /**
     * 接受或者拒绝服务邀请
     */
    private void agreeOrRefuseService(SysMsgBean sysMsg, int decision, int position) {
        // The invitation is answered with the message id, sender id, acceptor id as a string, org
        // id, project id and the decision.
        InvitationServiceParams nIvitationServiceParams = new InvitationServiceParams(sysMsg.id,
                sysMsg.sendId,
                sysMsg.acceptId + "",
                sysMsg.orgId,
                sysMsg.projectId,
                decision);
        // The project id is also written onto the nested data object after construction.
        nIvitationServiceParams.data.projectId = sysMsg.projectId;
        addSubscribe(model.judgeInvit(nIvitationServiceParams)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                }).subscribeWith(new ResultObserver<BaseResponse<ServicesUserBean>>() {
                    @Override
                    public void onResult(BaseResponse<ServicesUserBean> servicesUserBeanBaseResponse) {
                        dismissLoadingDialog();
                        sysMsg.readFlag = 1;
                        // The operation text comes from the data object of the reply, not from the
                        // reply itself as in the join-org path.
                        sysMsg.operation = servicesUserBeanBaseResponse.data.operation;
                        adapter.notifyItemChanged(position);
                        if (decision == 1) {
                            // 如果同意，新增当前组织的入组记录
                            if (TextUtils.equals("已同意", sysMsg.operation)) {
                                // The user's id in the org is fetched first so the stored OrgBean
                                // carries it. Unlike the join-org path, this path never changes
                                // the default org.
                                getRClient().getUserId(sysMsg.orgId, new NoneParams()).compose(RxHelper.rxSchedulerHelper())
                                        .doOnSubscribe(o -> showLoadingDialog())
                                        .subscribeWith(new ResultObserver<BaseResponse<Integer>>() {
                                            @Override
                                            public void onResult(BaseResponse<Integer> integerBaseResponse) {
                                                dismissLoadingDialog();
                                                OrgBean orgBean = new OrgBean();
                                                orgBean.setId(sysMsg.orgId);
                                                orgBean.setUserId(integerBaseResponse.data);
                                                orgBean.setOrgName(sysMsg.orgName);
                                                model.addOrgInfo(orgBean);
                                            }
                                        });
                            }
                        }
                    }
                }));
    }

    /**
     * Opens the user info screen, passing the given string under "crm_id".
     */
    private void enterPerson(String s) {
        Bundle bundle = new Bundle();
        bundle.putString("crm_id", s);
        startActivity(UserInfoActivity.class, bundle);
    }

    /**
     * Asks the server to enter the project for the message's org and project ids. On success the
     * org must exist locally; if it doesn't, a toast is shown and nothing else happens.
     */
    private void enterProject(SysMsgBean sysMsg) {
        addSubscribe(model.enterProjectByOrgIdAndProjectId(new IsProjectUserParams(null, sysMsg.orgId, sysMsg.projectId))
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<ProjectListBean>>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onResult(BaseResponse<ProjectListBean> response) {
                        dismissLoadingDialog();
                        Bundle bundle = new Bundle();
                        OrgBean org = model.loadOrgById(sysMsg.orgId);
                        if (null == org) {
                            toast(ResourceUtils.getStringById(R.string.organization_does_not_exist));
                            return;
                        }
                        // A stored user id lets the screen switch at once. The org becomes the
                        // default, org, user and project ids are saved, and the details screen
                        // opens with the project id and the server's project data.
                        if (org.userId != null) {
                            model.setDefOrg(org);
                            model.saveOrgId(org.id);
                            model.saveUserId(org.userId);
                            model.saveProjectId(sysMsg.projectId);
                            bundle.putInt("project_id", sysMsg.projectId);
                            bundle.putSerializable("project_name", response.data);
                            startActivity(ProjectDetailsActivity.class, bundle);
                            return;
                        }
                        // With no stored user id, it is fetched first. The same switch and
                        // navigation happen only when the server returns a non-null id; otherwise
                        // the call ends silently after closing the dialog.
                        addSubscribe(getRClient().getUserId(org.id, new NoneParams())
                                .compose(RxHelper.rxSchedulerHelper()).doOnSubscribe(disposable -> {
                            showLoadingDialog();
                        }).subscribeWith(new ResultObserver<BaseResponse<Integer>>() {
                            @Override
                            public void onResult(BaseResponse<Integer> integerBaseResponse) {
                                dismissLoadingDialog();
                                if (null != integerBaseResponse.data) {
                                    model.setDefOrg(org);
                                    model.saveOrgId(org.id);
                                    model.saveUserId(integerBaseResponse.data);
                                    model.saveProjectId(sysMsg.projectId);
                                    bundle.putInt("project_id", sysMsg.projectId);
                                    bundle.putSerializable("project_name", (Serializable) response.data);
                                    startActivity(ProjectDetailsActivity.class, bundle);
                                }
                            }
                        }));
                    }
                }));
    }

    /**
     * Checks the current user's organization list on the server for orgId. On a match, the local
     * record for that id becomes the default and the event screen opens; with no match, a toast is
     * shown.
     */
    private void gotoOrg(int orgId) {
        addSubscribe(model.getOrgInfosByUserId(new OrgIdParams())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                }).subscribeWith(new ResultObserver<BaseResponse<List<OrgBean>>>() {
                    @Override
                    public void onResult(BaseResponse<List<OrgBean>> listBaseResponse) {
                        dismissLoadingDialog();
                        boolean isHasOrgId = false;
                        for (OrgBean orgBean : listBaseResponse.data) {
                            if (orgBean.id == orgId) {
                                isHasOrgId = true;
                                model.setDefOrg(model.loadOrgById(orgId));
                                startActivity(EventActivity.class);
                            }
                        }
                        if (!isHasOrgId) {
                            toast("人员已不在组织内");
                        }
                    }
                }));
    }

    /**
     * page starts at 1 (see showDataNullView). isRef true replaces the list, false appends to it.
     * doOnNext writes each fetched page to local storage before onResult receives it.
     */
    @SuppressLint("CheckResult")
    public void getSysMessage(int page, boolean isRef) {
        model.querySystemMsg(new SysMessageParams(page, model.getCrmId())).doOnNext(response -> {
            model.insertSysMsg(response.data.list);
        }).compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse<MessageBean>>() {
                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                        sysMsgList.clear();
                        showStateError(adapter);
                    }

                    @Override
                    public void onResult(BaseResponse<MessageBean> messageBeanBaseResponse) {
                        setSysMessageData(messageBeanBaseResponse.data.list, isRef);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If any system messages are stored locally, the stored messages for the
                        // same page are shown instead, so the list still fills without the
                        // network. Only with none stored does the default error handling run.
                        if (model.getSysMsgNum() > 0) {
                            List<SysMsgBean> sysMsgBeans = model.loadAllSysMsg(page);
                            setSysMessageData(sysMsgBeans, isRef);
                        } else {
                            super.onError(e);
                        }
                    }

                    @Override
                    public void showDataNullView() {
                        super.showDataNullView();
                        // An empty page 1 shows the empty state. An empty later page only fires
                        // loadMoreEvent, letting the view end its load-more spinner.
                        if (page == 1) {
                            showStateDateNull(adapter);
                        } else {
                            loadMoreEvent.call();
                        }
                    }
                });
    }


    /**
     * position indexes sysMsgList directly. Each case starts its own request or navigation from
     * the tapped message.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, View view, int position) {
        SysMsgBean sysMsg = sysMsgList.get(position);
        switch (view.getId()) {
            // For type 1 (service invitation), acceptance is sent only while operation is empty,
            // meaning not yet answered. Other types go to the join-org call every time.
            case R.id.tv_yes:
                if (sysMsg.type == 1) {
                    if (TextUtils.isEmpty(sysMsg.operation)) {
                        agreeOrRefuseService(sysMsg, 1, position);
                    }
                } else {
                    agreeOrRefuseJoinOrg(sysMsg, 1, position);
                }
                break;
            // On an answered service invitation, the same button opens the project instead of
            // declining. For example, operation "已同意" leads to enterProject.
            case R.id.tv_no:
                if (sysMsg.type == 1) {
                    if (TextUtils.isEmpty(sysMsg.operation)) {
                        agreeOrRefuseService(sysMsg, 2, position);
                    } else {
                        enterProject(sysMsg);
                    }
                } else {
                    agreeOrRefuseJoinOrg(sysMsg, 2, position);
                }
                break;
            case R.id.tv_message_name:
                // The view carries a locate-type tag: 1 means the id tag is a person id string,
                // and 2 means it is a project id string.
                Object locateType = view.getTag(R.id.tag_project_list_locate_type);
                if (locateType instanceof Integer) {
                    int type = (int) locateType;
                    switch (type) {
                        case 1:
                            Object loacteTagStr = view.getTag(R.id.tag_project_list_locate_id);
                            if (null != loacteTagStr && loacteTagStr instanceof String) {
                                enterPerson((String) loacteTagStr);
                            }
                            break;
                        case 2:
                            Object projectTagStr = view.getTag(R.id.tag_project_list_locate_id);
                            if (null != projectTagStr && projectTagStr instanceof String) {
                                try {
                                    // The parsed id overwrites the message's own projectId before
                                    // entering. For example, tag "42" makes projectId 42. A
                                    // non-numeric tag is logged, and nothing opens.
                                    sysMsg.projectId = Integer.parseInt((String) projectTagStr);
                                    enterProject(sysMsg);
                                } catch (Exception e) {
                                    LogUtils.e(e, e.getLocalizedMessage());
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
                break;
            case R.id.activityText:
                // The click is reported before any type check, so it is counted even when nothing
                // opens.
                BuriedPointReporter.clickNotice(ClickNoticeBehavior.CLICK_NOTICE_CHECK.index);
                if (sysMsg.type == SysMsgEnum.OFFICIAL_INFORM.type || sysMsg.type == SysMsgEnum.OFFICIAL_ACTIVITY.type) {
                    // Official notices and activities open only when contextExt is an http or
                    // https URL. The screen receives the type, record id and URL; any other value
                    // shows an unsupported toast.
                    if (sysMsg.contextExt != null && (sysMsg.contextExt.startsWith("http://") | sysMsg.contextExt.startsWith("https://"))) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("functions_type", sysMsg.type);
                        bundle.putString("functions_id", sysMsg.activityRecordId);
                        bundle.putString("functions_contextExt", sysMsg.contextExt);
                        startActivity(OfficialFunctionsActivity.class, bundle);
                    } else {
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.do_not_support_viewing_the_type_of_activity_for_the_time_being));
                    }
                } else if (sysMsg.type == SysMsgEnum.CREATE_PROJECT_GROUP.type) {
                    // For create-project-group messages, contextExt holds the chat session id. An
                    // empty value makes the tap do nothing.
                    String sessionId = sysMsg.contextExt;
                    if (TextUtils.isEmpty(sessionId)) return;
                    Bundle bundle = new Bundle();
                    bundle.putString("session_id", sessionId);
                    startActivity(ChatActivity.class, bundle);
                }
                break;
            case R.id.tv_join_org:
                // Enters the organization on the server, then makes the local record for that id
                // the default. MainActivity opens with goto_location 20.
                getRClient().enterOrgByCrmId(new OrgIdParams(sysMsg.orgId))
                        .compose(RxHelper.rxSchedulerHelper())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                showLoadingDialog();
                            }
                        }).subscribeWith(new ResultObserver<BaseResponse<Object>>() {
                    @Override
                    public void onResult(BaseResponse<Object> objectBaseResponse) {
                        model.setDefOrg(model.loadOrgById(sysMsg.orgId));
                        Bundle bundle = new Bundle();
                        bundle.putInt("goto_location", 20);
                        startActivity(MainActivity.class, bundle);
                    }
                });
                break;
            case R.id.tv_chat:
                // Fetches the one-to-one chat session with the sender and stores it locally before
                // opening the chat. A null session shows a timeout toast instead.
                addSubscribe(model.getChatSession(new GetSessionParams(sysMsg.sendId, CHAT_TYPE.C2C_CHAT.chatType))
                        .doOnSubscribe(disposable -> showLoadingDialog())
                        .subscribeWith(new ResultObserver<BaseResponse<ChatSessionsBean>>() {
                            @Override
                            public void onResult(BaseResponse<ChatSessionsBean> chatSessionsBeanBaseResponse) {
                                dismissLoadingDialog();
                                if (null != chatSessionsBeanBaseResponse.data) {
                                    model.insertOrUpdateChatSession(chatSessionsBeanBaseResponse.data);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("session_id", chatSessionsBeanBaseResponse.data.sessionId);
                                    startActivity(ChatActivity.class, bundle);
                                } else {
                                    toast(ResourceUtils.getStringById(R.string.link_timeout_please_try_again));
                                }
                            }
                        }));
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SysMsgBean sysMsg = sysMsgList.get(position);
    }

    /**
     * Opens message settings with the current title and the session id of the session loaded by
     * readMsg.
     */
    @Override
    protected void onRightTextClick() {
        super.onRightTextClick();
        Bundle bundle = new Bundle();
        bundle.putString("title", titleText.get());
        bundle.putString("session_id", chatSession.sessionId);
        startActivity(MessageSettingActivity.class, bundle);
    }

    /**
     * Loads the system chat session from local storage and marks it read on the server. On
     * success, the unread count is set to 0 and saved locally. Any chat listener registered on
     * MessageManager is then told, so other screens can clear their badges.
     */
    public void readMsg() {
        chatSession = model.getSysChatSession();
        addSubscribe(model.readChatSession(new ReadChatParams(chatSession.id, chatSession.sessionId))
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
                        CallbackUtils.invoke(MessageManager.getInstance().chatMsgListener, new ActionCallback<IChatReadAllListener>() {
                            @Override
                            public void call(IChatReadAllListener listener) {
                                listener.onChatReadAllListener(chatSession);
                            }
                        });
                    }
                }));
    }

    /**
     * Builds the adapter over sysMsgList itself, so later list changes only need a notify. This
     * view model is registered for both row taps and child-view taps.
     */
    public void setAdapter(@NonNull RecyclerView rvProjectMessage) {
        adapter = new SysMessageAdapter(R.layout.item_message_sys, sysMsgList);
        rvProjectMessage.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * Null input is treated as an empty list, so a refresh with null still clears the screen. For
     * example, a refresh with 20 items leaves 20, and a load-more of 20 onto those leaves 40. Each
     * branch redraws everything, then fires the event that lets the view stop its refresh or
     * load-more state.
     */
    public void setSysMessageData(List<SysMsgBean> sysListBeans, boolean isRef) {
        if (sysListBeans == null) {
            sysListBeans = new ArrayList<>();
        }
        if (isRef) {
            sysMsgList.clear();
            sysMsgList.addAll(sysListBeans);
            adapter.notifyDataSetChanged();
            refreshEvent.call();
        } else {
            sysMsgList.addAll(sysListBeans);
            adapter.notifyDataSetChanged();
            loadMoreEvent.call();
        }
    }
}
