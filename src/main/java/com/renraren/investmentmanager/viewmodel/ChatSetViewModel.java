/*
 * Backs the chat settings screen for the session held in chatConfig, which is either a one-to-one
 * chat (type 1) or a group. initState must run first: it reads the current session, creates the
 * cache manager, fills the observable fields and loads either the peer's status or the group
 * details and member list. Data-binding commands then report points, open other screens or call
 * the repository, and each successful server call writes the changed session back through
 * insertOrUpdateChatSession. RxBus subscriptions made in registerRxBus keep the group avatar, name
 * and remark in step with edits made on other screens.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.ChatBaseViewModel;
import com.renraren.investmentmanager.bean.ChatUserInfoBean;
import com.renraren.investmentmanager.bean.GroupInfoBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.enums.ActionModel;
import com.renraren.investmentmanager.enums.DISTURB_TYPE;
import com.renraren.investmentmanager.enums.GROUP_TYPE;
import com.renraren.investmentmanager.enums.QUICK_ENTRANCE;
import com.renraren.investmentmanager.event.FilePathEvent;
import com.renraren.investmentmanager.event.SessionRemarkEvent;
import com.renraren.investmentmanager.event.SessionNameEvent;
import com.renraren.investmentmanager.event.SharedInstanceEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.CRMIdParams;
import com.renraren.investmentmanager.params.DisturbParams;
import com.renraren.investmentmanager.params.GroupIdParams;
import com.renraren.investmentmanager.params.IsProjectUserParams;
import com.renraren.investmentmanager.params.QuitGroupParams;
import com.renraren.investmentmanager.params.SetSessionTopParams;
import com.renraren.investmentmanager.params.TransferGroupChatOwnerParams;
import com.renraren.investmentmanager.params.UpdateGroupImageParams;
import com.renraren.investmentmanager.params.UpdateGroupNameNoteParams;
import com.renraren.investmentmanager.params.UpdateGroupParams;
import com.renraren.investmentmanager.params.VerificationEntranceParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ChatCacheManager;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.OrgEnterUtils;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.chat.ChatFileListActivity;
import com.renraren.investmentmanager.view.activitys.chat.ChatPicActivity;
import com.renraren.investmentmanager.view.activitys.chat.GroupATUsersActivity;
import com.renraren.investmentmanager.view.activitys.chat.GroupTipActivity;
import com.renraren.investmentmanager.view.activitys.chat.GroupUsersActivity;
import com.renraren.investmentmanager.view.activitys.guide.InviteMembersActivity;
import com.renraren.investmentmanager.view.activitys.home.CreateGroupActivity;
import com.renraren.investmentmanager.view.activitys.report.AppReportActivity;
import com.renraren.investmentmanager.view.activitys.search.ChatSearchAllActivity;
import com.tencent.imsdk.v2.V2TIMCallback;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.DataRepository;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ChatSetViewModel extends ChatBaseViewModel<DataRepository> {
    /**
     * Created in initState for the current session id, so clearGroupCache and any caller that
     * passes its observables to clearGroupCacheByType depend on initState having found a session.
     */
    public ChatCacheManager cacheCleaner;

    /**
     * Holds the session type copied in initState; 1 means a one-to-one chat, and any other value
     * is handled as a group.
     */
    public ObservableInt chatType = new ObservableInt();
    public ObservableField<String> shortName = new ObservableField<>();
    public ObservableField<String> groupName = new ObservableField<>();
    public ObservableField<String> groupNameNote = new ObservableField<>();
    public ObservableField<String> memberCountText = new ObservableField<>();
    public ObservableField<Boolean> sessionTop = new ObservableField<>();
    /**
     * Shown only when the peer's userStatus returned by getUserDesc is anything other than 1.
     */
    public final ObservableInt userStatusVisibility = new ObservableInt(View.GONE);   //用户状态
    public ObservableField<Boolean> disturbEnabled = new ObservableField<>();
    public ObservableField<String> groupTypeName = new ObservableField<>();
    public ObservableInt groupLabelIcon = new ObservableInt();
    /**
     * Last non-empty member page from loadGroupInfo. A later empty page leaves the old list in
     * place, and transferOwnerCommand reads its size.
     */
    public List<ChatUserInfoBean> members = new ArrayList<>();
    /**
     * Gets the members list object itself, not a copy, each time group info loads.
     */
    public SingleLiveEvent<List<ChatUserInfoBean>> membersLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> groupUsersEvent = new SingleLiveEvent<>();
    /**
     * VISIBLE only when the signed-in user's CRM id equals the group's owner id. renameCommand and
     * ownerCommand read it as the owner check.
     */
    public ObservableInt ownerVisibility = new ObservableInt(View.GONE);
    public SingleLiveEvent<Boolean> loadingState = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> ownerClickEvent = new SingleLiveEvent<>();
    /**
     * true asks the view to confirm quitting the group and false asks it to confirm disbanding it,
     * the same meaning clearGroupCache gives its boolean.
     */
    public SingleLiveEvent<Boolean> confirmDialogEvent = new SingleLiveEvent<>();  //退出与解散群聊的穿透
    public SingleLiveEvent<String> renameEvent = new SingleLiveEvent<>();
    private int orgId;//若为项目群聊，项目信息
    private int projectId;
    /**
     * Peer's id, taken from session.to in loadUserInfo and sent to CreateGroupActivity and to the
     * member-detail request. It stays null for group sessions.
     */
    private String crmId;
    /**
     * These three handles are added to RxDisposables in registerRxBus and removed in removeRxBus,
     * so the two calls must be paired.
     */
    private Disposable groupImageSubscription;
    private Disposable groupNameSubscription;
    private Disposable groupNoteSubscription;


    public BindingCommand renameCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Members who are not the owner get no response. Only the owner gets the rename
            // prompt, which starts from the current group name.
            if (ownerVisibility.get() != View.VISIBLE) {
                return;
            }
            renameEvent.setValue(groupName.get());
        }
    });

    public BindingCommand stickyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // All three point IDs are reported on every tap, whatever the chat type.
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmuqunliaoshezhi_zhidingliaotian);
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_putongqunliaoshezhi_zhidingliaotian);
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_siliaoshezhi_zhidingliaotian);
            showLoadingDialog();
            // The new value is the inverse of the session's stored top flag. That flag is flipped
            // locally only after the server accepts the change, so a failed call leaves it as it
            // was.
            ChatSessionsBean session = chatConfig.getCurrentChat();
            addSubscribe(model.stickyChatSession(new SetSessionTopParams(session.id, !session.top)).subscribeWith(new ResultObserver<BaseResponse<Long>>() {
                @Override
                public void onResult(BaseResponse<Long> res) {
                    session.setTop(!session.top);
                    // The server returns the update timestamp as a Long, and it is saved on the
                    // session so the stored row records when the server made the change.
                    session.setUpdateTime(res.data);
                    model.insertOrUpdateChatSession(session);
                    dismissLoadingDialog();
                }
            }));
        }
    });

    public BindingCommand quitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_putongqunliaoshezhi_tuichuqunliao);
            // Only raises the confirmation. The network call waits until the view confirms and
            // calls clearGroupCache.
            confirmDialogEvent.setValue(true);
        }
    });

    public BindingCommand breakCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_putongqunliaoshezhi_jiesanqunliao);
            confirmDialogEvent.setValue(false);
        }
    });

    public BindingCommand reportCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(AppReportActivity.class);
        }
    });


    public BindingCommand ownerCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The same owner check as renameCommand, so members who are not the owner cannot
            // trigger ownerClickEvent.
            if (ownerVisibility.get() != View.VISIBLE) {
                return;
            }
            ownerClickEvent.call();
        }
    });

    public BindingCommand addMembersCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_siliaoshezhi_tianjiachengyuan);
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_putongqunliaoshezhi_tianjiachengyuan);
            // false opens the member list in its default mode, without the removal limit.
            gotoGroupUser(false);
        }
    });

    /**
     * Tapping the member count opens the same default member list as adding members.
     */
    public BindingCommand memberCountCommand = new BindingCommand(() -> gotoGroupUser(false));

    /**
     * true opens the member list in delete mode with a 200 limit (see gotoGroupUser).
     */
    public BindingCommand removeMemberCommand = new BindingCommand(() -> gotoGroupUser(true));

    public BindingCommand groupUsersCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            groupUsersEvent.call();
        }
    });

    public BindingCommand transferOwnerCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The list includes the current user, so fewer than two entries means there is nobody
            // to hand ownership to. For example, one member gives a toast and no screen opens.
            if (members.size() < 2) {
                toast(ResourceUtils.getStringById(R.string.there_are_currently_no_transferable_members_in_the_group));
                return;
            }
            Bundle b = new Bundle();
            b.putString("group_id", chatConfig.getCurrentChat().to);
            b.putString("group_name", chatConfig.getCurrentChat().name);
            // Passes the current user's id, probably so the picker can leave the owner out.
            // "is_more" asks for the picker's extended mode.
            b.putString("self_user", getCrmId());
            b.putBoolean("is_more", true);
            // Request code 9006 tags the result of this picker. The chosen user then has to be
            // passed to transferGroupChatOwner by whatever handles that result.
            startActivityForResult(GroupATUsersActivity.class, 9006, b);
        }
    });

    public BindingCommand fileSearchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmuqunliaoshezhi_wenjiansousuo);
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_putongqunliaoshezhi_wenjiansousuo);
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_siliaoshezhi_wenjiansousuo);
            Bundle b = new Bundle();
            // Both the file search and the picture search are keyed by session id, not by group
            // id.
            b.putString("session_id", chatConfig.getCurrentChat().sessionId);
            startActivity(ChatFileListActivity.class, b);
        }
    });

    public BindingCommand createGroupCommand = new BindingCommand(() -> {
        Bundle b = new Bundle();
        // Uses the peer id set in loadUserInfo, so this only carries a value for one-to-one
        // sessions.
        b.putString("crm_id", crmId);
        startActivity(CreateGroupActivity.class, b);
    });
    public BindingCommand searchCommand = new BindingCommand(() -> {
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmuqunliaoshezhi_sousuo);
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_siliaoshezhi_sousuo);
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_putongqunliaoshezhi_sousuo);
        Bundle b = new Bundle();
        b.putString("session_id", chatConfig.getCurrentChat().sessionId);
        startActivity(ChatSearchAllActivity.class, b);
    });

    public BindingCommand picSearchCommand = new BindingCommand(() -> {

        BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmuqunliaoshezhi_tupiansousuo);
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_putongqunliaoshezhi_tupiansousuo);
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_siliaoshezhi_tupiansousuo);
        Bundle b = new Bundle();
        b.putString("session_id", chatConfig.getCurrentChat().sessionId);
        startActivity(ChatPicActivity.class, b);
    });

    public BindingCommand groupTipCommand = new BindingCommand(() -> {
        Bundle b = new Bundle();
        // The group-tip screen gets both the group id (session.to) and the session id.
        b.putString("group_id", chatConfig.getCurrentChat().to);
        b.putString("session_id", chatConfig.getCurrentChat().sessionId);
        startActivity(GroupTipActivity.class, b);
    });

    public BindingCommand disturbCommand = new BindingCommand(() -> {
        showLoadingDialog();
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmuqunliaoshezhi_xiaoximiandarao);
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_siliaoshezhi_xiaoximiandarao);
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_putongqunliaoshezhi_xiaoximiandarao);
        ChatSessionsBean chat = chatConfig.getCurrentChat();
        // Flips between CLOSE_DISTURB and OPEN_DISTURB before any call is made, so the session
        // object already holds the new value while the IM SDK and server requests run. For
        // example, CLOSE_DISTURB becomes OPEN_DISTURB.
        chat.setDisturb(chat.disturb == DISTURB_TYPE.CLOSE_DISTURB.id ? DISTURB_TYPE.OPEN_DISTURB.id : DISTURB_TYPE.CLOSE_DISTURB.id);
        // Applies the setting in the Tencent IM SDK first, then reports it to the backend on both
        // outcomes. Only the status string differs: "2" after SDK success and "1" after an SDK
        // error.
        MessageViewModel.setTIMDisturb(chat.disturb, chat, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                addSubscribe(model.disturbChatSession(new DisturbParams(chat.id, chat.disturb, chat.sessionId, "2", chat.to, chat.type)).subscribeWith(new ResultObserver<BaseResponse<Object>>() {
                    @Override
                    public void onResult(BaseResponse<Object> res) {
                        // The update time is the local clock here, not a server timestamp as in
                        // stickyCommand.
                        chat.setUpdateTime(System.currentTimeMillis());
                        model.insertOrUpdateChatSession(chat);
                        dismissLoadingDialog();
                    }
                }));
            }

            @Override
            public void onError(int code, String desc) {
                // The dialog is dismissed at once on the SDK error path and again when the server
                // call returns.
                dismissLoadingDialog();
                addSubscribe(model.disturbChatSession(new DisturbParams(chat.id, chat.disturb, chat.sessionId, "1", chat.to, chat.type)).subscribeWith(new ResultObserver<BaseResponse<Object>>() {
                    @Override
                    public void onResult(BaseResponse<Object> res) {
                        chat.setUpdateTime(System.currentTimeMillis());
                        model.insertOrUpdateChatSession(chat);
                        dismissLoadingDialog();
                    }
                }));
            }
        });
    });

    @Override
    protected void onAddUserSuccess() {
        super.onAddUserSuccess();
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmuqunliaoshezhi_tianjiachengyuan);
        // Reloads group details and members after a successful add, so the count, owner flag and
        // member list show the new members.
        loadGroupInfo(chatConfig.getCurrentChat().to);
    }

    public ChatSetViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        // The settings screen always shows the back icon.
        setBackIconVisible(View.VISIBLE);
    }

    /**
     * 是否是群主？
     */
    public void isGroupOwer(boolean isOwer) {
        // Turns the owner check into the visibility that the owner-only commands use.
        ownerVisibility.set(isOwer ? View.VISIBLE : View.GONE);
    }

    /**
     * Clears all cached data for this session and then starts the quit (true) or disband (false)
     * request. That request is started right after the clear is subscribed, not chained to the
     * clear finishing, so a failed clear does not stop it.
     */
    public void clearGroupCache(boolean isQuit) {
        addSubscribe(cacheCleaner.clearAllObservable()
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribe(mChatCacheManager -> {
                    dismissLoadingDialog();
                    // The success toast appears only when the cache clear emits. The group action
                    // reports separately through its own observer.
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string._操作成功));
                }, throwable -> dismissLoadingDialog()));

        if (isQuit) {//退群
            quitGroupSession();
        } else {//解散群
            breakGroupSession();
        }
    }

    public void breakGroupSession() {
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmuqunliaoshezhi_jiesanqunliao);
        ChatSessionsBean session = chatConfig.getCurrentChat();
        // The group is identified by session.to. The first GroupIdParams argument is passed as 0.
        addSubscribe(model.breakGroupChat(new GroupIdParams(0, session.to)).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog();
            }
        }).subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
            @Override
            public void onResult(BaseResponse<Boolean> res) {
                dismissLoadingDialog();
                // The session leaves the local list and the screen closes only after the server
                // confirms the disband.
                gotoSessionActivity();
            }
        }));
    }

    /**
     * 退群
     */
    public void quitGroupSession() {
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmuqunliaoshezhi_tuichuqunliao);
        ChatSessionsBean session = chatConfig.getCurrentChat();
        // Removes the signed-in user (model.getCrmId()) from the group given by session.to.
        addSubscribe(model.quitGroupChat(new QuitGroupParams(session.to, model.getCrmId())).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog();
            }
        }).subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
            @Override
            public void onResult(BaseResponse<Boolean> res) {
                dismissLoadingDialog();
                gotoSessionActivity();
            }
        }));
    }

    /**
     * Shared exit path after a successful quit or disband. It soft-deletes the local session by
     * setting delFlag and persisting it, posts SharedInstanceEvent for other subscribers, then
     * closes this screen.
     */
    private void gotoSessionActivity() {
        ChatSessionsBean session = chatConfig.getCurrentChat();
        if (null != session) {
            session.setDelFlag(true);
            model.insertOrUpdateChatSession(session);
        }
        RxBus.getDefault().post(new SharedInstanceEvent());
        finish();
    }

    /**
     * Two requests run in a row: the group description sets the name, the count text and the owner
     * flag, and only after it succeeds is the first member page fetched.
     */
    private void loadGroupInfo(String groupId) {
        addSubscribe(model.selectGroupChatDesc(groupId).subscribeWith(new ResultObserver<BaseResponse<GroupInfoBean>>() {
            @Override
            public void onResult(BaseResponse<GroupInfoBean> res) {
                groupName.set(res.data.name);
                // Formats the see_all_user string resource with the member count from the server.
                memberCountText.set(ResourceUtils.getStringById(R.string.see_all_user, res.data.count));
                isGroupOwer(TextUtils.equals(model.getCrmId(), res.data.ownerCrmId));
                // Asks for a page size of 2000 members, so in practice a single page is expected
                // to hold the whole group.
                getGroupUserFirstPage(2000, groupId, new ResultObserver<BaseResponse<GroupInfoBean.GroupMembers>>() {
                    @Override
                    public void onResult(BaseResponse<GroupInfoBean.GroupMembers> membersRes) {
                        dismissLoadingDialog();
                        // An empty or null page keeps the previous members rather than clearing
                        // them.
                        if (!CollectionUtils.isEmpty(membersRes.data.list)) {
                            members.clear();
                            members.addAll(membersRes.data.list);
                        }
                        // The loading flag and the member event are set even when the list was not
                        // replaced.
                        loadingState.setValue(false);
                        membersLiveData.setValue(members);
                    }
                });
            }
        }));
    }

    /**
     * Requires session.name to be non-null, because its length is read directly.
     */
    private void loadUserInfo(ChatSessionsBean session) {
        crmId = session.getTo();
        // 名称超过 4 个字符时截断显示
        if (session.name.length() > 4) {
            shortName.set(session.name.substring(0, 4) + "...");
        } else {
            shortName.set(session.name);
        }
        // Marks loading as started before the peer detail request goes out.
        loadingState.setValue(true);
        getUserDesc();
    }

    public void getUserDesc() {
        // Needs crmId set beforehand by loadUserInfo. It sends that id to the member-detail
        // endpoint.
        addSubscribe(model.selectGroupMemberDesc(new CRMIdParams(crmId)).subscribeWith(new ResultObserver<BaseResponse<UserInfoBean>>() {
            @Override
            public void onResult(BaseResponse<UserInfoBean> res) {
                dismissLoadingDialog();
                if (res.data.userStatus == 1) {
                    userStatusVisibility.set(View.GONE);
                } else {
                    userStatusVisibility.set(View.VISIBLE);
                }
            }
        }));
    }

    public void initState() {
        ChatSessionsBean session = chatConfig.getCurrentChat();
        // With no current session nothing is set up, and cacheCleaner stays null.
        if (null == session) {
            return;
        }
        // Passes the target id to initGroupId before anything else, even for one-to-one sessions.
        initGroupId(session.to);
        chatType.set(session.type);
        String sessionId = session.sessionId;
        cacheCleaner = new ChatCacheManager(getApplication().getApplicationContext(), sessionId);
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_siliaoshezhi);
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_shezhi);
        // Type 1 uses the user-settings title and every other type uses the group-settings title.
        setTitleText(session.type == 1 ? ResourceUtils.getStringById(R.string.user_settings) : ResourceUtils.getStringById(R.string.group_settings));
        sessionTop.set(session.top);
        // The switch is on only when the stored value equals OPEN_DISTURB. disturbCommand flips
        // between the same two ids.
        disturbEnabled.set(session.disturb == DISTURB_TYPE.OPEN_DISTURB.id);
        if (session.type == 1) {
            loadUserInfo(session);
        } else {
            loadGroupInfo(session.to);
            // Shows the remark name already stored on the session, while the group name itself
            // comes from the server.
            groupNameNote.set(chatConfig.getCurrentChat().getGroupNameNote());
            groupTypeName.set(GROUP_TYPE.matchOpCode(session.groupType).name);
            // Both project group types, system and regular, get the project label icon. Any other
            // group type gets the plain label.
            groupLabelIcon.set(GROUP_TYPE.matchOpCode(session.groupType) == GROUP_TYPE.SYSTEM_PROJECT_GROUP || GROUP_TYPE.matchOpCode(session.groupType) == GROUP_TYPE.PROJECT_GROUP ? R.mipmap.img_lable_project : R.mipmap.img_simple_lable);
        }
    }

    /**
     * Runs a cache-clearing observable the caller provides, with loading and toast handling, and
     * passes the emitted manager to the callback. The callback does not run if the observable
     * errors.
     */
    public void clearGroupCacheByType(Observable<ChatCacheManager> obs, ActionCallback<ChatCacheManager> callback) {
        addSubscribe(obs.doOnSubscribe(disposable -> showLoadingDialog())
                .subscribe(mChatCacheManager -> {
                    dismissLoadingDialog();
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string._清理缓存成功));
                    callback.call(mChatCacheManager);
                }, throwable -> dismissLoadingDialog()));
    }


    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Each new file path from a FilePathEvent is sent as the group's new avatar. The events
        // pass through RxHelper's scheduler transformer first.
        groupImageSubscription = RxBus.getDefault().toObservable(FilePathEvent.class)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<FilePathEvent>() {
                    @Override
                    public void accept(FilePathEvent s) throws Exception {
                        updateHeader(s.path);
                    }
                });
        groupNameSubscription = RxBus.getDefault().toObservable(SessionNameEvent.class).subscribe(sessionNameEvent -> {
            // Events are matched by session id, so renames of other sessions are ignored. On a
            // match, both the bound field and the current session get the new name.
            if (TextUtils.equals(chatConfig.getCurrentChat().getSessionId(), sessionNameEvent.sessionId)) {
                groupName.set(sessionNameEvent.name);
                chatConfig.getCurrentChat().setName(sessionNameEvent.name);
            }
        });

        groupNoteSubscription = RxBus.getDefault().toObservable(SessionRemarkEvent.class).subscribe(sessionRemarkEvent -> {
            // For a matching session, the bound group name is reset from the current session name
            // and the bound remark takes the event's remark name.
            if (TextUtils.equals(chatConfig.getCurrentChat().getSessionId(), sessionRemarkEvent.sessionId)) {
                groupName.set(chatConfig.getCurrentChat().name);
                groupNameNote.set(sessionRemarkEvent.remarkName);
                chatConfig.getCurrentChat().setName(chatConfig.getCurrentChat().name);
            }
        });
        RxDisposables.add(groupImageSubscription);
        RxDisposables.add(groupNameSubscription);
        RxDisposables.add(groupNoteSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the handles that registerRxBus added. It must come after registerRxBus, because
        // the fields are null before then.
        RxDisposables.remove(groupImageSubscription);
        RxDisposables.remove(groupNameSubscription);
        RxDisposables.remove(groupNoteSubscription);
    }

    /**
     * Sends the path to the server as the group image, and only then stores it on the session. The
     * local avatar does not change if the request fails.
     */
    private void updateHeader(String imagePath) {
        ChatSessionsBean session = chatConfig.getCurrentChat();
        addSubscribe(model.updateGroupChatImage(new UpdateGroupImageParams(session.to, imagePath)).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog();
            }
        }).subscribeWith(new ResultObserver<BaseResponse<Object>>() {
            @Override
            public void onResult(BaseResponse<Object> res) {
                dismissLoadingDialog();
                session.setImage(imagePath);
                loadingState.setValue(false);
                model.insertOrUpdateChatSession(session);
            }
        }));
    }


    public void updateGroupName(String name) {
        LogUtils.e(name);
        // Skips the request when the name equals the one shown. This also covers two null values.
        if (TextUtils.equals(groupName.get(), name)) {
            return;
        }
        ChatSessionsBean session = chatConfig.getCurrentChat();
        addSubscribe(model.updateGroupChatName(new UpdateGroupParams(session.to, name)).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog();
            }
        }).subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
            @Override
            public void onResult(BaseResponse<Boolean> res) {
                dismissLoadingDialog();
                groupName.set(name);
                session.setName(name);
                // The name is written to both the fetched session and chatConfig's current chat,
                // then saved.
                chatConfig.getCurrentChat().setName(name);
                model.insertOrUpdateChatSession(session);
            }
        }));
    }

    public void setGroupRemarkNameNote(String noteName) {
        ChatSessionsBean session = chatConfig.getCurrentChat();
        // Integer.parseInt needs session.to to be a decimal integer string, otherwise a
        // NumberFormatException is thrown before any request is made. The remark is sent for the
        // signed-in user's CRM id.
        addSubscribe(model.updateGroupNameNote(new UpdateGroupNameNoteParams(Integer.parseInt(session.to), noteName, model.getCrmId())).doOnSubscribe(disposable -> showLoadingDialog()).subscribeWith(new ResultObserver<BaseResponse<Object>>() {
            @Override
            public void onResult(BaseResponse<Object> res) {
                dismissLoadingDialog();
                groupNameNote.set(noteName);
                session.setGroupNameNote(noteName);
                chatConfig.getCurrentChat().setGroupNameNote(noteName);
                model.insertOrUpdateChatSession(session);
            }
        }));
    }

    public void transferGroupChatOwner(String beTransferUser) {
        String to = chatConfig.getCurrentChat().to;
        addSubscribe(model.transferGroupChatOwner(new TransferGroupChatOwnerParams(to, beTransferUser)).doOnSubscribe(disposable -> showLoadingDialog()).subscribeWith(new ResultObserver<BaseResponse<Object>>() {
            @Override
            public void onResult(BaseResponse<Object> res) {
                dismissLoadingDialog();
                // Reloads group info so that ownerVisibility flips to GONE for the former owner
                // once the transfer succeeds.
                loadGroupInfo(to);
            }
        }));
    }

    public void goToInviteMembers() {
        enterInviteMembers(QUICK_ENTRANCE.PROJECT_INVITE_MEMBERS);
    }

    /**
     * Chains three requests. The group description supplies projectId and orgId, which are stored
     * in fields because later steps read them. Then a permission check for the given entrance
     * runs, then the project entry for the current user. Each step starts only after the previous
     * one emits.
     */
    private void enterInviteMembers(QUICK_ENTRANCE quickEntrance) {
        ChatSessionsBean session = chatConfig.getCurrentChat();
        addSubscribe(model.selectGroupChatDesc(session.to)
                .doOnSubscribe(disposable -> showLoadingDialog())
                .flatMap(groupInfoBeanBaseResponse -> {
                    projectId = groupInfoBeanBaseResponse.data.projectId;
                    orgId = groupInfoBeanBaseResponse.data.orgId;
                    return model.permVerification(new VerificationEntranceParams(orgId, projectId, quickEntrance));
                })
                .flatMap(permit -> {
                    return model.enterProjectByOrgIdAndProjectId(new IsProjectUserParams(getCrmId(), orgId, projectId));
                }).subscribeWith(new ResultObserver<BaseResponse<ProjectListBean>>() {
                    @Override
                    public void onResult(BaseResponse<ProjectListBean> res) {
                        dismissLoadingDialog();
                        // OrgEnterUtils.enterProject runs the callback that opens
                        // InviteMembersActivity with the project id, org id and project name.
                        OrgEnterUtils.enterProject(orgId, projectId, () -> {
                            ProjectListBean data = res.data;
                            Bundle bundle = new Bundle();
                            bundle.putInt("project_id", data.id);
                            bundle.putInt("org_id", orgId);
                            bundle.putString("project_name", res.data.name);
                            startActivity(InviteMembersActivity.class, bundle);
                        });
                    }
                }));
    }

    /**
     * isMore picks delete mode and adds a 200 "is_more_limit". Otherwise the member list opens in
     * default mode with no limit key.
     */
    public void gotoGroupUser(boolean isMore) {
        ChatSessionsBean session = chatConfig.getCurrentChat();
        Bundle b = new Bundle();
        b.putString("group_id", session.to);
        if (isMore) {
            b.putInt("is_more_limit", 200);
        }
        b.putSerializable("ACTION_MODEL", isMore ? ActionModel.Delete : ActionModel.Default);
        startActivity(GroupUsersActivity.class, b);
    }
}
