/*
 * Turns every custom payload from the Tencent IM SDK into local side effects: stored chat rows,
 * listener callbacks, system notifications, dialogs, org cleanup, hot patches and app restarts. It
 * also sends this client's own chat messages and read receipts back out through the SDK. login
 * must run first, because the loginTime it stores is the cutoff that most handlers use to drop
 * pushes from before this session. Incoming payloads take one of two routes. Chat payloads go to
 * the chat listeners and the database. Every other payload goes through addMessage, which switches
 * on the numeric "type" field.
 */
package com.renraren.investmentmanager.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.hms.aaid.HmsInstanceId;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.AppManager;
import com.renraren.investmentmanager.app.RepositoryProvider;
import com.renraren.investmentmanager.app.BackgroundPermissionCache;
import com.renraren.investmentmanager.BuildConfig;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.BackgroundPermissionChangeBean;
import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.bean.ChatOnLineEditBean;
import com.renraren.investmentmanager.bean.DiskSpaceBean;
import com.renraren.investmentmanager.bean.FileNewVersionMsg;
import com.renraren.investmentmanager.bean.HotBean;
import com.renraren.investmentmanager.bean.LockMsgBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.OrgMsgEnum;
import com.renraren.investmentmanager.bean.OtherLinkStateBean;
import com.renraren.investmentmanager.bean.PCOrWebNotifyReadBean;
import com.renraren.investmentmanager.bean.PersenterMessageBean;
import com.renraren.investmentmanager.bean.Push2Bean;
import com.renraren.investmentmanager.bean.Push4Bean;
import com.renraren.investmentmanager.bean.Push5Bean;
import com.renraren.investmentmanager.bean.Push6Bean;
import com.renraren.investmentmanager.bean.PushBean;
import com.renraren.investmentmanager.bean.PushDialogBean;
import com.renraren.investmentmanager.bean.ReBackMsgBean;
import com.renraren.investmentmanager.bean.ReadMsgBean;
import com.renraren.investmentmanager.bean.ReadUrgentMsgBean;
import com.renraren.investmentmanager.bean.RestartBean;
import com.renraren.investmentmanager.bean.ReviewMsgBean;
import com.renraren.investmentmanager.bean.SendMsgSeqIdBean;
import com.renraren.investmentmanager.bean.SynchronizingMsgBean;
import com.renraren.investmentmanager.bean.SysMsgEnum;
import com.renraren.investmentmanager.bean.UrgentMsgBean;
import com.renraren.investmentmanager.bean.UrgentMsgDialogBean;
import com.renraren.investmentmanager.bean.UserMsgBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.db.SysMsgBean;
import com.renraren.investmentmanager.enums.CHAT_MESSAGE_TYPE;
import com.renraren.investmentmanager.enums.CHAT_STATE;
import com.renraren.investmentmanager.enums.CHAT_TYPE;
import com.renraren.investmentmanager.enums.DIALOG_TYPE;
import com.renraren.investmentmanager.enums.DISTURB_TYPE;
import com.renraren.investmentmanager.enums.LanguageCodeMessage;
import com.renraren.investmentmanager.enums.MESSAGE_TYPE;
import com.renraren.investmentmanager.enums.MessagePushType;
import com.renraren.investmentmanager.event.ServiceJoinProjectEvent;
import com.renraren.investmentmanager.event.OrgIdNameEvent;
import com.renraren.investmentmanager.event.ProjectStateEvent;
import com.renraren.investmentmanager.event.ForceOfflineEvent;
import com.renraren.investmentmanager.event.UserSigExpiredEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.network.ApiClient;
import com.renraren.investmentmanager.params.HotPatchParams;
import com.renraren.investmentmanager.ui.FileFloatingButton;
import com.renraren.investmentmanager.ui.chat.ChatProvider;
import com.renraren.investmentmanager.ui.chat.UrgentChatTask;
import com.renraren.investmentmanager.ui.dialog.TaskView;
import com.renraren.investmentmanager.utils.dialog.callback.AbstractViewCallback;
import com.renraren.investmentmanager.view.activitys.event.EventActivity;
import com.renraren.investmentmanager.view.activitys.guide.CreateProjectGroupActivity;
import com.renraren.investmentmanager.view.activitys.home.ChatActivity;
import com.renraren.investmentmanager.view.activitys.home.LoginHolderActivity;
import com.renraren.investmentmanager.view.activitys.home.MainActivity;
import com.renraren.investmentmanager.view.activitys.home.ServiceDialogActivity;
import com.renraren.investmentmanager.view.activitys.task.TaskDescActivity;
import com.renraren.investmentmanager.view.activitys.web.ProjectLogDescActivity;
import com.renraren.investmentmanager.view.services.TimeSyncService;
import com.renraren.investmentmanager.viewmodel.ChatViewModel;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.tinker.TinkerManager;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.umeng.analytics.MobclickAgent;
import com.xiaomi.mipush.sdk.MiPushClient;

import io.reactivex.Observable;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import me.leolin.shortcutbadger.ShortcutBadger;

import unnamed.ClickLocation;
import unnamed.OrgInfoManager;
import unnamed.CurrentChatListener;
import unnamed.ChatMessageManager;
import unnamed.ChatSessionManager;
import unnamed.DiskSpaceSizeListener;
import unnamed.MessageNotifyPrefs;
import unnamed.GlobalDialogs;
import unnamed.DialogLayer;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.IChatReadAllListener;
import unnamed.DataRepository;
import unnamed.SessionListener;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.UrgentMessageListener;
import unnamed.RoutingConfig;
import unnamed.InvestmentManagerApiService;

/**
 * Process-wide singleton that owns the IM listener and the registered UI listeners. Several fields
 * are public and are read or written directly by other classes, so they form part of its contract.
 */
public class MessageManager {

    /**
     * Set by init. Most helpers read it for notifications, starting activities and Tinker paths,
     * so init must run before any push arrives.
     */
    public static Context appContext;
    /**
     * Own crm id captured at login. The incoming-message path compares it with a message's sender
     * so this user's own log comments are not shown twice.
     */
    private String crmId ="";

    /**
     * Set when the SDK reports a disconnect and cleared on the next onConnected that finds a chat
     * listener. If no listener exists at that moment, the flag stays true until a later connect.
     */
    public boolean needReconnect = false;
    /**
     * Holds at most one listener for the chat screen that is open. Registering replaces the
     * previous one, and unregistering empties the slot whatever was stored.
     */
    private final AtomicReference<CurrentChatListener> currentChatListener = new AtomicReference<>();
    /**
     * Single-slot holder exposed through getSessionListener; nothing else in this class reads it.
     */
    private final AtomicReference<UrgentMessageListener> sessionListener = new AtomicReference<>();
    /**
     * Chat type of the open conversation. getCurrentIsGroup compares it with the group constant,
     * and the send methods use the result to pick group or one-to-one routing.
     */
    private int currentChatType;
    /**
     * The single main-list listener. Many branches deliver only when it is non-null, and chat
     * messages are not even stored when it is absent.
     */
    public IChatReadAllListener chatMsgListener;
    /**
     * Receives every raw chat payload and each urgent dialog message. Duplicates are allowed, and
     * unregister removes only the first matching entry.
     */
    public List<SessionListener> urgentMsgListeners = new LinkedList<>();
    public DiskSpaceSizeListener diskSpaceListener;
    /**
     * Emits link-state pushes to observers. It is fed with postValue from a worker thread.
     */
    public final SingleLiveEvent<OtherLinkStateBean> linkStateBus = new SingleLiveEvent<>();

    private final DataRepository renrarenRepository;
    private final MessageNotifyPrefs appSettings;
    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built object.
     */
    private static volatile MessageManager instance;

    /**
     * Server time passed to login. Pushes whose content timestamp is lower are treated as
     * leftovers from before this session and are dropped.
     */
    private long loginTime;

    public IMEventListener imEventListener = new IMEventListener() {
        // Only custom elements are handled; plain SDK messages fall through untouched. A JSON
        // object that has "ext" or "sessionId" counts as a chat message. Any other object goes to
        // addMessage. Any parse failure, or a missing field read further down, throws and is
        // swallowed by the catch at the end.
        @Override
        public void onNewMessage(V2TIMMessage v2TIMMessage) {
            super.onNewMessage(v2TIMMessage);
            try {
                V2TIMCustomElem customElem = v2TIMMessage.getCustomElem();
                if (customElem != null) {
                    // The payload bytes are decoded with the platform default charset, which is
                    // UTF-8 on Android, matching the getBytes calls used when sending.
                    String msgContent = new String(customElem.getData());
                    LogUtils.e("收到消息:" + msgContent);
                    JsonObject jsonObject = new JsonParser().parse(msgContent).getAsJsonObject();
                    if (jsonObject.has("ext") || jsonObject.has("sessionId")) {
                        // Urgent listeners get the raw text before the login-time check, so they
                        // also see chat payloads older than this session.
                        for (SessionListener urgentMsgListener : urgentMsgListeners) {
                            urgentMsgListener.onNewUrgentChatMessage(msgContent);
                        }
                        long timestamp = jsonObject.getAsJsonPrimitive("timestamp").getAsLong();
                        if (timestamp < getLoginTime()) {
                            //登录前的消息不处理
                            return;
                        }
                        // When chatMsgListener is null at this point, the message is neither
                        // stored nor shown. The listener's presence gates persistence as well as
                        // display.
                        if (!TextUtils.isEmpty(jsonObject.getAsJsonPrimitive("sessionId").getAsString()) && chatMsgListener != null) {
                            // Parsing runs on the app's runnable queue. The database insert and
                            // the listener calls are posted back to the UI handler, so listeners
                            // are always invoked on the main thread.
                            AppManager.getInstance().getRunnableQueue().execute(() -> {
                                final ChatMessageBean chatMessageBean = GsonUtils.fromJson(msgContent, ChatMessageBean.class);
                                // Log-comment messages sent by this same account are discarded
                                // before anything is stored.
                                if (chatMessageBean.getMessageType() == CHAT_MESSAGE_TYPE.LOG_COMMENT_MSG.messageType &&
                                        TextUtils.equals(MessageManager.this.crmId, chatMessageBean.getFrom())) {
                                    return;
                                }
                                AppManager.getInstance().getUiHandler().post(() -> {
                                    final boolean IsMySend = TextUtils.equals(renrarenRepository.getCrmId(), chatMessageBean.from);
                                    chatMessageBean.setIsMySend(IsMySend);
                                    renrarenRepository.insertChatMessageDB(chatMessageBean);

                                    // Checked again because the listener may have been
                                    // unregistered between queueing this work and running it.
                                    if (chatMsgListener != null) {
                                        chatMsgListener.onNewChatMessage(chatMessageBean);
                                    }
                                    CurrentChatListener currentListener = currentChatListener.get();
                                    if (currentListener != null) {
                                        currentListener.addToCurrentChat(chatMessageBean);
                                    }
                                });
                            });

                        }
                    } else {
                        // Payloads without chat keys are treated as system pushes and dispatched
                        // by their "type" opcode.
                        addMessage(msgContent);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // An expired user signature and a forced offline are not handled here. Each is only
        // broadcast on RxBus as its own event type for subscribers elsewhere.
        @Override
        public void onUserSigExpired() {
            super.onUserSigExpired();
            LogUtils.e("UserSig已过期");
            RxBus.getDefault().post(new UserSigExpiredEvent());
        }

        @Override
        public void onForceOffline() {
            super.onForceOffline();
            LogUtils.e("离线了");
            RxBus.getDefault().post(new ForceOfflineEvent());
        }

        // The reconnect callback fires only after a preceding onDisconnected. The very first
        // connect after login never calls chatMsgListener.onConnected.
        @Override
        public void onConnected() {
            super.onConnected();
            LogUtils.e("链接腾讯云服务器成功");
            if (MessageManager.this.chatMsgListener != null) {
                if (MessageManager.this.needReconnect) {
                    MessageManager.this.chatMsgListener.onConnected();
                    MessageManager.this.needReconnect = false;
                }
            }
        }

        // Marks that the next successful connection should be reported to the list listener.
        @Override
        public void onDisconnected(int code, String desc) {
            super.onDisconnected(code, desc);
            LogUtils.e("链接腾讯云服务器失败", desc, code);
            MessageManager.this.needReconnect = true;
        }
    };


    /**
     * Resolves the notification-preference store and the repository once. Every later lookup in
     * this class goes through these two references.
     */
    private MessageManager() {

        appSettings = MessageNotifyPrefs.getInstance();
        renrarenRepository = RepositoryProvider.provideRenrarenRepository();

    }

    /**
     * The singleton is created before appContext is assigned. This is harmless because the
     * constructor does not read appContext.
     */
    public static void init(Context context) {
        getInstance();
        appContext = context;
    }

    /**
     * Double-checked locking: the unsynchronized read covers the common case, and the second check
     * inside the lock stops two threads from each creating an instance.
     */
    public static MessageManager getInstance() {
        if (instance == null) {
            synchronized (MessageManager.class) {
                if (instance == null) {
                    instance = new MessageManager();
                }
            }
        }
        return instance;
    }

    /**
     * The crm id and login time are stored before the IM login starts. Pushes delivered as soon as
     * the SDK connects can then already be filtered against this session's start. aLong is also
     * handed to TimeSyncService as the current server time.
     */
    public void login(final Context context, final String uid, final String userSig, String crmId, final Long aLong) {
        LogUtils.e("调用登录逻辑");
        this.crmId = crmId;

        LogUtils.e("登录时间", aLong);
        setLoginTime(aLong);
        TimeSyncService.setCurrentTime(aLong);

        // Vendor push registration happens only after a successful IM login. A failed login is
        // only logged and leaves no offline push configured.
        TUIKit.login(uid, userSig, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {

                LogUtils.e(ResourceUtils.getStringById(R.string.login_successful));
                // RomUtils picks the vendor: Xiaomi devices register with MiPush here, Huawei
                // devices fetch an HMS token below, and other ROMs get no vendor push.
                if (RomUtils.isXiaomi()) {
                    MiPushClient.registerPush(context, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
                }

                if (RomUtils.isHuawei()) {
                    initHuaWeiPushToken(context);
                }

            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                LogUtils.e("登录失败", errCode, errMsg);
            }
        });
    }

    /**
     * Runs the blocking HMS token request inside an Observable so it happens on the schedulers
     * chosen by RxHelper, with the result delivered to applyHuaWeiPushToken.
     */
    @SuppressLint("CheckResult")
    public void initHuaWeiPushToken(Context context) {
        LogUtils.e("上报华为token");
        // The app id is read from the "client/app_id" entry of RoutingConfig and passed to
        // HmsInstanceId.getToken with scope "HCM".
        Observable.<String>create(emitter -> {
            String appId = RoutingConfig.fromContext(context)
                    .getString("client/app_id");
            // An empty token is turned into an error so only the error consumer runs, and no
            // offline push config is sent to the IM SDK.
            String token = HmsInstanceId.getInstance(context).getToken(appId, "HCM");
            if (!TextUtils.isEmpty(token)) {
                emitter.onNext(token);
            } else {
                emitter.onError(new NullPointerException("token为空"));
            }
        }).compose(RxHelper.rxSchedulerHelper()).subscribe(this::applyHuaWeiPushToken, (error) -> {
            error.printStackTrace();
            LogUtils.e("---------------------华为离线消息初始化失败------------------------------");

        });

    }

    /**
     * Logging out disables the four launcher shortcuts, clears vendor offline push and then logs
     * out of TUIKit. The shortcut step is skipped below API 25, where ShortcutManager does not
     * exist.
     */
    public void loginOut() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            appContext.getSystemService(ShortcutManager.class).disableShortcuts(Arrays.asList("scanning", "message", "watermark", "voucher"));
        }
        // Zero means no vendor push is in use. In that case the offline push config call is
        // skipped entirely.
        long offLineId = 0;
        if (RomUtils.isHuawei()) {
            offLineId = BuildConfig.PRIMARY_ID;
        } else if (RomUtils.isXiaomi()) {
            offLineId = BuildConfig.TERTIARY_ID;
        }

        // Re-registers the vendor business id with an empty token, so the IM service has no device
        // token for this client after logout.
        if (offLineId != 0) {
            V2TIMManager.getOfflinePushManager().setOfflinePushConfig(new V2TIMOfflinePushConfig(offLineId, ""), new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    LogUtils.e("---------------------注销离线消息成功------------------------------");

                }

                @Override
                public void onError(int code, String desc) {
                    LogUtils.e("---------------------注销离线消息失败------------------------------", code, desc);

                }
            });
        }

        // TUIKit.logout is started last. Its result comes back asynchronously, after this method
        // has returned.
        TUIKit.logout(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                LogUtils.e("----------退出登录IM失败--------------");
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                LogUtils.e("----------退出登录IM成功--------------");
                MessageManager.this.imEventListener = null;
            }

        });
    }

    /**
     * Must be set to the open conversation's type before insertChatMessge or sendMsg run, since
     * both read it through getCurrentIsGroup.
     */
    public void setCurrentChatType(int groupChat) {
        this.currentChatType = groupChat;
    }

    public CurrentChatListener getCurrentChatListener() {
        return currentChatListener.get();
    }

    /**
     * True only when the stored type equals CHAT_TYPE.GROUP_CHAT. Any other value, including the
     * default zero, counts as one-to-one.
     */
    public boolean getCurrentIsGroup() {
        return currentChatType == CHAT_TYPE.GROUP_CHAT.chatType;
    }

    /**
     * Only one chat screen can receive live messages at a time; a second registration silently
     * replaces the first.
     */
    public void registerCurrentChatListener(CurrentChatListener listener) {
        currentChatListener.set(listener);

    }

    public void unRegisterCurrentChatListener() {
        currentChatListener.set(null);

    }

    /**
     * Plain field write, so whichever screen registers last receives every list callback in this
     * class.
     */
    public void registerOnNewChatMsgListener(final IChatReadAllListener listener) {
        chatMsgListener = listener;
    }

    public void unRegisterOnNewChatMsgListener() {
        chatMsgListener = null;
    }

    /**
     * The same instance added twice is called twice per message.
     */
    public void registerOnNewUrgentMsgListener(final SessionListener newListener) {
        urgentMsgListeners.add(newListener);
    }

    /**
     * LinkedList.remove drops only the first equal entry.
     */
    public void unregisterOnNewUrgentMsgListener(final SessionListener newListener) {
        urgentMsgListeners.remove(newListener);
    }

    /**
     * Returns whatever registerSessionListener stored last, or null once unregistered.
     */
    public UrgentMessageListener getSessionListener() {
        return sessionListener.get();
    }

    public void unRegisterSessionListener() {
        sessionListener.set(null);

    }

    /**
     * Replaces any earlier value in the single slot.
     */
    public void registerSessionListener(UrgentMessageListener listener) {
        sessionListener.set(listener);

    }

    /**
     * Same value the handlers read directly through the loginTime field.
     */
    public long getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(long loginTime) {
        LogUtils.e(ResourceUtils.getStringById(R.string.login_time) + loginTime);
        this.loginTime = loginTime;
    }

    public static void cleanCrmId() {

    }

    /**
     * Central dispatcher for non-chat pushes. The numeric "type" is mapped through
     * MESSAGE_TYPE.matchOpCode, and an unknown opcode falls into the default branch and does
     * nothing. Most branches parse the whole payload into their own bean and apply the login-time
     * cutoff themselves. Every exception thrown on this thread is caught at the bottom, so one bad
     * push cannot break the IM callback.
     */
    public void addMessage(final String message) {
        try {
            JsonElement jsonTree = new JsonParser().parse(message);
            // A payload without a numeric "type" throws here, and the push is dropped by the outer
            // catch.
            final int messageType = jsonTree.getAsJsonObject().get("type").getAsInt();
            switch (MESSAGE_TYPE.matchOpCode(messageType)) {
                case DIALOG_MSG:
                    PushDialogBean pushDialogBean = GsonUtils.fromJson(message, PushDialogBean.class);
                    // Dialog pushes are parsed twice. The generic bean decides the path, and
                    // urgent ones are parsed again into the urgent dialog bean.
                    if (pushDialogBean.content.noticeType == MESSAGE_TYPE.URGENT_MSG.messageType) {
                        dialogUrgentMsg(GsonUtils.fromJson(message, UrgentMsgDialogBean.class));
                    } else {
                        //非紧急消息走正常流程
                        dialogDispatcher(pushDialogBean);
                    }
                    break;
                // A hot-fix push carries no data that is used here; it only starts the patch query
                // in getHotPath.
                case HOT_RENOVATE:
                    getHotPath();
                    break;
                case RESTART_APP:
                    //收到重启消息
                    LogUtils.e("收到了重启消息");
                    // Restart pushes have their own catch, so a malformed one is ignored quietly
                    // rather than printed by the outer catch.
                    try {
                        RestartBean restartBean = GsonUtils.fromJson(message, RestartBean.class);
                        final long restartTimestamp = restartBean.getContent().getTimestamp();
                        long loginTime = getLoginTime();
                        if (restartTimestamp < loginTime) {
                            //这是一条过期的消息, 直接扔掉
                            return;
                        }
                        // The app relaunches only when all three fields match exactly: login type
                        // "android", version "347" and operate type "1". A push for another
                        // platform or version is accepted and ignored.
                        String platform = restartBean.getContent().getData().loginType;
                        boolean isAndroid = TextUtils.equals("android", platform);
                        final String version = restartBean.getContent().getData().version;
                        boolean isReStart = TextUtils.equals("347", version);
                        final String operateType = restartBean.getContent().getData().operateType;
                        boolean isRealRestart = TextUtils.equals("1", operateType);
                        if (isAndroid && isReStart && isRealRestart) {
                            ToastAndDialogUtils.toast("新版本已准备好,正在重启生效...");
                            AppUtils.relaunchApp();
                        }
                    } catch (Exception e) {
                    }
                    break;
                case CHANGE_PASSWORD:
                    //修改了密码,去登录页面
                    long timestamp = jsonTree.getAsJsonObject().get("content").getAsJsonObject().get("timestamp").getAsLong();
                    // The password-change push carries its timestamp under content.timestamp. It
                    // is read straight from the JSON tree, and older pushes are ignored.
                    LogUtils.e(timestamp);
                    if (timestamp < getLoginTime()) {
                        return;
                    }
                    // Local teardown happens before the login screen is shown: the floating file
                    // button closes, IM logs out and notifications are cleared. updateAppState's
                    // callback then signs out of analytics and finishes every activity except the
                    // login holder.
                    FileFloatingButton.getInstance().closeButton(false);
                    //腾讯退出
                    loginOut();
                    //通知栏通知移除
                    NotificationUtils.cleanAllNotify(appContext);
                    AppManager.getInstance().updateAppState(false, new ActionCallback<Void>() {
                        @Override
                        public void call(Void unused) {
                            MobclickAgent.onProfileSignOff();
                            LoginHolderActivity.show(com.renraren.investmentmanager.app.AppManager.getAppManager().currentActivity());
                            ActivityUtils.finishOtherActivities(LoginHolderActivity.class);
                        }
                    });
                    //推送数量清除
                    ShortcutBadger.removeCount(appContext);
                    //再清除token和配置信息
                    SPUtils.getInstance("RD_SP_NAME").remove("USER_TOKEN");
                    // Only these four keys in "RD_SP_NAME" are removed. Other user preferences in
                    // that file survive a forced logout.
                    SPUtils.getInstance("RD_SP_NAME").remove("USER_ID");
                    SPUtils.getInstance("RD_SP_NAME").remove("USER_NAME");
                    SPUtils.getInstance("RD_SP_NAME").remove("org_id");
                    //不清除用户设置的相关配置配置
                    break;
                // Urgent-read pushes are handed straight to readUrgentMsg, which applies the
                // platform check.
                case READ_URGENT_MSG:
                    readUrgentMsg(GsonUtils.fromJson(message, ReadUrgentMsgBean.class));
                    break;
                case ONLINE_EDIT_MSG:
                    LogUtils.e("", message);

                    //监听在线编辑
                    final ChatOnLineEditBean fromJson = GsonUtils.fromJson(message, ChatOnLineEditBean.class);
                    // An online edit rewrites the ext of a message already stored locally. Edits
                    // to messages never stored here are dropped.
                    upldateLocalMsg(fromJson);
                    break;
                // App-center pushes are only forwarded as text plus timestamp, and only while a
                // list listener is registered. No system notification is raised.
                case APP_CENTER_MSG:
                    Push6Bean appBean = GsonUtils.fromJson(message, Push6Bean.class);
                    if (chatMsgListener != null) {
                        final long timestamp1 = appBean.getContent().getTimestamp();
                        final String desc = appBean.getContent().getData().data.context;
                        chatMsgListener.onNewAppMessage(desc, timestamp1);
                    }
                    break;
                case SYSTEM_MSG:
                    addSysMsgBox(GsonUtils.fromJson(message, Push2Bean.class).getContent());
                    break;
                // The list listener is told before addProjectMsgBox applies the login-time cutoff,
                // so it also receives project pushes older than this session.
                case PROJECT_MSG:
                    final PushBean pushBean = GsonUtils.fromJson(message, PushBean.class);
                    if (chatMsgListener != null) {
                        chatMsgListener.onNewProjectMessage(pushBean.getContent());
                    }
                    // Raises the notification and broadcasts the project-state event, subject to
                    // the cutoff.
                    addProjectMsgBox(pushBean.getContent());
                    break;
                case APPROVE_MSG:
                    final PushBean auditPushBean = GsonUtils.fromJson(message, PushBean.class);
                    if (chatMsgListener != null) {
                        chatMsgListener.onNewAuditMessage(auditPushBean.getContent());
                    }
                    addAduitMsgBox(auditPushBean.getContent());
                    break;
                case SERVER_MSG:
                    addServerMsgBox(GsonUtils.fromJson(message, Push4Bean.class));
                    break;
                // Only data type 1 triggers org removal. Other leave-org subtypes are parsed and
                // ignored.
                case OUT_ORG_MSG:
                    final Push5Bean outOrgBean = GsonUtils.fromJson(message, Push5Bean.class);
                    Push5Bean.ContentBean contentBean = outOrgBean.getContent();
                    final long outTimestamp = contentBean.getTimestamp();
                    // Uses the loginTime field directly, the same value getLoginTime returns.
                    if (outTimestamp < loginTime) {
                        //这是一条过期的消息, 直接扔掉
                        LogUtils.e(outTimestamp, loginTime);
                        return;
                    }
                    int outOpcode = contentBean.getData().type;
                    if (outOpcode == 1) {
                        deleteOrg(outOrgBean.getOrgId(), contentBean.getSendId());
                    }
                    break;
                // File-lock pushes are not handled here. The parsed bean is posted on RxBus for
                // subscribers elsewhere.
                case FILE_LOCK_MSG:
                    lockMsgDog(GsonUtils.fromJson(message, LockMsgBean.class));
                    break;
                case SYNCHRONIZING_MSG:
                    final SynchronizingMsgBean synchronizingMsgBean = GsonUtils.fromJson(message, SynchronizingMsgBean.class);
                    synchronizingDog(synchronizingMsgBean);
                    break;
                case MY_SYNCHRONIZING_MSG:
                    final UserMsgBean userMsgBean = GsonUtils.fromJson(message, UserMsgBean.class);
                    synchronizingUserDog(userMsgBean);
                    break;
                case REBACK_MSG:
                    final ReBackMsgBean reBackMessage = GsonUtils.fromJson(message, ReBackMsgBean.class);
                    synchronizingMessageReBack(reBackMessage);
                    break;
                case FILE_NEW_VERSION_MSG:
                    final FileNewVersionMsg fileNewVersionMsg = GsonUtils.fromJson(message, FileNewVersionMsg.class);
                    fileNewVersionDog(fileNewVersionMsg);
                    break;
                case DISK_SPACE_SIZE:
                    final DiskSpaceBean diskSpaceBean = GsonUtils.fromJson(message, DiskSpaceBean.class);
                    diskSpace(diskSpaceBean);
                    break;
                // A read report from PC or web goes to both the open chat and the session list,
                // each only if registered.
                case READ_MESSAGE_MSG:
                    PCOrWebNotifyReadBean readBean = GsonUtils.fromJson(message, PCOrWebNotifyReadBean.class);
                    CurrentChatListener listener = this.currentChatListener.get();
                    if (listener != null) {
                        listener.addToCurrentRead(readBean);
                    }
                    if (chatMsgListener != null) {
                        chatMsgListener.onListReadMessage(readBean);
                    }
                    break;
                // The presenter payload wraps a complete chat message as a JSON string in
                // content.data, so it is parsed a second time. Unlike the direct chat path, there
                // is neither a login-time cutoff nor a filter for own log comments.
                case MESSAGE_PRESENTER:
                    final PersenterMessageBean presenterBean = GsonUtils.fromJson(message, PersenterMessageBean.class);
                    final ChatMessageBean presenterMessage = GsonUtils.fromJson(presenterBean.getContent().data, ChatMessageBean.class);
                    if (presenterMessage == null) {
                        return;
                    }
                    // Stored and shown only when the inner message has a session id and a list
                    // listener is registered. Otherwise it is dropped.
                    if (!TextUtils.isEmpty(presenterMessage.sessionId)) {
                        if (chatMsgListener != null) {
                            // The queue hop adds no work before posting. Storage and callbacks
                            // still end up on the UI thread, as in the direct chat path.
                            AppManager.getInstance().getRunnableQueue().execute(() -> {
                                AppManager.getInstance().getUiHandler().post(() -> {
                                    final boolean IsMySend = TextUtils.equals(renrarenRepository.getCrmId(), presenterMessage.from);
                                    presenterMessage.setIsMySend(IsMySend);
                                    renrarenRepository.insertChatMessageDB(presenterMessage);
                                    if (chatMsgListener != null) {
                                        LogUtils.e(message);
                                        chatMsgListener.onNewChatMessage(presenterMessage);
                                    }
                                    CurrentChatListener currentListener = currentChatListener.get();
                                    if (currentListener != null) {
                                        currentListener.addToCurrentChat(presenterMessage);
                                    }
                                });
                            });

                        }
                    }
                    break;
                // Review updates go to the open chat first and then to the list listener, each
                // only if registered.
                case REVIEW_MESSAGE_MSG:
                    ReviewMsgBean reviewBean = GsonUtils.fromJson(message, ReviewMsgBean.class);
                    CurrentChatListener currentChatListener = this.currentChatListener.get();
                    if (currentChatListener != null) {
                        currentChatListener.addToCurrentReview(reviewBean);
                    }
                    if (chatMsgListener != null) {
                        chatMsgListener.onListReviewMessage(reviewBean);
                    }
                    break;
                // Parsed on the worker queue. The permission cache is refreshed only when the
                // push's orgId equals the org currently stored in the repository; pushes for other
                // orgs are ignored.
                case REFRESH_USER_PERM:
                    AppManager.getInstance().getRunnableQueue().execute(()->{
                        try {
                            BackgroundPermissionChangeBean permBean = GsonUtils.fromJson(message, BackgroundPermissionChangeBean.class);
                            if (permBean != null && (permBean.getContent().data.orgId == AppManager.getInstance().getRenrarenRepository().getOrgId())) {
                                BackgroundPermissionCache.updateBackgroundPermission();
                            }
                        }catch (Exception e) {
                            LogUtils.e(e);
                        }
                    });
                    break;
                // postValue is used because this runs on the worker queue rather than the main
                // thread. The value is emitted only while a list listener is registered.
                case LINK_STATE_MSG:
                    AppManager.getInstance().getRunnableQueue().execute(()->{
                        try {
                            OtherLinkStateBean linkBean = GsonUtils.fromJson(message, OtherLinkStateBean.class);
                            if (linkBean != null && chatMsgListener != null) {
                                linkStateBus.postValue(linkBean);
                            }
                        }catch (Exception e) {
                            LogUtils.e(e);
                        }
                    });
                    break;
                // The push has no payload that is used here. It only triggers reportLoginType on
                // the worker queue.
                case REPORT_CURRENT_STATE_MSG:
                    AppManager.getInstance().getRunnableQueue().execute(()->{
                        AppManager.getInstance().reportLoginType();
                    });
                    break;
                // MainActivity opens only when CreateProjectGroupActivity has not set its static
                // intercept flag and CollectionUtils.checkListIsNull accepts the stored org list.
                case CREATE_ORG:
                    List<OrgBean> orgBeanList = renrarenRepository.loadAllOrgInfo();
                    if (!CreateProjectGroupActivity.interceptOrgCreatedMessage && (CollectionUtils.checkListIsNull(orgBeanList))) {
                        ActivityUtils.startActivity(MainActivity.class);

                    }
                    break;
                default://do nothing
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Registers the HMS token under BuildConfig.PRIMARY_ID, the same id that loginOut later
     * re-registers with an empty token.
     */
    private void applyHuaWeiPushToken(String token) throws Exception {
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(new V2TIMOfflinePushConfig(BuildConfig.PRIMARY_ID, token), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                LogUtils.e("---------------------华为离线消息初始化成功------------------------------");

            }

            @Override
            public void onError(int code, String desc) {
                LogUtils.e("---------------------华为离线消息初始化失败------------------------------", code, desc);

            }
        });

    }

    /**
     * System pushes older than loginTime are discarded. Every remaining subtype ends in
     * messageDog; the listed subtypes only add an extra list callback before it.
     */
    private void addSysMsgBox(Push2Bean.ContentBean messageBean) {
        if (messageBean.getTimestamp() < loginTime) {
            //这是一条过期的消息, 直接扔掉
            return;
        }
        switch (SysMsgEnum.matchOpCode(messageBean.getData().type)) {
            // Kick, leave and group-deleted subtypes pass data.contextExt to onGroupDeleteMessage
            // so the list can drop that group.
            case KICK_GROUP:
            case OUT_GROUP:
            case GROUP_DELETE:
                if (chatMsgListener != null) {
                    chatMsgListener.onGroupDeleteMessage(messageBean.data.contextExt);
                }
                messageDog(messageBean);
                break;
            // The activity callback takes no arguments; the list listener refreshes on its own.
            case OFFICIAL_ACTIVITY:
                if (chatMsgListener != null) {
                    chatMsgListener.onActivityMessage();
                }
                messageDog(messageBean);
                break;
            default:
                messageDog(messageBean);
                break;
        }
    }

    /**
     * After the cutoff, every project push broadcasts ProjectStateEvent(1) on RxBus before any
     * notification logic, so subscribers refresh even when notifications are switched off.
     */
    private void addProjectMsgBox(PushBean.ContentBean messageBean) {
        if (messageBean.timestamp < loginTime) {
            //这是一条过期的消息, 直接扔掉
            return;
        }

        //项目状态改变的全局消息
        final ProjectStateEvent stateEvent = new ProjectStateEvent(1);
        RxBus.getDefault().post(stateEvent);

        // Only the overdue-task subtype differs. It copies data.context into desc, which
        // messageDog uses as the notification body when language transformation throws.
        switch (OrgMsgEnum.matchOpCode(messageBean.data.getType())) {
            case TASK_OVERDUE:
                messageBean.desc = messageBean.data.getContext();
                messageDog(messageBean);
                break;
            default:
                messageDog(messageBean);
                break;
        }
    }

    /**
     * Asks the backend for a patch newer than the installed Tinker id, downloads it into Tinker's
     * patch directory and applies it with Bugly's Beta. A null TinkerManager ends the method
     * before any request. Request and download failures are only logged or ignored.
     */
    private void getHotPath() {
        final TinkerManager instance2 = TinkerManager.getInstance();
        if (instance2 == null) {
            return;
        }
        final String channelName = BuriedPointReporter.getChannelName(appContext);
        final File patchDirectory = instance2.getPatchDirectory(appContext);
        String s = "";
        // The pending new Tinker id is preferred. The installed id is used only when no new one is
        // recorded.
        if (!TextUtils.isEmpty(TinkerManager.getNewTinkerId())) {
            s = TinkerManager.getNewTinkerId();
        } else {
            s = TinkerManager.getTinkerId();
        }
        LogUtils.e("融合前", s);
        final String finalS = s;
        // The same literal "347" is compared as the version in the restart branch of addMessage.
        final String channel = "347";
        final HotPatchParams hotPathParams = new HotPatchParams(finalS, channelName, channel);
        ApiClient.getInstance().create(InvestmentManagerApiService.class).getPatch(hotPathParams).compose(RxHelper.rxSchedulerHelper()).subscribe(new ResultObserver<BaseResponse<HotBean>>() {
            @Override
            public void onResult(final BaseResponse<HotBean> hotBeanBaseResponse) {
                // A response without data means no patch is offered, and nothing is downloaded.
                if (hotBeanBaseResponse.data == null) {
                    return;
                }
                LogUtils.e("开始下载");
                // The download target name is patchName plus ".apk" inside the patch directory.
                // onSuccess rebuilds the same path, so both places must keep the same naming.
                FileTransferClient.getInstance().load(hotBeanBaseResponse.data.path, new DownLoadCallback(patchDirectory.getPath(), hotBeanBaseResponse.data.patchName + ".apk") {
                    @Override
                    public void progress(final long currentSize, final long totalSize) {
                    }

                    @Override
                    public void onSuccess(final Object o) {
                        final File file = new File(patchDirectory.getPath() + "/" + hotBeanBaseResponse.data.patchName + ".apk");
                        LogUtils.e(file.getPath());
                        Beta.applyTinkerPatch(appContext, file.getPath());
                        LogUtils.e("融合后", TinkerManager.getTinkerId(), TinkerManager.getNewTinkerId());
                    }

                    @Override
                    public void onError(final Throwable e) {
                        LogUtils.e("失败");
                    }
                });
            }

            @Override
            public void onError(final Throwable e) {
            }
        });

    }


    /**
     * Sends a raw string as a custom one-to-one message. The receiver is the chat prefix from
     * ChatMessageTypeUtils followed by crmId. The result is reported once through pushCallBack:
     * true with a null error on success, or false with an exception on failure. For example, SDK
     * code 6014 with desc "x" yields the message "[6014]:x".
     */
    public void pushMessage(final String crmId, final String message, final ResultCallback<Boolean> pushCallBack) {
        // The payload is encoded with the default charset, UTF-8 on Android, matching how
        // onNewMessage decodes custom data.
        final V2TIMMessage customMessage = V2TIMManager.getMessageManager().createCustomMessage(message.getBytes());
        final V2TIMSendCallback<V2TIMMessage> sendCallBack = new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(final V2TIMMessage v2TIMMessage) {
                //发送成功回调
                pushCallBack.call(true, null);
            }

            @Override
            public void onError(final int code, final String desc) {
                //发送消息失败回调
                pushCallBack.call(false, new Exception(String.format("[%s]:%s", code, desc)));
            }

            @Override
            public void onProgress(final int progress) {
                //发送消息进度回调
            }
        };
        // Arguments are receiver, null group id, priority 1, onlineUserOnly false, and no offline
        // push info. An offline recipient is therefore not woken by a vendor push.
        V2TIMManager.getMessageManager().sendMessage(customMessage, ChatMessageTypeUtils.getChatBeferName() + crmId, null, 1, false, null, sendCallBack);
    }

    /**
     * Service pushes older than this session are dropped. Only data type 1 opens the join-project
     * dialog; every other type is ignored.
     */
    private void addServerMsgBox(Push4Bean bean) {

        Push4Bean.ContentBean contentBean = bean.getContent();
        final long contentBeanTimestamp = contentBean.timestamp;
        if (contentBeanTimestamp < loginTime) {
            //这是一条过期的消息, 直接扔掉
            LogUtils.e(contentBeanTimestamp, loginTime);
            return;
        }
        // All ids and names needed by the dialog travel in one serializable
        // ServiceJoinProjectEvent under "task_data".
        if (contentBean.data.type == 1) {
            final Bundle bundle = new Bundle();
            bundle.putSerializable("task_data",
                    new ServiceJoinProjectEvent(
                            contentBean.orgName,
                            contentBean.projectName,
                            contentBean.inviterName,
                            contentBean.data.id,
                            contentBean.data.sendId,
                            contentBean.data.acceptId,
                            contentBean.data.orgId,
                            contentBean.data.projectId
                    ));
            // Started from the foreground activity rather than appContext, so that activity must
            // exist. overridePendingTransition(0, 0) makes the dialog appear without animation.
            final Activity activity = com.renraren.investmentmanager.app.AppManager.getAppManager().currentActivity();
            final Intent intent = new Intent(activity, ServiceDialogActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
            activity.overridePendingTransition(0, 0);
        }
    }

    /**
     * Shows an in-app dialog for task notices only. Other notice types, or a notice flag other
     * than 1, return before anything is built. The content's context is parsed first so both layer
     * callbacks can read the task fields.
     */
    public void dialogDispatcher(final PushDialogBean pushDialogBean) {
        final PushDialogBean.ContextBean dataBean = pushDialogBean.getContent().getContextToObj();
        if (pushDialogBean.getContent().getNoticeType() != DIALOG_TYPE.TASK_NOTICE_MSG.type) {
            //不是一条任务消息,扔掉
            return;
        }
        // A notice field of 1 marks the push as a notification; any other value means there is
        // nothing to show.
        if (pushDialogBean.getContent().getNotice() != 1) {
            //这条消息不是个通知消息
            return;
        }

        // The layer attaches to the current foreground activity. onLayerBuild inflates the view,
        // then onLayerShow wires the two buttons.
        GlobalDialogs.createGlobalLayer(com.renraren.investmentmanager.app.AppManager.getAppManager().currentActivity(), new AbstractViewCallback() {
            @Override
            public void onLayerShow(final View contentView, final DialogLayer release) {
                contentView.findViewById(R.id.btn_task_cancel).setOnClickListener((view) -> {
                    release.hide();
                });

                // Confirm switches the default org and project to the task's before opening it,
                // but only when that org is present locally. Otherwise the task opens without
                // changing the stored org.
                contentView.findViewById(R.id.btn_task_sure).setOnClickListener((view) -> {
                    release.hide();
                    final DataRepository renrarenRepository = RepositoryProvider.provideRenrarenRepository();
                    final OrgBean orgBean = renrarenRepository.loadOrgById(pushDialogBean.getContent().getOrgId());
                    if (orgBean != null) {
                        renrarenRepository.setDefOrg(orgBean);
                        renrarenRepository.saveOrgId(orgBean.id);
                        renrarenRepository.saveProjectId(dataBean.projectId);
                    }
                    final Bundle bundle = new Bundle();
                    bundle.putInt("goto_location", 4);
                    // relationIds must be a plain decimal integer string. Anything else throws
                    // NumberFormatException inside the click handler, where no catch applies.
                    bundle.putInt("task_id", Integer.parseInt(pushDialogBean.getContent().getRelationIds()));
                    bundle.putInt("task_from", 0);
                    bundle.putInt("task_from_org_id", pushDialogBean.getContent().getOrgId());
                    bundle.putInt("task_from_proj_id", dataBean.projectId);
                    // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                    // application context, not from an Activity.
                    final Intent intent = new Intent(appContext, TaskDescActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtras(bundle);
                    appContext.startActivity(intent);


                });

            }

            @Override
            public View onLayerBuild(final FrameLayout cover) {

                final View contentView = View.inflate(cover.getContext(), R.layout.dialog_task_overall_situation, null);
                //设置标题
                final TextView taskTitle = contentView.findViewById(R.id.task_title);
                taskTitle.setText(dataBean.userName + " " + dataBean.context);
                //设置标签
                final TextView taskDetail = contentView.findViewById(R.id.task_detail);
                taskDetail.setText(dataBean.taskName);

                //设置时间period
                final TextView mDateTime = contentView.findViewById(R.id.task_date_time);
                // Both times must match "yyyy-MM-dd HH:mm:ss". If either fails to parse, the time
                // text view keeps its layout default and the dialog still shows.
                @SuppressLint("SimpleDateFormat") final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    final Date startDate = simpleDateFormat.parse(dataBean.startTime);
                    final Date endDate = simpleDateFormat.parse(dataBean.endTime);
                    if (startDate != null && endDate != null) {
                        final String startDateStr = DateUtils.dateToFormatString(startDate, endDate);
                        mDateTime.setText(startDateStr);

                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return contentView;
            }
        });
    }

    /**
     * Alternative to dialogDispatcher that delegates building and showing to the TaskView
     * constructor, bound to the foreground activity.
     */
    public void dialogDispatcher2(final PushDialogBean pushDialogBean) {
        new TaskView(com.renraren.investmentmanager.app.AppManager.getAppManager().currentActivity(), pushDialogBean);
    }

    /**
     * Urgent messages older than loginTime are dropped. For newer ones, a notification that opens
     * the chat is posted, the message is queued in UrgentChatTask, the urgent counter goes up, the
     * urgent dialog is refreshed, and every urgent listener is told.
     */
    public void dialogUrgentMsg(UrgentMsgDialogBean msgDialogBean) {
        LogUtils.e("1111111111", msgDialogBean.getContent().timestamp, loginTime);
        if (msgDialogBean.getContent().timestamp < loginTime) {
            //这是一条过期的消息, 直接扔掉
            return;
        }
        // siteMsgId is copied from the envelope onto the data bean because later consumers receive
        // only the bean.
        UrgentMsgBean urgentMsgBean = msgDialogBean.getContent().data;
        urgentMsgBean.siteMsgId = msgDialogBean.getContent().siteMsgId;
        // The intent carries seq, session and type so ChatActivity can open the exact conversation
        // and message. source_type 0 and the whole bean ride along as extras.
        Intent intent = new Intent(appContext, ChatActivity.class);
        intent.putExtra("seq_id", urgentMsgBean.seqId);
        intent.putExtra("session_id", urgentMsgBean.sessionId);
        intent.putExtra("session_type", urgentMsgBean.sessionType);
        intent.putExtra("source_type", 0);
        intent.putExtra("urgent_bean", urgentMsgBean);
        // The id returned for the posted notification is stored on the bean, so the same
        // notification can be found later through that id.
        urgentMsgBean.notifyId = NotificationUtils.showUrgent(appContext, urgentMsgBean.title, urgentMsgBean.siteText, "urgent", intent);
        final UrgentChatTask urgentChatTask = UrgentChatTask.getInstance();
        // addUrgentMsg returns the current pending list, and that list is what the dialog shows.
        final List<UrgentMsgBean> urgentMsgBeans = urgentChatTask.addUrgentMsg(urgentMsgBean);
        LogUtils.e(urgentMsgBeans);
        // The counter goes up by exactly one per accepted push, independent of the list size.
        urgentChatTask.setUrgentNum(urgentChatTask.getUrgentNum() + 1);

        urgentChatTask.showDialog(urgentMsgBeans);

        for (final SessionListener listener : urgentMsgListeners) {
            listener.onNewUrgentMessage(urgentMsgBean);
        }
    }

    /**
     * Single slot; a later setter call replaces the earlier listener.
     */
    public void setIDiskSpaceSizeListener(final DiskSpaceSizeListener diskSpaceSizeListener) {
        diskSpaceListener = diskSpaceSizeListener;
    }

    /**
     * Disk-space pushes older than this session are dropped; newer ones are forwarded only when a
     * listener is set.
     */
    public void diskSpace(final DiskSpaceBean diskSpaceBean) {
        if (diskSpaceBean.getContent().getTimestamp() < loginTime) {
            //这是一条过期的消息, 直接扔掉
            return;
        }
        if (diskSpaceListener != null) {
            diskSpaceListener.diskSpaceSize(diskSpaceBean);
        }
    }

    /**
     * Builds a minimal OrgBean holding only name and id, and hands it to OrgInfoManager for
     * storage.
     */
    public void addNewOrg(final String orgName, final int orgId) {
        final OrgInfoManager orgInfoManager = OrgInfoManager.getInstance();
        final OrgBean orgBean = new OrgBean();
        orgBean.setOrgName(orgName);
        orgBean.setId(orgId);
        orgInfoManager.addOrgInfo(orgBean);
    }


    /**
     * Read reports whose login type is "android" are skipped. Any other login type marks the
     * urgent message read in UrgentChatTask.
     */
    public void readUrgentMsg(ReadUrgentMsgBean urgentMsgBean) {
        ReadUrgentMsgBean.ContentBean content = urgentMsgBean.getContent();
        boolean isVersion = TextUtils.equals(content.getLoginType(), "android");
        if (!isVersion) {
            ReadUrgentMsgBean.Data readData = content.data.readData;
            UrgentChatTask.getInstance().readUrgentMsg(readData);
        }
    }



    /**
     * Raises the org-channel notification for a project or task push. The bundle is built first,
     * so its side effects (adding or deleting orgs for some subtypes) happen even when the
     * notification is later suppressed. A push without data is skipped entirely.
     */
    private void messageDog(final PushBean.ContentBean messageBean) {
        if (messageBean.data != null) {
            final SysMsgBean sysMsgBean = messageBean.data;
            Bundle bundle = createOrgMsgLocationData(sysMsgBean);

            // A missing title becomes the official-notice title with the org name, see
            // formatTitle.
            if (TextUtils.isEmpty(messageBean.data.getTitle())) {
                messageBean.data.setTitle(formatTitle(messageBean.data.getOrgName()));
            }

            // The user's org-notification switch is checked after title and bundle preparation, so
            // the title fallback still applies to the data other code reads.
            if (!appSettings.getOrgMessageNotify()) {
                return;
            }

            // The do-not-disturb state of the org's chat session is checked only when the org is
            // stored locally and has a user id. Otherwise the notification goes out.
            OrgBean orgBean = renrarenRepository.loadOrgById(messageBean.data.getOrgId());
            if (orgBean != null && orgBean.getUserId() != null) {
                ChatSessionsBean chatSession = renrarenRepository.getOrgChatSession(orgBean.id, orgBean.getUserId());
                if (chatSession.getDisturb() == DISTURB_TYPE.OPEN_DISTURB.id) {
                    return;
                }
            }
            // The body comes from the language-code template. If that throws, the catch below
            // posts the same notification with desc as the body.
            try {
                String title = messageBean.data.getTitle();
                String content = LanguageCodeMessage.languageTransform(messageBean.data.getLangCode(), messageBean.data.getLangParams());
                Class createProjectActivity = createProjectMsgLocationActivity(messageBean);
                NotificationUtils.show(appContext, title, content, "org", createProjectActivity, bundle);
            } catch (Exception e) {
                String title = messageBean.data.getTitle();
                String content = messageBean.desc;
                Class createProjectActivity = createProjectMsgLocationActivity(messageBean);
                NotificationUtils.show(appContext, title, content, "org", createProjectActivity, bundle);
            }

        }
    }


    /**
     * Audit pushes follow the same steps as messageDog but with fixed routing: MainActivity on the
     * "audit" channel, with goto_location 19 and the org id.
     */
    @ClickLocation(clickLocation = MessagePushType.APPROVE)
    private void addAduitMsgBox(final PushBean.ContentBean messageBean) {
        if (messageBean.timestamp < loginTime) {
            //这是一条过期的消息, 直接扔掉
            LogUtils.e(messageBean.timestamp, loginTime);
            return;
        }
        // The bundle is prepared before the data null check and before the audit-notification
        // switch, so it is built even when nothing is shown.
        Bundle bundle = new Bundle();
        bundle.putInt("goto_location", 19);
        bundle.putInt("org_id", messageBean.data.getOrgId());
        if (messageBean.data != null) {

            if (TextUtils.isEmpty(messageBean.data.getTitle())) {
                messageBean.data.setTitle(formatTitle(messageBean.data.getOrgName()));
            }

            // Governed by the separate audit switch, not by the org switch used for project
            // pushes.
            if (!appSettings.getAuditMessageNotify()) {
                return;
            }

            // The approval session is null-checked here before its disturb flag is read.
            OrgBean orgBean = renrarenRepository.loadOrgById(messageBean.data.getOrgId());
            if (orgBean != null && orgBean.getUserId() != null) {
                ChatSessionsBean chatSession = renrarenRepository.getApprovalChatSession(orgBean.id, orgBean.getUserId());
                if (chatSession != null && chatSession.getDisturb() == DISTURB_TYPE.OPEN_DISTURB.id) {
                    return;
                }
            }

            try {
                String title = messageBean.data.getTitle();
                String content = LanguageCodeMessage.languageTransform(messageBean.data.getLangCode(), messageBean.data.getLangParams());
                // Audit notifications always open MainActivity; the bundle tells it where to go.
                Class createProjectActivity = MainActivity.class;
                NotificationUtils.show(appContext, title, content, "audit", createProjectActivity, bundle);
            } catch (Exception e) {
                String title = messageBean.data.getTitle();
                String content = messageBean.desc;
                Class createProjectActivity = MainActivity.class;
                NotificationUtils.show(appContext, title, content, "audit", createProjectActivity, bundle);
            }
        }
    }

    /**
     * Thin passthrough that posts with the app context and lets NotificationUtils pick the id.
     */
    public void showNotice(String title, String message, String channelId, Class<?> jumpClass, Bundle bundle) {
        NotificationUtils.show(appContext, title, message, channelId, jumpClass, bundle);
    }

    /**
     * Decides whether a chat message may raise a notification. An AI_TE message whose ext at-list
     * contains this user, or "-1", is governed by the @ switch; every other message by the text
     * switch. disturb 1 then suppresses it regardless. Example: group text, text switch on,
     * disturb 0, so it is shown with id (int) notifyId.
     */
    public void showNotice(int disturb, int messageType, String ext, String title, String message, String channelId, Class<?> jumpClass, Bundle bundle, long notifyId) {

        boolean needNotify = true;
        // needNotify starts true. It becomes false only when ext parses into a ChatBean whose
        // at-list includes this user.
        if (messageType == CHAT_MESSAGE_TYPE.AI_TE.messageType && !TextUtils.isEmpty(ext)) {
            ChatBean chatBean = GsonUtils.fromJson(ext, ChatBean.class);
            if (chatBean != null && chatBean.getAtList() != null) {
                LogUtils.e(checkATListHasMe(chatBean.getAtList()), !appSettings.getATMessageNotify());
                needNotify = !checkATListHasMe(chatBean.getAtList()); //如果@列表里没有我就可能需要通知
            }
        }
        //两种判断: 1. 文本消息通知, 2. @消息通知(无论文本或非文本)
        if (needNotify && !appSettings.getTextMessageNotify()) {
            return;
        } else if (!needNotify && !appSettings.getATMessageNotify()) {
            return;
        }

        // Checked after the preference switches, so a muted session suppresses both ordinary and @
        // notifications.
        if (disturb == 1) {
            return;
        }

        // The long id is narrowed to int. Values above Integer.MAX_VALUE wrap, so callers should
        // pass ids that fit in an int.
        NotificationUtils.show(appContext, title, message, channelId, jumpClass, bundle, (int) notifyId);
    }


    /**
     * Picks the activity a system notification opens. Org deletion, leaving a group and member
     * removal open EventActivity; everything else opens MainActivity.
     */
    private Class<?> createSysMsgLocationActivity(Push2Bean.ContentBean messageBean) {
        switch (SysMsgEnum.matchOpCode(messageBean.getData().type)) {
            case DELETE_ORG:
            case OUT_GROUP:
            case DEL_MEMBER:
                return EventActivity.class;
            default:
                return MainActivity.class;
        }
    }

    /**
     * Org leave notifications open EventActivity, log submissions open ProjectLogDescActivity, and
     * all others open MainActivity.
     */
    private Class<?> createProjectMsgLocationActivity(PushBean.ContentBean messageBean) {
        switch (OrgMsgEnum.matchOpCode(messageBean.data.getType())) {
            case ACTIVE_EXIT_ORG:
                return EventActivity.class;
            case LOG_SUBMIT:
                return ProjectLogDescActivity.class;
            default:
                return MainActivity.class;
        }
    }

    /**
     * Builds the extras for an org notification. The switch labels are ordinals of OrgMsgEnum, not
     * opcodes, so reordering or inserting enum constants silently changes this routing. Two
     * branches also change local org data as a side effect.
     */
    @ClickLocation(clickLocation = MessagePushType.ORG)
    private Bundle createOrgMsgLocationData(SysMsgBean messageBean) {
        Bundle bundle = new Bundle();
        //按OrgMsgEnum的序号分发
        switch (OrgMsgEnum.matchOpCode(messageBean.getType()).ordinal()) {
            // Ordinals 13 and 24 route to the task screen using the task id.
            case 13:
            case 24:
                //任务相关
                bundle.putInt("goto_location", 4);
                bundle.putInt("task_id", messageBean.getTaskId());
                break;
            // Ordinal 35 both routes to the org and stores it locally through addNewOrg.
            case 35:
                bundle.putInt("goto_location", 1);
                bundle.putInt("org_id", messageBean.getOrgId());
                addNewOrg(messageBean.getOrgName(), messageBean.getOrgId());
                break;
            // Ordinal 38 adds no extras. It deletes the org locally, and the notification then
            // carries an empty bundle.
            case 38:
                //组织被删除
                deleteOrg(messageBean.getOrgId(), messageBean.getSendId());
                break;
            // Ordinal 12 sets no goto_location; the log id and project id are what
            // ProjectLogDescActivity reads.
            case 12:
                //用户提交了工作日志
                bundle.putInt("log_id", messageBean.getRelationId());
                bundle.putInt("project_id", messageBean.getProjectId());
                bundle.putInt("org_id", messageBean.getOrgId());
                break;
            case 22:
                bundle.putInt("goto_location", 5);
                bundle.putInt("project_id", messageBean.getProjectId());
                bundle.putInt("file_doc_id", messageBean.getRelationId());
                bundle.putInt("org_id", messageBean.getOrgId());
                break;
            case 27:
                bundle.putInt("goto_location", 7);
                bundle.putInt("project_id", messageBean.getProjectId());
                bundle.putInt("file_doc_id", messageBean.getRelationId());
                bundle.putInt("org_id", messageBean.getOrgId());
                break;
            // Ordinals 51 and 53 also use goto_location 1, but add the relation id as task_id.
            case 51:
            case 53:
                bundle.putInt("goto_location", 1);
                bundle.putInt("task_id", messageBean.getRelationId());
                bundle.putInt("org_id", messageBean.getOrgId());
                break;
            // Any other ordinal opens the org's home view.
            default:
                bundle.putInt("goto_location", 1);
                bundle.putInt("org_id", messageBean.getOrgId());

                break;
        }
        return bundle;
    }

    /**
     * Builds the extras for a system notification. It starts from goto_location 1 plus org_id, and
     * only unlisted subtypes are rerouted to 2. Member removal and org deletion remove the org
     * locally as a side effect.
     */
    @ClickLocation(clickLocation = MessagePushType.SYSTEM)
    private Bundle createSysMsgLocationData(Push2Bean.ContentBean messageBean) {
        Bundle bundle = new Bundle();
        bundle.putInt("goto_location", 1);
        bundle.putInt("org_id", messageBean.data.orgId);
        // Example: a JOIN_ORG push stores the new org and keeps goto_location 1. An unlisted
        // subtype ends with goto_location 2 and the same org_id.
        switch (SysMsgEnum.matchOpCode(messageBean.data.type)) {
            // acceptId is passed as deleteOrg's sendId here, so local removal happens only when
            // this user is the one removed.
            case DEL_MEMBER:
            case DELETE_ORG:
                deleteOrg(messageBean.data.orgId, messageBean.data.acceptId);
                break;
            case JOIN_ORG:
                addNewOrg(messageBean.orgName, messageBean.data.orgId);
                break;
            case OUT_GROUP:
            case INVITATION:
                break;
            default:
                bundle.putInt("goto_location", 2);
                break;
        }
        return bundle;
    }

    /**
     * Marks every org and approval session of the org as deleted. Org data is removed only when
     * sendId equals this user's crm id. Removing the default org also resets the stored org id to
     * 0 and opens MainActivity, and any other org only refreshes the list. Finally, an empty org
     * list sends the user to MainActivity.
     */
    private void deleteOrg(int orgId, String sendId) {
        OrgInfoManager orgInfoManager = OrgInfoManager.getInstance();
        OrgBean defaultOrg = orgInfoManager.loadDefaultOrgInfo();
        ChatSessionManager chatSessionManager = ChatSessionManager.getInstance();
        // Null lists are skipped below, so an org without sessions only reaches the org-data
        // steps.
        List<ChatSessionsBean> orgChatSessions = chatSessionManager.getOrgChatSessionByOrgId(orgId);
        List<ChatSessionsBean> approvalChatSessions = chatSessionManager.getApprovalChatSessionyOrgId(orgId);
        //把该组织下的会话标记为删除
        if (orgChatSessions != null) {
            // The whole list is written back on each loop pass, after that element's flag is set.
            // The last pass therefore persists every flag.
            for (ChatSessionsBean session : orgChatSessions) {
                session.setDelFlag(true);
                chatSessionManager.insertOrUpdateChatSession(orgChatSessions);
            }
        }
        if (approvalChatSessions != null) {
            for (ChatSessionsBean session : approvalChatSessions) {
                session.setDelFlag(true);
                chatSessionManager.insertOrUpdateChatSession(approvalChatSessions);
            }
        }
        // The default org is loaded before any deletion, so this compares against the org that was
        // active when the push arrived.
        if (defaultOrg != null && defaultOrg.getId() == orgId) {
            if (!TextUtils.isEmpty(sendId) && TextUtils.equals(renrarenRepository.getCrmId(), sendId)) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.organization_does_not_exist_be_deleted_or_exited));
                orgInfoManager.deleteOrg(orgId);
                renrarenRepository.saveOrgId(0);
                ActivityUtils.startActivity(MainActivity.class);
            }
        } else if (!TextUtils.isEmpty(sendId) && TextUtils.equals(renrarenRepository.getCrmId(), sendId)) {
            // A non-default org is removed silently, with only a list refresh and no toast or
            // navigation.
            orgInfoManager.deleteOrg(orgId);
            if (chatMsgListener != null) {
                chatMsgListener.onListChanage();
            }
        }
        //没有组织了,回到首页
        if (orgInfoManager.loadAllOrgInfo() != null && orgInfoManager.loadAllOrgInfo().isEmpty()) {
            ActivityUtils.startActivity(MainActivity.class);
        }
    }

    /**
     * Records a send result on the session and the message, then refreshes the UI. The session is
     * looked up through the message's own sessionId. Success stores the message as the last text
     * and clears the error id, and failure stores the seq id as the error id. The list listener is
     * called 500 ms later.
     */
    public void updateCurrentSession(final ChatMessageBean chatMessageBean, CHAT_STATE chat_state,
                                     String sessionID) {

        //更新聊天信息
        ChatSessionsBean sessionBean = renrarenRepository.getChatSession(chatMessageBean.sessionId);
        // File-collection messages do not show their raw ext in the session list. A text ChatBean
        // is built from the localized collection label plus the message text.
        if (ChatMessageTypeUtils.checkMsgIsFileGroup(chatMessageBean)) {
            ChatBean chatBean = new ChatBean(ResourceUtils.getStringById(R.string.discussion_file_collection_item, 1) + chatMessageBean.text, CHAT_MESSAGE_TYPE.TEXT.messageType);
            sessionBean.setLastMessageText(GsonUtils.toJson(chatBean));
        } else {
            sessionBean.setLastMessageText(chatMessageBean.ext);
        }
        // Both update and modify times take the message timestamp, so the session list sorts by
        // the message's time, not by the moment of this call.
        sessionBean.setUpdateTime(chatMessageBean.timestamp);
        sessionBean.setLastModifyTime(chatMessageBean.timestamp);
        //1. 判断是发送成功还是发送失败
        if (chat_state == CHAT_STATE.ERROR) {
            //失败
            sessionBean.setErrorMsgId(chatMessageBean.seqId);
        } else {
            sessionBean.setIsReadLastMessage(0);
            //如果成功了, 需要对sessionBean中的ErrorMsgId进行清零
            sessionBean.setErrorMsgId(null);
        }
        // The repository records the last-message state before the session row is upserted.
        renrarenRepository.updateSessionLastMessageState(sessionBean, chat_state);
        renrarenRepository.insertOrUpdateChatSession(sessionBean);

        chatMessageBean.setMsgState(chat_state.messageType);
        renrarenRepository.updateChatMessage(chatMessageBean);

        // ChatViewModel.chatProvider is static and may be null when no chat screen exists; only
        // then is the TIM message status skipped.
        ChatProvider chatProvider = ChatViewModel.chatProvider;
        if (chatProvider != null) {
            chatProvider.updateTIMMessageStatus(chatMessageBean);
        }
        //更新界面
        if (getInstance().chatMsgListener != null) {
            final ChatSessionsBean finalSessionBean = sessionBean;
            // The 500 ms delay runs before onSendMessageEnd. The listener is read again when the
            // timer fires.
            RxHelper.timer(500, () -> {
                getInstance().chatMsgListener.onSendMessageEnd(finalSessionBean);
            });
        }
    }

    /**
     * Two-step send: sendBean is first saved on the server, whose reply fills in seq id, counters
     * and normalized text on the local msgBean. Only after that does sendMsg push it over IM, and
     * only when the server sets needFrontSend. A failed save marks msgBean and its session as
     * errors, and nothing is sent.
     */
    @SuppressLint("CheckResult")
    public void insertChatMessge(final ChatMessageBean msgBean, final ChatMessageBean sendBean, String sessionID,
                                 String sessionNotifyName) {
        // File messages share the local message's unique identification, so the server copy and
        // the local copy refer to the same file.
        if (ChatMessageTypeUtils.isFileType(sendBean)) {
            sendBean.setUniqueIdentification(msgBean.getUniqueIdentification());
        }
        // The subscription is not kept, hence the CheckResult suppression; the observer runs once
        // with either a result or an error.
        renrarenRepository.insertChatMessage(sendBean)
                .subscribeWith(new ResultObserver<BaseResponse<SendMsgSeqIdBean>>() {
                    @Override
                    public void onResult(final BaseResponse<SendMsgSeqIdBean> data) {

                        //处理本地, 消息体的更新
                        msgBean.msgState = CHAT_STATE.SUCCESS.messageType;
                        // Seq id, increment, unread count, text and ext from the server replace
                        // the local draft values before the database row is updated.
                        msgBean.seqId = data.data.seqId;
                        msgBean.increment = data.data.increment;
                        msgBean.unreadNum = data.data.unreadNum;
                        msgBean.sessionName = getInstance().getCurrentIsGroup() ? sessionNotifyName : renrarenRepository.getUserName();
                        msgBean.text = data.data.text.text;
                        msgBean.setExt(data.data.text.ext);
                        //更新消息数据库
                        renrarenRepository.updateChatMessage(msgBean);
                        //更新会话列表数据库
                        updateCurrentSession(msgBean, CHAT_STATE.SUCCESS, sessionID);

                        //这里需要重新判断ext长度了,如果太长就发一条同步消息

                        final String fullText = GsonUtils.toJson(sendBean);
                        // The byte size of the JSON-serialized sendBean decides the route. On
                        // Android the default charset is UTF-8, so one Chinese character costs
                        // three bytes. A text of 2,600 such characters alone gives 7,800 bytes,
                        // which exceeds 7,500.
                        final byte[] bytes = fullText.getBytes();
                        // Above 7,500 bytes, a compact copy is sent instead. Its fields come from
                        // msgBean, not sendBean, so it carries the server-assigned seq id.
                        final boolean needCompart = bytes.length > 7500;
                        if (needCompart) {
                            final ChatMessageBean compartBean = new ChatMessageBean();
                            compartBean.setTimestamp(msgBean.getTimestamp());
                            compartBean.setSeqId(msgBean.getSeqId());
                            compartBean.setAtList(msgBean.getAtList());
                            compartBean.setFrom(msgBean.getFrom());
                            compartBean.setFromName(msgBean.getFromName());
                            compartBean.setTo(msgBean.getTo());
                            compartBean.setSessionId(msgBean.getSessionId());
                            // isLangText true makes sendMsg use the generic offline-push
                            // description instead of formatting ext.
                            compartBean.setIsLangText(Boolean.TRUE);
                            compartBean.setSessionName(msgBean.getSessionName());
                            compartBean.setMessageType(msgBean.getMessageType());
                            //把ext和text置空,再通过消息队列发送过去
                            try {
                                // The preview is the first 50 characters plus "...". A text
                                // shorter than 50 characters, or a null text, throws here, so the
                                // fixed fallback sentence is used instead.
                                compartBean.descriptionText = msgBean.text.substring(0, 50) + "...";
                            } catch (Exception e) {
                                compartBean.descriptionText = "您有一条新消息...";
                                e.printStackTrace();
                            }
                            // Text and ext are cleared so the IM payload stays small.
                            compartBean.text = null;
                            compartBean.setExt(null);
                            //调起同步队列
                            sendMsg(msgBean.sessionName, sessionID, compartBean, compartBean.getTo(),
                                    data.data.needFrontSend);
                        } else {
                            //正常走
                            sendMsg(msgBean.sessionName, sessionID, sendBean, sendBean.to, data.data.needFrontSend);
                        }
                    }

                    // The local message and its session are marked as errors. sendMsg is not
                    // reached on this path.
                    @Override
                    public void onError(final Throwable e) {
                        e.printStackTrace();
                        msgBean.msgState = CHAT_STATE.ERROR.messageType;
                        renrarenRepository.updateChatMessage(msgBean);
                        updateCurrentSession(msgBean, CHAT_STATE.ERROR, sessionID);
                    }
                });

    }

    /**
     * Sends a chat bean as a custom IM message with offline push info. It is addressed as a group
     * message or a one-to-one message depending on getCurrentIsGroup. shouldSend false returns
     * before anything is built. The send callbacks do nothing, so delivery failures after this
     * point go unreported.
     */
    public void sendMsg(final String sessionName, final String sessionID, final ChatMessageBean sendBean,
                        final String toUid, final boolean shouldSend) {

        // The server decides whether the client must deliver, through needFrontSend.
        if (!shouldSend) {
            return;
        }
        // sessionType is written onto the bean before serialization, so the receiver sees the
        // routing type inside the payload.
        sendBean.sessionType = getInstance().getCurrentIsGroup() ? CHAT_TYPE.GROUP_CHAT.chatType :
                CHAT_TYPE.C2C_CHAT.chatType;
        final String fullText = GsonUtils.toJson(sendBean);
        //注意这里, 消息路由 sessionName 是会话名称 'fromName' 是消息来源这个

        final V2TIMSendCallback<V2TIMMessage> sendCallBack = new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(final V2TIMMessage v2TIMMessage) {
                //发送成功回调
            }

            @Override
            public void onError(final int code, final String desc) {
                //发送消息失败回调
            }

            @Override
            public void onProgress(final int progress) {
                //发送消息进度回调
            }
        };
        // The payload is frozen here. Changes made to sendBean after this line are not sent.
        final V2TIMMessage customMessage = V2TIMManager.getMessageManager().createCustomMessage(fullText.getBytes());
        // Offline push: the session name is the title, and the description is either a generic
        // line for compact messages or the formatted ext. Group messages prefix the sender name,
        // for example "Li: hello".
        final V2TIMOfflinePushInfo info = new V2TIMOfflinePushInfo();
        info.setTitle(sessionName);
        if (sendBean.isLangText != null && sendBean.isLangText) {
            if (getCurrentIsGroup()) {
                info.setDesc(sendBean.fromName + ": 您收到一条新消息...");
            } else {
                info.setDesc("您收到一条新消息...");
            }
        } else {
            LogUtils.e(getCurrentIsGroup(), sendBean.fromName);
            final String prefix = getCurrentIsGroup() ? sendBean.fromName + ":" : "";
            LogUtils.e(sendBean.getExt());
            info.setDesc(prefix +
                    ChatMessageFormatter.getInstance().formatMsg(sendBean.getExt(), sendBean.sessionType));
        }
        LogUtils.e("离线消息:", info.getTitle(), info.getDesc(), info.getExt());
        // The session id travels in the push ext, so a tapped offline notification can identify
        // the conversation.
        info.setExt(sessionID.getBytes());
        // OPPO devices post the offline push on the "chat" notification channel.
        info.setAndroidOPPOChannelID("chat");
        // A file-collection message with empty text gets the localized label written to the local
        // database. This runs after fullText was serialized, so only the stored copy changes, not
        // the payload being sent.
        if (ChatMessageTypeUtils.checkMsgIsFileGroup(sendBean) && TextUtils.isEmpty(sendBean.getText())) {
            sendBean.setText(ResourceUtils.getStringById(R.string.discussion_file_collection_item, 1));
            ChatMessageManager.getInstance().updateChatMessage(sendBean);
        }
        // For groups, the receiver is null and the group id is prefix + toUid. For one-to-one
        // chats it is the reverse. Priority 1 and onlineUserOnly false are passed in both cases.
        V2TIMManager.getMessageManager().sendMessage(customMessage,
                getCurrentIsGroup() ? null : ChatMessageTypeUtils.getChatBeferName() + toUid, getCurrentIsGroup() ?
                        ChatMessageTypeUtils.getChatBeferName() + toUid : null, 1,
                false, info, sendCallBack);
    }

    //发送已读消息
    public void sendNofiyMsg(final String sessionName, final String sessionID, final ReadMsgBean sendBean, final String toUid) {
        // Sends a read receipt as a one-to-one custom message to prefix + toUid, with no offline
        // push info, so an offline peer receives it only when it next syncs.
        final String fullText = GsonUtils.toJson(sendBean);

        final V2TIMSendCallback<V2TIMMessage> sendCallBack = new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(final V2TIMMessage v2TIMMessage) {
                //发送成功回调
            }

            @Override
            public void onError(final int code, final String desc) {
                //发送消息失败回调
            }

            @Override
            public void onProgress(final int progress) {
                //发送消息进度回调
            }
        };
        final V2TIMMessage customMessage = V2TIMManager.getMessageManager().createCustomMessage(fullText.getBytes());

        // Always addressed as one-to-one, even for group sessions; the read receipt goes to the
        // single uid given.
        V2TIMManager.getMessageManager().sendMessage(customMessage, ChatMessageTypeUtils.getChatBeferName() + toUid, null,
                1, false, null, sendCallBack);
    }

    /**
     * Returns true on the first entry whose crmId equals this user's or "-1". An empty list
     * returns false.
     */
    private boolean checkATListHasMe(ArrayList<ChatBean.AITEBean> atList) {
        //判断@的人是否包括自己或者@了所有人
        for (ChatBean.AITEBean bean : atList) {
            if (TextUtils.equals(bean.crmId, renrarenRepository.getCrmId()) || TextUtils.equals(bean.crmId, "-1")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Example: org name "研发部" gives "官方通知：研发部". Null or empty gives just "官方通知".
     */
    private String formatTitle(String orgName) {
        if (TextUtils.isEmpty(orgName)) {
            return "官方通知";
        } else {
            return String.format("官方通知：%s", orgName);
        }
    }

    private void fileNewVersionDog(FileNewVersionMsg fileNewVersionMsg) {
        int oprType = fileNewVersionMsg.getContent().getData().docSource;
        if (oprType == 0) {
        }
    }

    /**
     * Posts the bean itself on RxBus, so subscribers must listen for LockMsgBean by type.
     */
    private void lockMsgDog(LockMsgBean lockMsgBean) {
        RxBus.getDefault().post(lockMsgBean);
    }

    /**
     * An org-remark update made by this same account is broadcast as OrgIdNameEvent with org id
     * and remark. All other sync pushes, including remark updates from other accounts, go to the
     * list listener as type plus payload, and only if it is registered.
     */
    private void synchronizingDog(SynchronizingMsgBean synchronizingMsgBean) {
        if (synchronizingMsgBean.getContent().getType() == MESSAGE_TYPE.UPDATE_ORG_REMARK.messageType && TextUtils.equals(synchronizingMsgBean.getContent().getFrom(), renrarenRepository.getCrmId())) {
            RxBus.getDefault().post(new OrgIdNameEvent(synchronizingMsgBean.getContent().getOrgId(), synchronizingMsgBean.getContent().getOrgNameNote()));

        } else if (chatMsgListener != null) {
            chatMsgListener.onNewSynchronizingMessage(synchronizingMsgBean.getContent().getType(), synchronizingMsgBean.getContent().getPayLoad());

        }
    }

    /**
     * User sync payloads are forwarded only while a list listener is registered; otherwise they
     * are lost.
     */
    private void synchronizingUserDog(UserMsgBean userMsgBean) {
        if (chatMsgListener != null) {
            chatMsgListener.onNewSynchronizingUserMessage(userMsgBean.getContent().getPayLoad());

        }
    }

    /**
     * Acts only while a chat screen is registered. Type 11 calls onMessageReback and type 14 calls
     * notifyVoiceMessage, both with the payload's session and seq id. Any other type is ignored.
     */
    private void synchronizingMessageReBack(ReBackMsgBean bean) {
        CurrentChatListener currentListener = currentChatListener.get();
        if (currentListener != null) {
            final ReBackMsgBean.ContentBean content = bean.getContent();
            final int type = content.type;
            if (type == 11) {
                final ReBackMsgBean.PayLoadBean payLoad = content.payLoad;
                currentListener.onMessageReback(payLoad.getSessionId(), payLoad.getSeqId());
            } else if (type == 14) {
                final ReBackMsgBean.PayLoadBean payLoad = content.payLoad;
                currentListener.notifyVoiceMessage(payLoad.getSessionId(), payLoad.getSeqId());
            }
        }
    }

    /**
     * System-push counterpart of the org messageDog. The bundle is built first (which may add or
     * delete an org), and the list listener is told before any notification switch is checked, so
     * the in-app list updates even with notifications off.
     */
    private void messageDog(final Push2Bean.ContentBean messageBean) {

        if (messageBean.data != null) {
            // Side effects of createSysMsgLocationData run for every system push with data,
            // regardless of settings.
            Bundle bundle = createSysMsgLocationData(messageBean);

            if (TextUtils.isEmpty(messageBean.getData().title)) {
                messageBean.data.title = formatTitle("");
            }
            if (chatMsgListener != null) {
                LogUtils.e(messageBean.data.context, messageBean.timestamp);
                chatMsgListener.onNewSysMessage(messageBean);

            }

            // Only the system notification is gated by the switch and the mute check below; the
            // listener already received the message.
            if (!appSettings.getSysMessageNotify()) {
                return;
            }

            // Uses the single system session's disturb flag, not a per-org session.
            ChatSessionsBean chatSession = renrarenRepository.getSysChatSession();
            if (chatSession.getDisturb() == DISTURB_TYPE.OPEN_DISTURB.id) {
                return;
            }

            // Falls back to data.context as the body when the language template throws.
            try {
                String title = messageBean.getData().title;
                String content = LanguageCodeMessage.languageTransform(messageBean.getData().getLangCode(), messageBean.getData().getLangParams());
                Class considerProjectActivity = createSysMsgLocationActivity(messageBean);
                showNotice(title, content, "sys", considerProjectActivity, bundle);

            } catch (Exception e) {
                String title = messageBean.getData().title;
                String content = messageBean.getData().context;
                Class considerProjectActivity = createSysMsgLocationActivity(messageBean);
                showNotice(title, content, "sys", considerProjectActivity, bundle);
            }

        }
    }

    /**
     * Applies an online edit to a stored message: it is looked up by the edited message's seq id
     * and its ext is replaced. A seq id with no local row ends the method without changes.
     */
    private void upldateLocalMsg(ChatOnLineEditBean fromJson) {
        ChatMessageBean chatMessageBean = renrarenRepository.getChatMessageById(fromJson.getContent().getData().message.seqId);
        LogUtils.e(fromJson.getContent().getData().message);
        LogUtils.e(chatMessageBean==null);
        if (chatMessageBean == null) {
            return;
        }
        // Only ext is replaced; text and every other field keep their stored values.
        chatMessageBean.setExt(fromJson.getContent().getData().message.ext);

        renrarenRepository.updateChatMessage(chatMessageBean);
        CurrentChatListener currentListener = currentChatListener.get();

        // The edited message goes through addToCurrentChat, the same call used for new messages,
        // so the open chat must tell updates from additions itself.
        if (currentListener != null) {
            currentListener.addToCurrentChat(chatMessageBean);
        }
    }
}
