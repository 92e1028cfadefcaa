/*
 * Drives the message tab's session list, which is only ever rebuilt from the local database:
 * server refreshes, incoming session changes and read marks are written there first, and then
 * loadLocalSessions refills the shared sessions list, notifies the adapter and republishes the
 * unread total. After a server refresh, the do-not-disturb flag of each group and one-to-one
 * session in the response is pushed to the IM SDK at a throttled pace. Item clicks are routed by
 * the session's target string and chat type to a message box, the chat page or a generic
 * notification page. Because loadLocalSessions calls setValue, every path that reaches it must run
 * on the main thread.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.SessionBean;
import com.renraren.investmentmanager.bean.SystemLoginBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.enums.CHAT_TYPE;
import com.renraren.investmentmanager.enums.DISTURB_TYPE;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.ReadChatParams;
import com.renraren.investmentmanager.params.SystemLoginParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.view.activitys.chat.DefaultChatActivity;
import com.renraren.investmentmanager.view.activitys.home.ChatActivity;
import com.renraren.investmentmanager.view.adapter.SessionChatAdapter;
import com.renraren.investmentmanager.view.fragment.home.ApprovalMessageFragment;
import com.renraren.investmentmanager.view.fragment.home.ProjectMessageFragment;
import com.renraren.investmentmanager.view.fragment.home.SysMessageFragment;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import unnamed.DataRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * 消息tab：会话列表（本地库先显示，再与服务端同步）、未读数、其它端在线提示，以及会话的免打扰同步到腾讯 IM
 */
public class MessageViewModel extends XBaseViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Final, and only cleared and refilled inside loadLocalSessions, so the positions used by
     * onItemClick and nextUnreadPosition refer to the latest local load.
     */
    public final List<ChatSessionsBean> sessions = new ArrayList<>();
    /**
     * Null until setAdapter runs; loadLocalSessions checks for that, so a load before the view
     * exists only fills the list.
     */
    public SessionChatAdapter adapter;

    /**
     * 全部会话的未读总数，界面用它显示底部消息tab的红点
     */
    public SingleLiveEvent<Integer> unreadNumEvent = new SingleLiveEvent<>();
    /**
     * 一次刷新结束（成功或失败），界面据此收起下拉刷新
     */
    public SingleLiveEvent<Void> refreshDone = new SingleLiveEvent<>();

    public MessageViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public void setAdapter(RecyclerView recyclerView) {
        // The current CRM id is read once, when the adapter is built.
        adapter = new SessionChatAdapter(R.layout.item_session_chat, sessions, getCrmId());
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 本地库中的会话（置顶、更新时间倒序）
     */
    public void loadLocalSessions() {
        // Clearing first means a null result from the database leaves an empty list rather than
        // stale rows.
        sessions.clear();
        List<ChatSessionsBean> local = model.loadAllSessionChat();
        if (local != null) {
            sessions.addAll(local);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // setValue is LiveData's main-thread setter, so this method and every caller of it must
        // run on the main thread.
        unreadNumEvent.setValue(model.getUnReadRedNum());
    }

    /**
     * 从服务端拉取会话写入本地库后重新显示
     */
    public void refreshSessions() {
        addSubscribe(model.getChatSessions()
                .doOnNext(response -> {
                    // This runs before observeOn, so the database write finishes upstream before
                    // the main-thread reload reads it back.
                    if (response.data != null && response.data.chatSessions != null) {
                        model.insertOrUpdateChatSession(response.data.chatSessions);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultObserver<BaseResponse<SessionBean>>() {
                    @Override
                    public void onResult(BaseResponse<SessionBean> response) {
                        // Every outcome reloads from the database and then fires refreshDone, so
                        // pull-to-refresh is released whether the request succeeds, returns no
                        // data or fails. The disturb sync in between uses the server list, so only
                        // sessions in this response are pushed.
                        loadLocalSessions();
                        if (response.data != null) {
                            syncSessionDisturb(response.data.chatSessions);
                        }
                        refreshDone.call();
                    }

                    @Override
                    public void showDataNullView() {
                        loadLocalSessions();
                        refreshDone.call();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadLocalSessions();
                        refreshDone.call();
                    }
                }));
    }

    /**
     * 新消息到达或会话变化：按本地库重排
     */
    public void onSessionChanged(ChatSessionsBean session) {
        // A null session skips the write but still reloads, which just refreshes the order and the
        // unread count.
        if (session != null) {
            model.insertOrUpdateChatSession(session);
        }
        loadLocalSessions();
    }

    /**
     * 会话已读：本地清零并告诉服务端
     */
    public void readSession(ChatSessionsBean session) {
        if (session == null) {
            return;
        }
        // The in-memory bean is zeroed before the database update, so the reload below already
        // shows no badge; local state does not depend on the server's reply.
        session.setUnreadNum(0);
        model.updateChatSessionRead(session);
        loadLocalSessions();
        addSubscribe(model.readChatSession(new ReadChatParams(session.id, session.sessionId))
                .subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onResult(BaseResponse<Boolean> response) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }));
    }

    /**
     * 第一个有未读消息、且在 fromPosition 之后的会话位置；没有时回到第一个有未读的，仍没有返回 -1
     */
    public int nextUnreadPosition(int fromPosition) {
        // Example: with unread counts [0, 3, 0, 2], a fromPosition of 1 returns 3. With
        // fromPosition 3 the first loop finds nothing and the wrap-around loop returns 1. Passing
        // -1 scans the whole list in the first loop.
        for (int i = fromPosition + 1; i < sessions.size(); i++) {
            if (sessions.get(i).unreadNum > 0) return i;
        }
        // The bound on sessions.size() keeps a fromPosition past the end from indexing out of
        // range.
        for (int i = 0; i <= fromPosition && i < sessions.size(); i++) {
            if (sessions.get(i).unreadNum > 0) return i;
        }
        return -1;
    }

    /**
     * 是否有 PC 端或网页端登录着同一账号
     */
    public void checkOtherSystemLogin(ActionCallback<Boolean> callback) {
        addSubscribe(model.atPresentOtherSystemLogin(new SystemLoginParams())
                .subscribeWith(new ResultObserver<BaseResponse<List<SystemLoginBean>>>() {
                    @Override
                    public void onResult(BaseResponse<List<SystemLoginBean>> response) {
                        // The result is true only when the returned list is reported non-empty; a
                        // missing body or a failed request both count as no other login.
                        callback.call(!CollectionUtils.checkListIsNull(response.data));
                    }

                    @Override
                    public void showDataNullView() {
                        callback.call(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.call(false);
                    }
                }));
    }

    /**
     * 网络是否可用（异步）
     */
    public void checkNetwork(ActionCallback<Boolean> callback) {
        // The answer arrives later through NetworkUtils' callback, not as a return value.
        NetworkUtils.isAvailableAsync(available -> callback.call(available));
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Guards against a click position that no longer exists after the list was reloaded.
        if (position < 0 || position >= sessions.size()) {
            return;
        }
        openSession(sessions.get(position));
    }

    /**
     * 审批、通知、系统消息有各自的消息盒子；单聊群聊进聊天页，其它通知类会话进通用通知页
     */
    public void openSession(ChatSessionsBean session) {
        // session must be non-null. The target-string checks come before the chat-type check, so a
        // session whose target contains "approval_msg" opens the approval box even if its type is
        // group chat. A null target counts as an empty string and falls through to the type
        // checks.
        Bundle bundle = new Bundle();
        bundle.putString("session_id", session.sessionId);
        String to = session.getTo() == null ? "" : session.getTo();
        if (to.contains("approval_msg")) {
            startContainerActivity(ApprovalMessageFragment.class.getCanonicalName(), bundle);
        } else if (to.contains("org_msg")) {
            startContainerActivity(ProjectMessageFragment.class.getCanonicalName(), bundle);
        } else if (to.contains("sys_msg")) {
            // Unlike the other boxes, the system box is opened without the session bundle.
            startContainerActivity(SysMessageFragment.class.getCanonicalName());
        } else if (session.type == CHAT_TYPE.C2C_CHAT.chatType || session.type == CHAT_TYPE.GROUP_CHAT.chatType) {
            startActivity(ChatActivity.class, bundle);
        } else {
            // Only this generic branch marks the session read here; the other destinations receive
            // the session id and no read call.
            readSession(session);
            startActivity(DefaultChatActivity.class, bundle);
        }
    }

    // ------------------------------------------------------------------ 免打扰与腾讯 IM

    /**
     * 把服务端的免打扰状态逐个同步到 IM，每个间隔 200ms，避免一次调用过多
     */
    private void syncSessionDisturb(List<ChatSessionsBean> list) {
        // Nothing is scheduled when the server sent no sessions.
        if (CollectionUtils.checkListIsNull(list)) {
            return;
        }
        List<ChatSessionsBean> groups = new ArrayList<>();
        List<ChatSessionsBean> singles = new ArrayList<>();
        // Sessions of any other type are left out of both lists and get no IM sync.
        for (ChatSessionsBean bean : list) {
            if (bean.type == CHAT_TYPE.GROUP_CHAT.chatType) {
                groups.add(bean);
            } else if (bean.type == CHAT_TYPE.C2C_CHAT.chatType) {
                singles.add(bean);
            }
        }
        // Zipping with a 200 ms interval releases one bean per tick, so three groups are applied
        // at about 200, 400 and 600 ms, and zip stops once the bean list runs out. The group and
        // single streams run side by side. Interval emits on RxJava's computation scheduler, so
        // the IM calls happen off the main thread.
        addSubscribe(Observable.zip(Observable.fromIterable(groups), Observable.interval(200, TimeUnit.MILLISECONDS),
                (bean, tick) -> {
                    applyGroupSessionDisturb(bean, tick);
                    return bean;
                }).subscribe(bean -> {
        }, e -> LogUtils.e(e)));
        addSubscribe(Observable.zip(Observable.fromIterable(singles), Observable.interval(200, TimeUnit.MILLISECONDS),
                (bean, tick) -> {
                    applyC2CSessionDisturb(bean, tick);
                    return bean;
                }).subscribe(bean -> {
        }, e -> LogUtils.e(e)));
    }

    /**
     * 群会话：把 disturb 同步到 IM。tick 只是节流用的序号
     */
    public static void applyGroupSessionDisturb(ChatSessionsBean bean, Long tick) {
        // A null callback is passed, so setTIMDisturb's default callback logs group failures.
        setTIMDisturb(bean.disturb, bean, null);
    }

    /**
     * 单聊会话：把 disturb 同步到 IM。tick 只是节流用的序号
     */
    public static void applyC2CSessionDisturb(ChatSessionsBean bean, Long tick) {
        // For a one-to-one session with a null callback, setTIMDisturb takes neither branch, so no
        // IM request is made.
        setTIMDisturb(bean.disturb, bean, null);
    }

    /**
     * 设置会话在腾讯 IM 中的接收选项：开启免打扰时仍接收但不提醒。
     * 群会话通过群管理设置；当前 IM SDK 没有单聊的接收选项，单聊的免打扰只保存在服务端，直接回调成功
     */
    public static void setTIMDisturb(int disturb, ChatSessionsBean chat, V2TIMCallback callback) {
        // A group with an empty target id also falls to the else branch, where a supplied callback
        // reports success without any IM call.
        if (chat.type == CHAT_TYPE.GROUP_CHAT.chatType && !TextUtils.isEmpty(chat.to)) {
            // Only OPEN_DISTURB maps to receive-without-notification; any other disturb value maps
            // to normal receive.
            int opt = disturb == DISTURB_TYPE.OPEN_DISTURB.id
                    ? V2TIMGroupInfo.V2TIM_GROUP_RECEIVE_NOT_NOTIFY_MESSAGE
                    : V2TIMGroupInfo.V2TIM_GROUP_RECEIVE_MESSAGE;
            // With no callback supplied, a default one logs failures with the group id, code and
            // description; a supplied callback replaces it entirely.
            V2TIMManager.getGroupManager().setReceiveMessageOpt(chat.to, opt, callback == null ? new V2TIMCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(int code, String desc) {
                    LogUtils.e("免打扰同步失败", chat.to, code, desc);
                }
            } : callback);
        } else if (callback != null) {
            callback.onSuccess();
        }
    }
}
