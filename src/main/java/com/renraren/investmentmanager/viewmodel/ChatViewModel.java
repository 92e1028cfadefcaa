/*
 * Drives one chat screen. It shows a session's stored history from the local database first, then
 * pages it from the server. It merges live messages, recalls, read receipts and review counts into
 * the list, builds outgoing text, file, image, video and audio messages, and turns item taps and
 * long presses into playback, replies, forwarding, recall, save-as and navigation. The list lives
 * in the static chatProvider, which the ChatMessageAdapter renders, and dataRepository persists
 * the changes. Call setAdapter before anything that touches chatAdapter, layoutManager or
 * chatProvider, and set the current chat before initChat. The paging, jump and unread-divider code
 * share the flags jumpLocked, underLineInserted and unreadPosition.
 */
package com.renraren.investmentmanager.viewmodel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.bean.ChatBubbleEnum;
import com.renraren.investmentmanager.bean.ChatFileGroupBean;
import com.renraren.investmentmanager.bean.ChatUserInfoBean;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.GroupInfoBean;
import com.renraren.investmentmanager.bean.GroupTipBean;
import com.renraren.investmentmanager.bean.LogCommentBean;
import com.renraren.investmentmanager.bean.OrgAndProjectBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.PCOrWebNotifyReadBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.ProjectPermission;
import com.renraren.investmentmanager.bean.ReadMessageListBean;
import com.renraren.investmentmanager.bean.ReadMsgBean;
import com.renraren.investmentmanager.bean.ReviewMsgBean;
import com.renraren.investmentmanager.bean.TaskNoticeCardBean;
import com.renraren.investmentmanager.bean.UnreadMsgPositionBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.db.TaskCardBean;
import com.renraren.investmentmanager.enums.CHAT_MESSAGE_TYPE;
import com.renraren.investmentmanager.enums.CHAT_STATE;
import com.renraren.investmentmanager.enums.CHAT_TYPE;
import com.renraren.investmentmanager.enums.ClickVoiceMessageBehavior;
import com.renraren.investmentmanager.enums.ForwardEnums;
import com.renraren.investmentmanager.enums.GROUP_TYPE;
import com.renraren.investmentmanager.enums.OUT_DOC_SOURCE;
import com.renraren.investmentmanager.enums.QUICK_ENTRANCE;
import com.renraren.investmentmanager.enums.UnreadMsgType;
import com.renraren.investmentmanager.event.SessionRemarkEvent;
import com.renraren.investmentmanager.event.SessionNameEvent;
import com.renraren.investmentmanager.event.SessionSeqEvent;
import com.renraren.investmentmanager.event.SharedInstanceEvent;
import com.renraren.investmentmanager.network.GroupNoFindException;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.AudioReviewParams;
import com.renraren.investmentmanager.params.ChatFileGroupMessageSaveAsParams;
import com.renraren.investmentmanager.params.ChatMessageParams;
import com.renraren.investmentmanager.params.ChatMessageSaveAsParams;
import com.renraren.investmentmanager.params.DocDiscussParams;
import com.renraren.investmentmanager.params.FindAtMessageLocationParams;
import com.renraren.investmentmanager.params.GetSessionParams;
import com.renraren.investmentmanager.params.IsProjectUserParams;
import com.renraren.investmentmanager.params.OrgAndProjectParams;
import com.renraren.investmentmanager.params.ReadChatParams;
import com.renraren.investmentmanager.params.ReadMessageParams;
import com.renraren.investmentmanager.params.SeqIdParams;
import com.renraren.investmentmanager.params.TaskNoticeCardParams;
import com.renraren.investmentmanager.params.VerificationEntranceParams;
import com.renraren.investmentmanager.ui.chat.ChatMessageFactory;
import com.renraren.investmentmanager.ui.chat.ChatProvider;
import com.renraren.investmentmanager.utils.IntentDataRegistry;
import com.renraren.investmentmanager.utils.MessageManager;
import com.renraren.investmentmanager.utils.FormValidator;
import com.renraren.investmentmanager.utils.audio.SimpleAudioPlayer;
import com.renraren.investmentmanager.utils.audio.AudioHelper;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ValuePair;
import com.renraren.investmentmanager.utils.Triple;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.OperationLogHelper;
import com.renraren.investmentmanager.utils.CallbackUtils;
import com.renraren.investmentmanager.utils.ChatMessageTypeUtils;
import com.renraren.investmentmanager.utils.OrgEnterUtils;
import com.renraren.investmentmanager.utils.FileTransferService;
import com.renraren.investmentmanager.utils.PhotoUtils;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.renraren.investmentmanager.utils.BundleUtil;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.chat.FileGroupListActivity;
import com.renraren.investmentmanager.view.activitys.chat.ForwardMoreActivity;
import com.renraren.investmentmanager.view.activitys.chat.GroupTipInfoActivity;
import com.renraren.investmentmanager.view.activitys.chat.MessageReadUserActivity;
import com.renraren.investmentmanager.view.activitys.chat.SelectSessionForwardActivity;
import com.renraren.investmentmanager.view.activitys.chat.UrgentMessageActivity;
import com.renraren.investmentmanager.view.activitys.chat.UserInfoActivity;
import com.renraren.investmentmanager.view.activitys.guide.InviteMembersActivity;
import com.renraren.investmentmanager.view.activitys.project.ProjectDetailsActivity;
import com.renraren.investmentmanager.view.activitys.project.ProjectSetActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectOrgActivity;
import com.renraren.investmentmanager.view.activitys.task.TaskDescActivity;
import com.renraren.investmentmanager.view.activitys.web.ProjectLogDescActivity;
import com.renraren.investmentmanager.view.adapter.ChatMessageAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import io.reactivex.functions.Consumer;
import unnamed.CurrentChatListener;
import io.reactivex.schedulers.Schedulers;
import unnamed.UserInfoManager;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.IChatReadAllListener;
import unnamed.DataRepository;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The constructor registers this view model with MessageManager as the current-chat listener, so
 * live messages and read and review notices arrive through the overridden callbacks. After
 * setAdapter it is also the adapter's preload listener and its child click and long-click
 * listener.
 */
public class ChatViewModel extends SimpleChatViewModel implements CurrentChatListener,
        ChatMessageAdapter.PreloadListener,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemChildLongClickListener {
    /**
     * Bound title. It holds the group note when one is set and the session name otherwise. The
     * rename and remark bus subscriptions in registerRxBus overwrite it.
     */
    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> userInfoText = new ObservableField<>();//用户信息
    /**
     * Second line under the title. It holds the group chat label followed by the real group name,
     * and only when a note replaces the name in the title. It is cleared when the remark event
     * carries an empty name.
     */
    public ObservableField<String> remarkNameText = new ObservableField<>();

    public ObservableField<String> replyFromName = new ObservableField<>();
    /**
     * The reply paths set replyVisible and also push replyVisibleEvent, so bindings keep the
     * current state and the view gets a single notification. msgMultipleChoice hides the bar
     * through replyVisible alone.
     */
    public ObservableField<Boolean> replyVisible = new ObservableField<>(false);
    public SingleLiveEvent<Boolean> replyVisibleEvent = new SingleLiveEvent<>();
    public ObservableField<Boolean> replyImageVisible = new ObservableField<>(false);
    public ObservableField<Boolean> replyTextVisible = new ObservableField<>(false);
    public ObservableField<String> replyContent = new ObservableField<>();
    /**
     * True while the list is in multi-select mode. Taps on the select checkbox or the shadow view
     * are ignored unless this is true.
     */
    public ObservableField<Boolean> moreSelectMode = new ObservableField<>(false);
    public ObservableField<String> atNoticeText = new ObservableField<>();
    /**
     * Besides showing the jump tip, this flag gates the unread divider in getChatMsgByDB, which
     * inserts the divider only while the tip is visible.
     */
    public ObservableField<Boolean> newMessageTipVisible = new ObservableField<>(false);
    public ObservableInt staffVisibility = new ObservableInt(View.GONE);
    /**
     * This field is static, so the provider last passed to setAdapter is shared by every
     * ChatViewModel instance. Most methods here use it without a null check, so setAdapter must
     * run first.
     */
    public static ChatProvider chatProvider;
    /**
     * Holds the inverse of the stored speaker setting. The constructor and changeAudioOutputType
     * both set it to !isAudioSpeakerOutput(), so true means audio currently goes to the earpiece.
     */
    public ObservableBoolean speakerOutputMode = new ObservableBoolean(true);


    public SingleLiveEvent<ChatUserInfoBean> userInfoEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ChatUserInfoBean> replyUserInfoEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> sendSuccessEvent = new SingleLiveEvent<>();
    /**
     * The meaning is inverted: onPreload pages only while this holds false. getChatMsgByDB sets it
     * to true when a downward pull returns no messages, which stops further paging. A failed pull
     * resets it to false.
     */
    public SingleLiveEvent<Boolean> preloadEnabled = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> scrollToBottomEvent = new SingleLiveEvent<>();//滑动到底部事件
    public SingleLiveEvent<Boolean> mergeForwardUnsupportedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> itemForwardUnsupportedEvent = new SingleLiveEvent<>();
    /**
     * Carries the count the view uses when the new-message tip is tapped. newMessageTipCommand
     * sends unreadCount plus one.
     */
    public SingleLiveEvent<Integer> unreadCountEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> scrollToPositionEvent = new SingleLiveEvent<>();//滑动到单个聊天位置
    public SingleLiveEvent<Triple<View, List<ChatBubbleEnum>, ChatMessageBean>> popMenuEvent = new SingleLiveEvent<>();//弹出菜单
    public SingleLiveEvent<Boolean> messageEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ChatMessageBean> replyImageEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> copyTextEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<File> openFileEvent = new SingleLiveEvent<>();
    /**
     * Path and recorded voice length of a failed audio message. The view uses them to re-send the
     * recording after the error icon is tapped.
     */
    public SingleLiveEvent<ValuePair<String, Long>> playAudioEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> quickEntranceVisible = new SingleLiveEvent<>();
    public SingleLiveEvent<ChatMessageBean> recalledMessageEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> dismissReplyEvent = new SingleLiveEvent<>();

    /**
     * Backing list handed to the ChatMessageAdapter constructor in setAdapter. The adapter then
     * reads its items through chatProvider.
     */
    public List<ChatMessageBean> messages = new ArrayList<>();
    /**
     * Multi-select set ordered and deduplicated by seqId. Two beans with the same seqId count as
     * one entry, so a message cannot be selected twice.
     */
    public TreeSet<ChatMessageBean> selectedMessages = new TreeSet<>(new Comparator<ChatMessageBean>() {
        @Override
        public int compare(ChatMessageBean o1, ChatMessageBean o2) {
            // Null seqIds sort first, and two nulls compare equal through TextUtils.equals. Other
            // ids compare as strings, not numbers, so "10" sorts before "9".
            if (TextUtils.equals(o1.seqId, o2.seqId)) {
                return 0;
            }
            if (o1.seqId == null) {
                return -1;
            }
            if (o2.seqId == null) {
                return 1;
            }
            return o1.seqId.compareTo(o2.seqId);
        }
    });
    /**
     * Mentions picked for the message being typed, in the order they were chosen. createText keeps
     * only those whose name still appears in the text. saveDraft stores the list with the draft,
     * and sendDocDiscussMsg clears it after sending.
     */
    public ArrayList<ChatBean.AITEBean> atUserList = new ArrayList<>();
    /**
     * Unread count read from the session in readMsg before the session is marked read.
     * findCurrentChatShowTop acts only when it is above 10, and the tip text caps it at "999+".
     */
    public int unreadCount = 0;
    public int sessionType;
    /**
     * Selects how findCurrentChatUrgentMessage behaves. It acts only for values 0 and 1.
     * setSessionType, setFindUrgentMessage and the SessionSeqEvent subscription set it, the last
     * always to 0.
     */
    public int sourceType;
    private Disposable finishSubscription;
    private Disposable renameSubscription;
    private Disposable remarkSubscription;
    public ChatMessageAdapter chatAdapter;
    private ChatMessageBean replyMessage;
    public LinearLayoutManager layoutManager;
    /**
     * Keeps the unread divider to one instance. findCurrentChatShowTop, jumpChatMsgByDB and
     * getChatMsgByDB each check or set it before they insert a divider.
     */
    private boolean underLineInserted = false;
    public boolean jumpedToMessage = false;
    /**
     * Set when the list is replaced by a jump to a specific message. While set,
     * checkSessionLastMessage does nothing and setUserData stops before adding live messages.
     * pullMessage clears it only when a pull with isDownFirst false returns nothing.
     */
    public boolean jumpLocked = false;
    private Disposable initSubscription;
    private Disposable seqSubscription;
    /**
     * Target seqId for findCurrentChatUrgentMessage. setFindUrgentMessage sets it, and so does a
     * SessionSeqEvent for this session.
     */
    private String urgentSeqId;
    /**
     * projectId and orgId are written inside the flatMap of the enter methods and read again in
     * their onResult callbacks. The three quick-entrance flows share these fields, so an
     * overlapping flow can overwrite them.
     */
    private int projectId;
    private int orgId;
    /**
     * The most recent pull request. setCurrentChat and onDestroy dispose it, so a response for a
     * previous session does not land in the list.
     */
    private ResultObserver<BaseResponse<List<ChatMessageBean>>> pullSubscription;

    /**
     * Set by setAdapter. newPopView uses it to choose the urgent-menu rules for one-to-one or
     * group chats, and msgUrgent uses it to pick the chat type it passes on.
     */
    CHAT_TYPE chatType;

    /**
     * Fixed values that the log-card tap passes to the log detail screen: comment id 0 and log
     * type 1.
     */
    int commentId = 0;
    int logType = 1;

    /**
     * Server answer for where the unread messages start and which kind of tip to show.
     * jumpChatMsgByDB creates a QUICK_MSG placeholder when it is still null.
     */
    public UnreadMsgPositionBean unreadPosition;

    public final String nonBreakingSpace = "\u00a0";

    /**
     * Clears the reply bar, then emits sendSuccessEvent so the view can react as after a send.
     */
    public BindingCommand refreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ChatViewModel.this.clearReplyCommand.execute();
            sendSuccessEvent.call();
        }
    });

    public BindingCommand dismissReplyCommand = new BindingCommand<>(() -> dismissReplyEvent.call());

    //取消多选
    public BindingCommand cancelSelectCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            moreSelectMode.set(false);
            selectedMessages.clear();
            chatProvider.cleanSelect();
            chatAdapter.setMoreSelectState(false);
        }
    });

    //逐条转发
    public BindingCommand forwardItemByItemCommand = new BindingCommand<>(new BindingAction() {
        // Uses the item-by-item rules. If any selected message cannot be forwarded, the event
        // value tells the view whether none of them can. Otherwise forwarding starts at once.
        @Override
        public void call() {
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_liaotianye_zhutiaozhuanfa);
            if (selectedMessages.isEmpty()) {
                toast(ResourceUtils.getStringById(R.string.please_select_the_message));
                return;
            }
            ForwardEnums forwardEnums = ForwardEnums.STATE_FORWARD_2_ITEM_BY_ITEM;
            if (checkHasNoSupportMsg(forwardEnums)) {
                itemForwardUnsupportedEvent.setValue(checkAllMsgNoSupport(forwardEnums));
            } else {
                forwardItem2Item();
            }
        }
    });

    //合并转发
    public BindingCommand forwardMergeCommand = new BindingCommand<>(new BindingAction() {
        // Same as the item-by-item command but with the merge rules. Under these rules,
        // file-collection messages also count as unsupported.
        @Override
        public void call() {
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_liaotianye_hebingzhuanfa);
            if (selectedMessages.isEmpty()) {
                toast(ResourceUtils.getStringById(R.string.please_select_the_message));
                return;
            }
            ForwardEnums forwardEnums = ForwardEnums.STATE_FORWARD_2_MERGE;
            if (checkHasNoSupportMsg(forwardEnums)) {
                mergeForwardUnsupportedEvent.setValue(checkAllMsgNoSupport(forwardEnums));
            } else {
                forwardMoreMsg();
            }
        }
    });

    //清除回复状态
    public BindingCommand clearReplyCommand = new BindingCommand<>(() -> {
        replyVisible.set(false);
        replyVisibleEvent.setValue(false);
        replyFromName.set("");
        replyMessage = null;
    });

    public BindingCommand inviteMembersCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            enterInviteMembers(QUICK_ENTRANCE.PROJECT_INVITE_MEMBERS);
        }
    });

    public BindingCommand projectTaskCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            enterProject(QUICK_ENTRANCE.PROJECT_TASK);
        }
    });

    public BindingCommand projectFileCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            enterProject(QUICK_ENTRANCE.PROJECT_FILE);
        }
    });

    public BindingCommand projectPaperCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            enterProject(QUICK_ENTRANCE.PROJECT_PAPER);
        }
    });

    public BindingCommand projectLogCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            enterProject(QUICK_ENTRANCE.PROJECT_LOG);
        }
    });

    public BindingCommand projectInformationCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            enterTaskSet(QUICK_ENTRANCE.PROJECT_INFORMATION);
        }
    });

    /**
     * Sends unreadCount + 1 to the view and hides the tip. For example, 25 unread messages produce
     * the value 26.
     */
    public BindingCommand newMessageTipCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            unreadCountEvent.setValue(unreadCount + 1);
            newMessageTipVisible.set(false);
        }
    });

    private final DataRepository dataRepository;
    /**
     * Registers with MessageManager before anything else, so live callbacks may arrive before
     * setAdapter has set chatProvider. The speaker indicator is set from the stored output
     * setting.
     */
    public ChatViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        this.dataRepository = model;
        MessageManager.getInstance().registerCurrentChatListener(this);
        speakerOutputMode.set(!model.isAudioSpeakerOutput());
    }


    /**
     * Toggles playback. A tap on the voice message that is already playing stops it and reports
     * false. Otherwise playback resumes from the stored progress, and the callback receives true
     * when the player is prepared and false on completion. An empty local path returns at once
     * without calling the callback.
     */
    private void audioPlayer(ChatMessageBean chatMessageBean, ChatBean chatBean, ActionCallback<Boolean> callback) {
        final String path = chatMessageBean.getFileLocalPath();
        if (TextUtils.isEmpty(path)) {
            return;
        }

        //判断播放状态
        final SimpleAudioPlayer player = SimpleAudioPlayer.getInstance();
        // The same-message test compares the player's current path with this message's stored
        // path, not with the resolved file inside a directory.
        if (player.isPlaying() && path.equals(player.getAudioPath())) {
            //说明正在播放同一条语音
            player.stopPlay();
            callback.call(false);
            return;
        }

        // Resumes only while the saved position is before the end. For example, voiceLength 30000
        // and saved progress 12000 resume at 12000. A saved progress of 30000 or more restarts at
        // 0.
        long progress = chatBean.voiceLength > chatMessageBean.getAudioCurrentProgress() ? chatMessageBean.getAudioCurrentProgress() : 0;

        // The player needs an AppCompatActivity. The foreground activity is cast directly, so it
        // must be an AppCompatActivity when a voice message is tapped.
        Activity currentActivity = me.goldze.mvvmhabit.base.AppManager.getAppManager().currentActivity();

        File srcFile = new File(path);
        String audioPath = path;
        // A downloaded voice file can be a directory. In that case the first entry that listFiles
        // returns is played, and the directory must not be empty.
        if (srcFile.isDirectory()){
            File file = srcFile.listFiles()[0];
            audioPath = file.getAbsolutePath();
        }


        //开始播放
        player.startPlay((AppCompatActivity) currentActivity, audioPath, new SimpleAudioPlayer.OnPlayListener() {
            @Override
            public void prepare(int totalProgress) {
                // Each player callback updates the bean's audio state and then refreshes its row
                // through updatePlayProgress.
                chatMessageBean.setAudioState(true, 0, totalProgress);
                updatePlayProgress(chatMessageBean);
                callback.call(true);
            }

            @Override
            public void progress(int currentProgress, int totalProgress) {
                chatMessageBean.setAudioState(true, currentProgress, totalProgress);
                updatePlayProgress(chatMessageBean);
            }

            @Override
            public void onCompletion(Boolean isCompleted) {
                LogUtils.e(isCompleted ? "播放成功" : "播放失败");
                long totalLength = chatMessageBean.getAudioRealLength();
                // A finished clip resets progress to 0 so the next tap starts over. An interrupted
                // clip keeps its current position so the next tap resumes there.
                long currProgress = isCompleted ? 0 : chatMessageBean.getAudioCurrentProgress();
                chatMessageBean.setAudioState(false, currProgress, totalLength);
                updatePlayProgress(chatMessageBean);
                callback.call(false);
            }
        }, (int) progress);
    }

    /**
     * Returns true only when every selected message is unsupported for the given forwarding mode.
     * In merge mode a file-collection message counts as unsupported. An empty selection gives
     * true, but both forward commands reject an empty selection first.
     */
    private boolean checkAllMsgNoSupport(ForwardEnums forwardEnums) {
        for (ChatMessageBean msg : selectedMessages) {
            if (forwardEnums == ForwardEnums.STATE_FORWARD_2_MERGE) {
                if (ChatMessageTypeUtils.checkMsgNotForward(msg.getMessageType()) || ChatMessageTypeUtils.checkMsgIsFileGroup(msg)) {
                    continue;
                } else {
                    return false;
                }
            } else {
                if (ChatMessageTypeUtils.checkMsgNotForwardByItem(msg.getMessageType())) {
                    continue;
                } else {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns true as soon as one selected message is unsupported. The merge rules also reject
     * file-collection messages, while the item-by-item rules look only at the message type.
     */
    private boolean checkHasNoSupportMsg(ForwardEnums forwardEnums) {
        for (ChatMessageBean msg : selectedMessages) {
            if (forwardEnums == ForwardEnums.STATE_FORWARD_2_MERGE) {
                if (ChatMessageTypeUtils.checkMsgIsFileGroup(msg)) {
                    return true;
                }
                if (ChatMessageTypeUtils.checkMsgNotForward(msg.getMessageType())) {
                    return true;
                }
            } else {
                if (ChatMessageTypeUtils.checkMsgNotForwardByItem(msg.getMessageType())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Collects seqIds of the supported messages in the TreeSet's seqId order, applying the same
     * rules as the two checks above. The result can be empty when the view chooses to forward
     * anyway.
     */
    private ArrayList<String> checkSelectMsgCanSend(ForwardEnums forwardEnums) {
        ArrayList<String> list = new ArrayList<>();
        for (ChatMessageBean msg : selectedMessages) {
            if (forwardEnums == ForwardEnums.STATE_FORWARD_2_ITEM_BY_ITEM) {
                if (ChatMessageTypeUtils.checkMsgNotForwardByItem(msg.getMessageType())) {
                    continue;
                } else {
                    list.add(msg.seqId);
                }
            } else {
                if (ChatMessageTypeUtils.checkMsgNotForward(msg.getMessageType()) || ChatMessageTypeUtils.checkMsgIsFileGroup(msg)) {
                    continue;
                } else {
                    list.add(msg.seqId);
                }
            }
        }
        return list;
    }

    /**
     * Only group sessions are checked, because one-to-one sessions return at once. If the server
     * no longer finds the group, the user is told, the session is flagged deleted and saved, and
     * the screen closes.
     */
    private void checkUserCurrentInGroup(ChatSessionsBean session) {
        if (session.getType() == CHAT_TYPE.C2C_CHAT.chatType) {
            return;
        }
        addSubscribe(dataRepository.getChatSessionForGroup(
                new GetSessionParams(session.to, session.type))
                .subscribeWith(new ResultObserver<BaseResponse<Object>>() {
                    @Override
                    public void onResult(BaseResponse<Object> objectBaseResponse) {

                    }

                    @Override
                    protected void groupNoFind() {
                        super.groupNoFind();
                        toast(ResourceUtils.getStringById(R.string.you_are_no_longer_in_the_group));
                        session.setDelFlag(true);
                        dataRepository.insertOrUpdateChatSession(session);
                        finish();
                    }

                    @Override
                    public void onError(final Throwable e) {
                        e.printStackTrace();
                        if (e instanceof GroupNoFindException) {
                            super.onError(e);
                        }
                    }
                }));
    }

    /**
     * Builds an unsent text message. The bean's text keeps the visible names, while the ext JSON
     * carries crmId mentions, the URL for links, the search text and any pending reply. The type
     * is LINK when the whole text is a web URL, TEXT otherwise, and AI_TE when mentions remain.
     */
    private ChatMessageBean createText(String text, int sessionType) {
        ChatMessageBean chatMessageBean = createCurrentChatMessage();
        // This first choice is provisional when mentions are pending. It is replaced below if none
        // of the picked users appears in the text.
        if (atUserList.isEmpty()) {
            if (FormValidator.getInstance().isWebUrl(text)) {
                chatMessageBean.messageType = CHAT_MESSAGE_TYPE.LINK.messageType;
            } else {
                chatMessageBean.messageType = CHAT_MESSAGE_TYPE.TEXT.messageType;
            }
        } else {
            chatMessageBean.messageType = CHAT_MESSAGE_TYPE.AI_TE.messageType;
        }

        chatMessageBean.fromName = dataRepository.getUserName();
        chatMessageBean.text = text;

        ChatBean chatBean = createChatBean(text, sessionType, chatMessageBean);
        if (!atUserList.isEmpty()) {
            chatBean.atList = new ArrayList<ChatBean.AITEBean>();
            String content = text;
            for (ChatBean.AITEBean userInfoBean : atUserList) {
                if (content.contains("@" + userInfoBean.name)) {
                    chatBean.atList.add(userInfoBean);
                    content = content.replaceAll(Pattern.quote("@" + userInfoBean.name + nonBreakingSpace), "@" + userInfoBean.crmId);
                }
            }
            // If no picked user is still named in the text, the mention list becomes null and the
            // type falls back to LINK or TEXT based on the rewritten content.
            if (chatBean.atList.isEmpty()) {
                chatBean.atList = null;
                if (FormValidator.getInstance().isWebUrl(content)) {
                    chatBean.url = content;
                    chatMessageBean.messageType = CHAT_MESSAGE_TYPE.LINK.messageType;
                } else {
                    chatMessageBean.messageType = CHAT_MESSAGE_TYPE.TEXT.messageType;
                }
            }

            chatBean.text = content;
            chatMessageBean.text = text;
            // Only the crmIds of the matched mentions are stored on the bean. formatAtListToString
            // returns null when none matched.
            chatMessageBean.atList = formatAtListToString(chatBean.atList);

            chatBean.searchText = text;
        } else {
            if (FormValidator.getInstance().isWebUrl(text)) {
                chatBean.url = text;
            }
            chatBean.text = text;
            chatBean.searchText = text;
        }

        // A reply is attached only while the reply bar is showing. The stored replyMessage is
        // embedded whole in the ext JSON.
        if (replyVisible.get()) {
            chatBean.reply = replyMessage;
        }

        chatMessageBean.ext = GsonUtils.toJson(chatBean);
        return chatMessageBean;
    }

    /**
     * Resolves the group's org and project, checks permission for the invite entrance, and enters
     * the project. It then opens the invite screen with the project id, org id and name. The
     * loading dialog shows on subscribe and is dismissed only in onResult.
     */
    private void enterInviteMembers(QUICK_ENTRANCE projectEntrance) {
        ChatSessionsBean currentChat = chatManager.getCurrentChat();
        addSubscribe(dataRepository.selectGroupChatDesc(currentChat.to)
                .doOnSubscribe(disposable -> {
                    showLoadingDialog();
                })
                .flatMap(response -> {
                    // These fields are read later in the enter call and in onResult, so they must
                    // be set here before the next step runs.
                    projectId = response.data.projectId;
                    orgId = response.data.orgId;
                    return dataRepository.permVerification(new VerificationEntranceParams(orgId, projectId, projectEntrance));
                })
                .flatMap(response -> dataRepository.enterProjectByOrgIdAndProjectId(new IsProjectUserParams(getCrmId(), orgId, projectId)))
                .subscribeWith(new ResultObserver<BaseResponse<ProjectListBean>>() {
                    @Override
                    public void onResult(BaseResponse<ProjectListBean> projectListBeanBaseResponse) {
                        dismissLoadingDialog();
                        // The screen opens inside OrgEnterUtils.enterProject's callback, after the
                        // org and project switch it performs.
                        OrgEnterUtils.enterProject(orgId, projectId, () -> {
                            ProjectListBean data = projectListBeanBaseResponse.data;
                            Bundle bundle = new Bundle();
                            bundle.putInt("project_id", data.id);
                            bundle.putInt("org_id", orgId);
                            bundle.putString("project_name", data.name);
                            startActivity(InviteMembersActivity.class, bundle);
                        });
                    }
                }));
    }

    /**
     * Same resolve, verify and enter chain as enterInviteMembers. It ends on the project details
     * screen with the tab index of the chosen entrance, so task, file, paper and log share one
     * path.
     */
    private void enterProject(QUICK_ENTRANCE projectEntrance) {
        ChatSessionsBean currentChat = chatManager.getCurrentChat();
        addSubscribe(dataRepository.selectGroupChatDesc(currentChat.to)
                .doOnSubscribe(disposable -> {
                    showLoadingDialog();
                })
                .flatMap(response -> {
                    projectId = response.data.projectId;
                    orgId = response.data.orgId;
                    return dataRepository.permVerification(new VerificationEntranceParams(orgId, projectId, projectEntrance));
                })
                .flatMap(response -> dataRepository.enterProjectByOrgIdAndProjectId(new IsProjectUserParams(getCrmId(), orgId, projectId)))
                .subscribeWith(new ResultObserver<BaseResponse<ProjectListBean>>() {
                    @Override
                    public void onResult(BaseResponse<ProjectListBean> projectListBeanBaseResponse) {
                        dismissLoadingDialog();
                        OrgEnterUtils.enterProject(orgId, projectId, () -> {
                            Bundle bundle = new Bundle();
                            bundle.putInt("project_id", projectListBeanBaseResponse.data.id);
                            bundle.putSerializable("project_name", projectListBeanBaseResponse.data);
                            bundle.putInt("project_enter_tab", projectEntrance.index);
                            startActivity(ProjectDetailsActivity.class, bundle);
                        });
                    }
                }));
    }

    /**
     * Same chain again, ending on the project settings screen. The project is passed whole,
     * together with whether it has ended.
     */
    private void enterTaskSet(QUICK_ENTRANCE projectEntrance) {
        ChatSessionsBean currentChat = chatManager.getCurrentChat();
        addSubscribe(dataRepository.selectGroupChatDesc(currentChat.to)
                .doOnSubscribe(disposable -> {
                    showLoadingDialog();
                })
                .flatMap(response -> {
                    projectId = response.data.projectId;
                    orgId = response.data.orgId;
                    return dataRepository.permVerification(new VerificationEntranceParams(orgId, projectId, projectEntrance));
                })
                .flatMap(response -> dataRepository.enterProjectByOrgIdAndProjectId(new IsProjectUserParams(getCrmId(), orgId, projectId)))
                .subscribeWith(new ResultObserver<BaseResponse<ProjectListBean>>() {
                    @Override
                    public void onResult(BaseResponse<ProjectListBean> projectListBeanBaseResponse) {
                        dismissLoadingDialog();
                        OrgEnterUtils.enterProject(orgId, projectId, () -> {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("project_name", projectListBeanBaseResponse.data);
                            // An endFlag of exactly 1 marks the project as ended. Any other value
                            // is treated as not ended.
                            bundle.putBoolean("project_is_end", projectListBeanBaseResponse.data.endFlag == 1);
                            startActivity(ProjectSetActivity.class, bundle);
                        });
                    }
                }));
    }

    private boolean isAllFileGroup() {
        boolean isFileGroup = true;
        for (ChatMessageBean msg : selectedMessages) {
            isFileGroup = ChatMessageTypeUtils.checkMsgIsFileGroup(msg);
        }
        return isFileGroup;
    }

    private boolean isHasFileGroup() {
        for (ChatMessageBean msg : selectedMessages) {
            if (ChatMessageTypeUtils.checkMsgIsFileGroup(msg)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void addToCurrentChat(ChatMessageBean chatMessageBean) {
        LogUtils.e("收到消息");
        if (TextUtils.isEmpty(chatMessageBean.sessionId) || chatManager.getCurrentChat() == null) {
            return;
        }
        LogUtils.e("处理消息");
        //加入当前聊天界面时，先过滤不是当前会话的消息
        if (!TextUtils.equals(chatMessageBean.sessionId, chatManager.getCurrentChat().sessionId)) {
            return;
        }
        LogUtils.e("接受消息");

        if (chatMessageBean.isLangText != null && chatMessageBean.isLangText) {
            addSubscribe(dataRepository.getChatMessageBySeqId(chatMessageBean.seqId).subscribeWith(new ResultObserver<BaseResponse<ChatMessageBean>>() {
                @Override
                public void onResult(BaseResponse<ChatMessageBean> chatMessageBeanBaseResponse) {
                    chatMessageBeanBaseResponse.data.setIsMySend(TextUtils.equals(getCrmId(), chatMessageBeanBaseResponse.data.from));
                    dataRepository.insertChatMessageDB(chatMessageBeanBaseResponse.data);
                    setUserData(chatMessageBeanBaseResponse.data);
                }
            }));
        } else {
            setUserData(chatMessageBean);
        }
    }

    @Override
    public void addToCurrentRead(PCOrWebNotifyReadBean pcOrWebNotifyReadBean) {
        // Handles a read receipt from another client off the main thread. It reloads the message,
        // marks the reader in the mention list as read, sets the new unread count, and hands the
        // bean to the provider on the main thread. Nothing is emitted when the notice type does
        // not match or the message is not stored locally.
        Observable.create((ObservableOnSubscribe<ChatMessageBean>) emitter -> {
            //更新数据库 拿到数据后 -> list 找到对应的seqid消息的位置并使其更新
            ChatMessageBean chatMessageBean;
            if (pcOrWebNotifyReadBean.type == CHAT_MESSAGE_TYPE.READ_MESSAGE_MSG.messageType) {
                chatMessageBean = dataRepository.getChatMessageById(pcOrWebNotifyReadBean.content.seqId);
                if (chatMessageBean != null) {
                    // File-collection messages keep their mentions in a different ext shape, so
                    // they are parsed as ChatFileGroupBean rather than ChatBean.
                    if (chatMessageBean.isFileGroup()) {
                        ChatFileGroupBean chatBean = chatMessageBean.formatExtToChatFileGroupBean();
                        if (chatBean != null && chatBean.atList != null) {
                            for (ChatBean.AITEBean ai : chatBean.atList) {
                                if (Objects.equals(pcOrWebNotifyReadBean.content.from, ai.crmId)) {
                                    ai.isReaded = true;
                                    break;
                                }
                            }
                        }
                        chatMessageBean.setExt(GsonUtils.toJson(chatBean));
                    } else {
                        ChatBean chatBean = chatMessageBean.formatExtToChatBean();
                        // Messages whose ext type is 15 keep their ext unchanged, but they still
                        // receive the new unread count below.
                        if (chatBean.messageType != 15) {
                            if (chatBean.atList != null) {
                                for (ChatBean.AITEBean ai : chatBean.atList) {
                                    if (Objects.equals(pcOrWebNotifyReadBean.content.from, ai.crmId)) {
                                        ai.isReaded = true;
                                        break;
                                    }
                                }
                            }
                            LogUtils.e(GsonUtils.toJson(chatBean));
                            chatMessageBean.setExt(GsonUtils.toJson(chatBean));
                        }
                    }
                    chatMessageBean.setUnreadNum(pcOrWebNotifyReadBean.content.unreadNum);
                    emitter.onNext(chatMessageBean);
                }
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ChatMessageBean>() {
            @Override
            public void onError(Throwable throwable) {
                LogUtils.e(throwable);
            }

            @Override
            public void onNext(ChatMessageBean chatMessageBean) {
                chatProvider.updateMessageInfo(chatMessageBean);
            }
            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void addToCurrentReview(ReviewMsgBean reviewMsgBean) {
        //更新本地数据库 刷新ui
        addSubscribe(Observable.create((ObservableOnSubscribe<ChatMessageBean>) emitter -> {
            ChatMessageBean chatMessageBean = null;
            if (reviewMsgBean.type == CHAT_MESSAGE_TYPE.REVIEW_MESSAGE_MSG.messageType) {
                chatMessageBean = dataRepository.getChatMessageById(reviewMsgBean.content.seqId);
                if (chatMessageBean != null) {
                    chatMessageBean.messageReviewNum = reviewMsgBean.content.reviewNum;
                    chatMessageBean.updateLocal();
                    emitter.onNext(chatMessageBean);
                }
            }
            emitter.onComplete();
        }).compose(RxHelper.rxSchedulerHelper()).subscribe(new Consumer<ChatMessageBean>() {
            @Override
            public void accept(ChatMessageBean chatMessageBean) throws Exception {
                chatProvider.updateMessageInfo(chatMessageBean);
            }
        }));

    }

    @Override
    public void notifyVoiceMessage(String sessionId, String seqId) {
        ChatMessageBean chatMessageBean = dataRepository.getChatMessageById(seqId);
        if (chatMessageBean != null) {
            chatMessageBean.currUserReview = true;
            //更新数据库 ui状态
            dataRepository.updateChatMessage(chatMessageBean);
            chatProvider.updateMessageInfo(chatMessageBean);
        }
    }

    /**
     * Without a headset the current clip is stopped and reset, because switching the output
     * mid-play would otherwise continue on the old route. The stored setting is flipped and read
     * back, so the toast and the bound flag reflect what was actually saved.
     */
    public void changeAudioOutputType() {
        if (!AudioHelper.isHeadSet()) {
            SimpleAudioPlayer.getInstance().stopAndResetPlay();
        }

        boolean isSpeaker = dataRepository.isAudioSpeakerOutput();
        dataRepository.saveAudioOutputSpeaker(!isSpeaker);
        isSpeaker = dataRepository.isAudioSpeakerOutput();

        toast(isSpeaker ? getString(R.string.speaker_mode) : getString(R.string.please_be_close_to_your_phone_for_the_handset_mode));
        speakerOutputMode.set(!isSpeaker);
    }

    /**
     * Keeps the session list's last-message preview in sync with the newest loaded message. It
     * skips while a jump is locked, for system, task, log-comment and shared-task messages, and
     * when the time and text already match.
     */
    public void checkSessionLastMessage() {
        if (CollectionUtils.isEmpty(chatProvider.getDataSource())) {
            return;
        }
        if (jumpLocked) {
            return;
        }
        ChatSessionsBean currentSession = chatManager.getCurrentChat();
        ChatMessageBean lastMessageBean = getCurrentSessionLastMesssage();
        // 判断是否需要更新
        if (lastMessageBean == null || currentSession == null) {
            return;
        }
        if (lastMessageBean.getMessageType() == CHAT_MESSAGE_TYPE.SYS_NOTICE.messageType) {
            return;
        }
        if (lastMessageBean.getMessageType() == CHAT_MESSAGE_TYPE.TASK_NOTICE.messageType) {
            return;
        }
        if (lastMessageBean.getMessageType() == CHAT_MESSAGE_TYPE.LOG_COMMENT_MSG.messageType) {
            return;
        }
        if (lastMessageBean.getMessageType() == CHAT_MESSAGE_TYPE.SHARE_TASK_MSG.messageType) {
            return;
        }

        if (currentSession.getLastModifyTime() == lastMessageBean.getTimestamp() && TextUtils.equals(lastMessageBean.getText(), currentSession.getLastMessageText())) {
            return;
        }

        // A read flag is stored only for the user's own one-to-one messages: 1 when the message's
        // unreadNum is 0, 0 otherwise. Group chats and received messages store null.
        if (lastMessageBean.getIsMySend()) {
            if (currentSession.getType() == CHAT_TYPE.C2C_CHAT.chatType) {
                currentSession.setIsReadLastMessage(lastMessageBean.unreadNum == 0 ? 1 : 0);
            } else {
                currentSession.setIsReadLastMessage(null);
            }
        } else {
            currentSession.setIsReadLastMessage(null);
        }
        // The preview stores the message's ext JSON, not its plain text.
        currentSession.setLastMessageText(lastMessageBean.getExt());
        currentSession.setLastModifyTime(lastMessageBean.getTimestamp());
        dataRepository.insertOrUpdateChatSession(currentSession);
    }

    public void closeAllRecallMessage() {
        dataRepository.closeAllRecallMessage();
    }

    /**
     * Builds an unsent voice message. The text is the fixed voice label, and the ext carries the
     * file name, size, sender and recorded length. One-to-one chats start with one receiver and
     * group chats with zero.
     */
    public ChatMessageBean createAudioMessage(File file, long audioBuffer, int sessionType) {
        ChatMessageBean chatMessageBean = createCurrentChatMessage();
        chatMessageBean.messageType = CHAT_MESSAGE_TYPE.AUDIO.messageType;
        chatMessageBean.fileLocalPath = file.getAbsolutePath();
        chatMessageBean.text = "[语音]";
        chatMessageBean.fromName = dataRepository.getUserName();
        chatMessageBean.messageReceiveNum = sessionType != CHAT_TYPE.C2C_CHAT.chatType ? 0 : 1;
        // A unique key made of the millisecond clock followed by a random UUID. pullMessage uses
        // it to delete the local placeholder once the server copy arrives.
        chatMessageBean.uniqueIdentification = System.currentTimeMillis() + UUID.randomUUID().toString();

        ChatBean chatBean = createChatBean(chatMessageBean.text, sessionType, chatMessageBean);
        chatBean.docName = file.getName();
        chatBean.docSize = file.length();
        chatBean.createBy = chatMessageBean.from;
        chatBean.docType = 0;
        chatBean.voiceLength = audioBuffer;
        chatBean.messageType = CHAT_MESSAGE_TYPE.AUDIO.messageType;

        chatMessageBean.ext = GsonUtils.toJson(chatBean);

        return chatMessageBean;
    }

    /**
     * Fills the reply bar for a file being discussed, showing the user's own name and the source
     * org and project. A docSource of 0 labels the source as project documentation, and any other
     * value labels it as working papers.
     */
    public void createDiscussState(FileBean.ContentBean file) {

        replyFromName.set(dataRepository.getUserName());
        replyContent.set(getString(R.string.discussion_file_collection_item_comes_from_, file.orgName, file.projectName, file.docSource == 0 ? ResourceUtils.getStringById(R.string.project_documentation) : ResourceUtils.getStringById(R.string.working_paper_management)));
        replyImageVisible.set(false);
        replyTextVisible.set(true);
        replyVisible.set(true);
        replyVisibleEvent.setValue(true);
    }

    /**
     * Rewrites the bean's ext so that it points at the uploaded path and at the URL
     * FileTransferService derives from it. The bean is changed in place and also returned.
     */
    public ChatMessageBean createFile(Context context, ChatMessageBean chatMessageBean, String path) {
        ChatBean chat = getChatBean(chatMessageBean, chatMessageBean.ext);
        CallbackUtils.invoke(chat, new ActionCallback<ChatBean>() {
            @Override
            public void call(ChatBean chatBean) {
                chatBean.docPath = path;
                chatBean.url = FileTransferService.getInstance(context).loadPicSrc(path, false);
                chatMessageBean.ext = GsonUtils.toJson(chatBean);
            }
        });
        return chatMessageBean;
    }

    /**
     * Only TEXT, LINK and AI_TE (from a String) and IMAGE, FILE and VIDEO (from a File) produce a
     * message. Any other type leaves the result null, and that null is still passed to
     * insertChatMessageDB and returned.
     */
    public ChatMessageBean createMessage(CHAT_MESSAGE_TYPE chat_message_type, int sessionType, Object msg) {
        ChatMessageBean chatMessageBean = null;
        switch (chat_message_type) {

            case TEXT:
            case LINK:
            case AI_TE:
                chatMessageBean = createText((String) msg, sessionType);
                break;
            case IMAGE:
            case FILE:
            case VIDEO:
                chatMessageBean = createTempFile((File) msg, sessionType);
                break;
            default:
                break;
        }

        //保存到数据库中
        dataRepository.insertChatMessageDB(chatMessageBean);
        return chatMessageBean;
    }

    /**
     * Classifies the file by extension in this order. No extension gives FILE, then video, then
     * image (which also records a thumbnail path), and anything else gives FILE. The ext records
     * the name, size and sender, plus dimensions and rotation for images or duration for videos.
     */
    public ChatMessageBean createTempFile(File fileContent, int sessionType) {
        ChatMessageBean chatMessageBean = createCurrentChatMessage();
        String fileType = com.blankj.utilcode.util.FileUtils.getFileExtension(fileContent);
        if (TextUtils.isEmpty(fileType)) {
            chatMessageBean.messageType = CHAT_MESSAGE_TYPE.FILE.messageType;
        } else if (FileTypeUtils2.getFileIsVideo(fileType)) {
            chatMessageBean.messageType = CHAT_MESSAGE_TYPE.VIDEO.messageType;
        } else if (FileTypeUtils2.getFileIsSeeImage(fileType)) {
            chatMessageBean.messageType = CHAT_MESSAGE_TYPE.IMAGE.messageType;
            chatMessageBean.thumbLocalPath = fileContent.getPath();
        } else {
            chatMessageBean.messageType = CHAT_MESSAGE_TYPE.FILE.messageType;
        }

        chatMessageBean.fileLocalPath = fileContent.getPath();
        chatMessageBean.text = fileContent.getName();
        chatMessageBean.fromName = dataRepository.getUserName();
        chatMessageBean.uniqueIdentification = System.currentTimeMillis() + UUID.randomUUID().toString();

        ChatBean chatBean = createChatBean(fileContent.getName(), sessionType, chatMessageBean);
        if (FileTypeUtils2.getFileIsSeeImage(fileType)) {

            // inJustDecodeBounds reads only the image header, so the width and height are known
            // without decoding the pixels.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(fileContent.getPath(), options);
            chatBean.width = options.outWidth;
            chatBean.height = options.outHeight;
            chatBean.rotate = PhotoUtils.readPictureDegree(fileContent.getPath());
        }
        if (FileTypeUtils2.getFileIsVideo(fileType)) {
            int videoTime = getLocalVideoDuration(fileContent.getPath());
            chatBean.videoTime = videoTime;
        }
        chatBean.docName = fileContent.getName();
        chatBean.createBy = chatMessageBean.from;
        chatBean.docType = 0;
        chatBean.docSize = fileContent.length();

        chatMessageBean.ext = GsonUtils.toJson(chatBean);
        return chatMessageBean;
    }

    /**
     * Names the file after the first eight characters plus "....txt", for example "abcdefghij"
     * becomes "abcdefgh....txt". The text must be at least eight characters long, because
     * substring(0, 8) throws otherwise.
     */
    public File createTxtFile(String txtText) {
        File file = new File(PathConstants.TEMP_DIR, txtText.substring(0, 8) + "....txt");
        FileIOUtils.writeFileFromString(file, txtText);
        return file;
    }

    /**
     * 找到上次最多显示十条用户没有查看过的消息 将最上面云提示的位置改为上次未查看过的消息
     */
    public void findCurrentChatShowTop() {
        // Returns early when there are 10 or fewer unread messages, or when no chat manager or
        // current chat exists. Only a larger backlog asks the server where the unread messages
        // start.
        if (unreadCount <= 10) {
            return;
        }
        if (chatManager == null) {
            return;
        }
        if (chatManager.getCurrentChat() == null) {
            return;
        }
        //发起网络请求
        FindAtMessageLocationParams params = new FindAtMessageLocationParams("", chatManager.getCurrentChat().sessionId, unreadCount);
        addSubscribe(dataRepository.unreadMsgPosition(params).subscribeWith(new ResultObserver<BaseResponse<UnreadMsgPositionBean>>() {
            @Override
            public void onResult(BaseResponse<UnreadMsgPositionBean> unreadMsgPositionBeanBaseResponse) {
                if (unreadMsgPositionBeanBaseResponse.data == null) {
                    return;
                }
                unreadPosition = unreadMsgPositionBeanBaseResponse.data;
                // Looks for the first unread message among the loaded items, excluding the last
                // ten. For example, with 30 items only indexes 0 to 19 can receive the divider.
                // Inserting the divider at i moves the matched message to i + 1, and
                // underLineInserted stops a second insert.
                for (int i = 0; i < chatProvider.getDataSource().size(); i++) {
                    ChatMessageBean chatMessageBean = chatProvider.getDataSource().get(i);
                    if (i < chatProvider.getDataSource().size() - 10) {
                        if (!underLineInserted && TextUtils.equals(unreadPosition.firstUnMsgId, chatMessageBean.seqId) && unreadPosition.unreadMsgType == UnreadMsgType.UNREAD_MSG.index) {
                            ChatMessageBean msgBean = new ChatMessageBean();
                            msgBean.setMessageType(CHAT_MESSAGE_TYPE.UNDER_LINE.messageType);
                            msgBean.setMsgState(CHAT_STATE.ERROR.messageType);
                            msgBean.setSeqId("-" + System.currentTimeMillis());
                            msgBean.setIsMySend(false);
                            msgBean.setIncrement(chatMessageBean.increment);
                            chatProvider.addMessage(i, msgBean);
                            underLineInserted = true;
                        }
                    } else {
                        // When the first unread message is already among the last ten items, it is
                        // on screen, so the method returns without showing a tip.
                        if (TextUtils.equals(unreadPosition.firstUnMsgId, chatMessageBean.seqId)) {
                            return;
                        }
                    }
                }
                // Chooses the tip text from the unread type: a mention of the user, a mention of
                // everyone, or a count capped at "999+". Any other type hides the tip. Errors are
                // ignored, so a failed request shows no tip.
                if (unreadMsgPositionBeanBaseResponse.data.unreadMsgType == UnreadMsgType.UNREAD_MSG_ONESELF.index) {
                    newMessageTipVisible.set(true);
                    atNoticeText.set(ResourceUtils.getStringById(R.string.someone_at_me));
                } else if (unreadMsgPositionBeanBaseResponse.data.unreadMsgType == UnreadMsgType.UNREAD_MSG_ALL.index) {
                    newMessageTipVisible.set(true);
                    atNoticeText.set("@" + ResourceUtils.getStringById(R.string.all_people));
                } else if (unreadMsgPositionBeanBaseResponse.data.unreadMsgType == UnreadMsgType.UNREAD_MSG.index) {
                    newMessageTipVisible.set(true);
                    atNoticeText.set(ResourceUtils.getStringById(R.string._new_messages, unreadCount > 999 ? "999+" : unreadCount));
                } else {
                    newMessageTipVisible.set(false);
                }
            }

            @Override
            public void onError(final Throwable e) {

            }
        }));
    }

    /**
     * Returns null rather than an empty list when there are no mentions. The result holds crmIds
     * only, in mention order.
     */
    public ArrayList<String> formatAtListToString(List<ChatBean.AITEBean> atList) {
        ArrayList<String> atCrmIds = new ArrayList<>();
        if (CollectionUtils.isEmpty(atList)) {
            return null;
        }
        for (ChatBean.AITEBean aiteBean : atList) {
            atCrmIds.add(aiteBean.crmId);
        }
        return atCrmIds;
    }

    /**
     * For a message with empty text that replies to a file collection, sets the shown text to the
     * localized "collection of N items" with N taken from the file list size. isCustomMsg marks
     * the message as rewritten, so a second pass leaves it alone.
     */
    public void formatFileGroup(ChatMessageBean itemData) {
        ChatBean chat = getChatBean(itemData, itemData.ext);
        if (chat == null) {
            return;
        }
        if (TextUtils.isEmpty(chat.text) && chat.reply != null && chat.reply.messageType == CHAT_MESSAGE_TYPE.FILE_GROUP_MSG.messageType) {
            ChatFileGroupBean fileGroupBean = GsonUtils.fromJson(itemData.ext, ChatFileGroupBean.class);
            if (fileGroupBean.isCustomMsg) {
                return;
            }
            fileGroupBean.text = ResourceUtils.getStringById(R.string.discussion_file_collection_item, fileGroupBean.reply.customData.fileList.size());
            itemData.text = fileGroupBean.text;
            fileGroupBean.isCustomMsg = true;
            itemData.ext = GsonUtils.toJson(fileGroupBean);
        }
    }

    /**
     * Opens the session picker with the supported seqIds under request code 2001, the same code
     * used by merge and single forwarding. Selection mode is cancelled right after the launch, so
     * the list no longer shows checkboxes when the picker returns.
     */
    public void forwardItem2Item() {
        //多条转发跳转页面
        ForwardEnums forwardEnums = ForwardEnums.STATE_FORWARD_2_ITEM_BY_ITEM;
        ArrayList<String> forwardMessageList = checkSelectMsgCanSend(forwardEnums);

        Bundle bundle = new Bundle();
        bundle.putSerializable("select_session_state", forwardEnums);
        bundle.putSerializable("select_session_proj_seqids", forwardMessageList);
        startActivityForResult(SelectSessionForwardActivity.class, 2001, bundle);

        cancelSelectCommand.execute();
    }

    public void forwardMoreMsg() {
        //多条转发跳转页面
        ForwardEnums forwardEnums = ForwardEnums.STATE_FORWARD_2_MERGE;
        ArrayList<String> forwardMessageList = checkSelectMsgCanSend(forwardEnums);

        Bundle bundle = new Bundle();
        bundle.putSerializable("select_session_state", forwardEnums);
        bundle.putSerializable("select_session_proj_seqids", forwardMessageList);
        startActivityForResult(SelectSessionForwardActivity.class, 2001, bundle);

        cancelSelectCommand.execute();
    }

    /**
     * Loads the session's stored messages into the provider without the paging flags. A null
     * session, an empty id or an empty result leaves the list unchanged.
     */
    public void getChatMessageByDB(ChatSessionsBean session) {
        if (session == null || TextUtils.isEmpty(session.getSessionId())) {
            return;
        }
        List<ChatMessageBean> list = dataRepository.getChatMsg(session.sessionId);

        if (CollectionUtils.isEmpty(list)) {
            return;
        }

        chatProvider.addMessageList(list, false, false, chatManager.getCurrentChat().sessionId);
    }

    /**
     * Returns the newest item in the provider, or null when the list is empty.
     */
    public ChatMessageBean getCurrentSessionLastMesssage() {
        int itemCount = chatProvider.getDataSource().size();
        if (itemCount <= 0) {
            return null;
        }
        return chatProvider.getDataSource().get(itemCount - 1);
    }


    /**
     * Returns the oldest real message. A divider at the top is skipped, because paging needs a
     * real seqId and increment.
     */
    public ChatMessageBean getCurrentSessionTopMesssage() {
        if (CollectionUtils.checkListIsNull(chatProvider.getDataSource())) {
            return null;
        }
        ChatMessageBean itemData = chatProvider.getDataSource().get(0);
        int index = 0;
        if (itemData.getMessageType() == CHAT_MESSAGE_TYPE.UNDER_LINE.messageType) {
            index = 1;
        }
        return chatProvider.getDataSource().get(index);
    }

    /**
     * Reads the duration metadata in milliseconds and returns whole seconds, for example "65432"
     * gives 65. Any failure, including missing metadata, returns 0. The retriever is released in
     * every case.
     */
    public int getLocalVideoDuration(String videoPath) {
        int d = 0;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(videoPath);
            String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            d = Integer.parseInt(duration) / 1000;//秒
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                mmr.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return d;
    }

    public ChatSessionsBean getSession(String sessionId) {
        return dataRepository.getChatSession(sessionId);
    }

    /**
     * taskMap groups task ids by org, for example {5: [7, 10], 8: [2]}, and one request fetches
     * them all. Tasks whose org was deleted are stored as deleted with zero counters. The cards
     * are refreshed after the store, and errors are ignored.
     */
    public void getTaskListInfo(Map<Integer, TreeSet<Integer>> taskMap) {
        if (taskMap.isEmpty()) {
            return;
        }

        ArrayList<TaskNoticeCardParams.Data> list = new ArrayList<>();
        for (Integer integer : taskMap.keySet()) {
            list.add(new TaskNoticeCardParams.Data(integer, taskMap.get(integer)));
        }

        addSubscribe(dataRepository.getTaskDetailsListByTaskIdList(new TaskNoticeCardParams(list))
                .subscribeWith(new ResultObserver<BaseResponse<List<TaskCardBean>>>() {
                    @Override
                    public void onResult(BaseResponse<List<TaskCardBean>> listBaseResponse) {
                        if (CollectionUtils.checkListIsNull(listBaseResponse.data)) {
                            return;
                        }
                        for (TaskCardBean bean : listBaseResponse.data) {
                            if (bean.getOrgDelFlag() == 1) {
                                bean.setDelFlag(1);
                                bean.setTaskId(bean.taskId);
                                bean.setOrgId(bean.orgId);
                                bean.setOverdue(0);
                                bean.setExecutorNum(0);
                            }
                        }
                        dataRepository.insertTaskCardMessages(listBaseResponse.data);
                        chatProvider.updateTaskCard();
                    }

                    @Override
                    public void onError(final Throwable e) {
                    }
                }));
    }

    /**
     * Sets up the title and header, shows cached history, starts the first server pull, and checks
     * group membership. It runs on the RxHelper schedulers, and the handle is kept so
     * setCurrentChat and onDestroy can dispose it.
     */
    public void initChat() {
        initSubscription = Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Object> observableEmitter) throws Exception {
                ChatSessionsBean session = chatManager.getCurrentChat();
                if (TextUtils.isEmpty(session.getGroupNameNote())) {
                    titleText.set(session.name);
                } else {
                    titleText.set(session.getGroupNameNote());
                }
                // For one-to-one chats the header comes from the local user row when there is one.
                // Otherwise the other user's info is fetched and converted.
                if (session.type == CHAT_TYPE.C2C_CHAT.chatType) {
                    UserInfoBean info = dataRepository.getUserByCRMId(session.to);
                    if (info != null) {
                        setUserInfo(info);
                    } else {
                        List<String> list = new ArrayList<>();
                        list.add(session.to);
                        getUserInfoData(list, new ActionCallback<Map<String, ChatUserInfoBean>>() {
                            @Override
                            public void call(Map<String, ChatUserInfoBean> stringChatUserInfoBeanMap) {
                                ChatUserInfoBean info = stringChatUserInfoBeanMap.get(session.to);
                                if (info != null) {
                                    setUserInfo(ChatMessageTypeUtils.chatUserInfo2UserInfo(info));
                                }
                            }
                        });
                    }
                } else {
                    // A group with a note shows the note as its title, so the real name moves to
                    // the second line.
                    if (!TextUtils.isEmpty(session.getGroupNameNote())) {
                        setChatRemarkName(session.name);
                    }
                }

                // Stored messages are loaded before the network pull, so the screen has content
                // while the request is in flight.
                getChatMessageByDB(session);
                pullMessage(true, session.sessionId, "", true);
                checkUserCurrentInGroup(session);
                observableEmitter.onNext("");
            }
        }).compose(RxHelper.rxSchedulerHelper()).subscribe(o -> {

        }, e -> {
            e.printStackTrace();
        });
    }

    /**
     * Marks the message as unread for the current user and passes both the stored copy (possibly
     * null) and the new bean to MessageManager with the session id and name.
     */
    public void insertMessage(ChatMessageBean chatMessageBean, String sessionId, String sessionName) {
        chatMessageBean.setCurrUserRead(false);
        ChatMessageBean messageBean = dataRepository.getChatMessageById(chatMessageBean.seqId);
        MessageManager.getInstance().insertChatMessge(messageBean, chatMessageBean, sessionId, sessionName);
    }

    /**
     * Replaces the list with the page the server returns around one message. An empty seqid falls
     * back to unreadPosition.firstUnMsgId, so unreadPosition must be set in that case. The page is
     * formatted, stored and shown through jumpChatMsgByDB, and its task cards are refreshed.
     */
    public void jumpNewMessage(String seqid) {
        ChatSessionsBean session = chatManager.getCurrentChat();
        ChatMessageParams params = new ChatMessageParams(session.sessionId, session.type, TextUtils.isEmpty(seqid) ? unreadPosition.firstUnMsgId : seqid, true);
        addSubscribe(dataRepository.chatMessagePosition(params).doOnSubscribe(disposable -> {
            showLoadingDialog();
        }).subscribeWith(new ResultObserver<BaseResponse<List<ChatMessageBean>>>() {
            @Override
            public void onResult(BaseResponse<List<ChatMessageBean>> listBaseResponse) {
                dismissLoadingDialog();
                if (listBaseResponse.data == null) return;
                // The old list is cleared before the jump page is added, so the page does not
                // merge with unrelated history.
                chatProvider.clear();
                List<String> list = new ArrayList<String>();
                Map<Integer, TreeSet<Integer>> taskMap = new HashMap<>();
                for (ChatMessageBean chatMessageBean : listBaseResponse.data) {
                    LogUtils.e(chatMessageBean.ext);
                    ChatBean chatBean = getChatBean(chatMessageBean, chatMessageBean.ext);
                    // Same file-collection rewrite as formatFileGroup, except that isCustomMsg is
                    // not checked before rewriting.
                    if (chatBean != null && TextUtils.isEmpty(chatBean.text) && chatBean.reply != null && chatBean.reply.messageType == CHAT_MESSAGE_TYPE.FILE_GROUP_MSG.messageType) {
                        ChatFileGroupBean fileGroupBean = GsonUtils.fromJson(chatMessageBean.ext, ChatFileGroupBean.class);
                        fileGroupBean.text = ResourceUtils.getStringById(R.string.discussion_file_collection_item, fileGroupBean.reply.customData.fileList.size());
                        chatMessageBean.text = fileGroupBean.text;
                        fileGroupBean.isCustomMsg = true;
                        chatMessageBean.ext = GsonUtils.toJson(fileGroupBean);
                    }
                    // Senders with no local user row are collected so their info can be fetched
                    // before the page is shown.
                    if (!TextUtils.isEmpty(chatMessageBean.from)) {
                        UserInfoBean userByCRMId = dataRepository.getUserByCRMId(chatMessageBean.from);
                        if (userByCRMId == null) {
                            list.add(chatMessageBean.from);
                        }
                    }

                    if ((chatMessageBean.messageType == CHAT_MESSAGE_TYPE.TASK_NOTICE.messageType) ||
                            chatMessageBean.messageType == CHAT_MESSAGE_TYPE.SHARE_TASK_MSG.messageType) {
                        TaskNoticeCardBean taskBean = GsonUtils.fromJson(chatMessageBean.ext, TaskNoticeCardBean.class);
                        TreeSet<Integer> orgTasks = taskMap.get(taskBean.orgId);
                        if (orgTasks == null) {
                            TreeSet<Integer> tasks = new TreeSet<>();
                            tasks.add(taskBean.taskId);
                            taskMap.put(taskBean.orgId, tasks);
                        } else {
                            orgTasks.add(taskBean.taskId);
                        }
                    }

                }
                // With unknown senders the page is stored and shown after their info arrives.
                // Recalled messages become SYS_NOTICE rows only in the branch without unknown
                // senders.
                if (!list.isEmpty()) {
                    getUserInfoData(list, new ActionCallback<Map<String, ChatUserInfoBean>>() {
                        @Override
                        public void call(Map<String, ChatUserInfoBean> stringChatUserInfoBeanMap) {
                            dataRepository.insertChatMessage(listBaseResponse.data);
                            jumpChatMsgByDB(listBaseResponse.data);
                        }
                    });
                } else {
                    dataRepository.insertChatMessage(listBaseResponse.data);
                    List<ChatMessageBean> data = listBaseResponse.data;
                    for (int i = 0; i < data.size(); i++) {
                        ChatMessageBean msg = data.get(i);
                        Boolean recall = msg.recall;
                        if (recall != null && recall) {
                            msg.messageType = CHAT_MESSAGE_TYPE.SYS_NOTICE.messageType;
                        }
                    }
                    jumpChatMsgByDB(data);
                }
                getTaskListInfo(taskMap);
            }
        }));
    }

    /**
     * Shows a jump page. It sets jumpedToMessage and jumpLocked so live messages stop scrolling
     * the list, and highlights the target. For an unread jump it shows a divider above the target
     * instead of the highlight. Visible messages are marked read after 500 ms.
     */
    private void jumpChatMsgByDB(List<ChatMessageBean> list) {
        if (CollectionUtils.checkListIsNull(list)) {
            return;
        }
        jumpedToMessage = true;
        jumpLocked = true;
        list.get(0).highLight = true;
        chatProvider.addMessageList(list);
        // Without server unread data the jump is treated as a QUICK_MSG, so no divider is added.
        if (unreadPosition == null) {
            unreadPosition = new UnreadMsgPositionBean();
            unreadPosition.unreadMsgType = UnreadMsgType.QUICK_MSG.index;
        }
        LogUtils.e("---------", unreadPosition.unreadMsgType);
        if (unreadPosition.unreadMsgType == UnreadMsgType.UNREAD_MSG.index) {
            underLineInserted = true;
            list.get(0).highLight = false;
            ChatMessageBean msgBean = new ChatMessageBean();
            msgBean.setMessageType(CHAT_MESSAGE_TYPE.UNDER_LINE.messageType);
            msgBean.setMsgState(CHAT_STATE.ERROR.messageType);
            msgBean.setSeqId("-" + System.currentTimeMillis());
            msgBean.setIsMySend(false);
            // The divider copies the target's increment so that ordering by increment keeps it
            // next to the target. Its "-" seqId keeps it apart from real messages.
            msgBean.setIncrement(list.get(0).increment);
            chatProvider.addMessage(0, msgBean);
        }
        RxHelper.timer(500, () -> readCurrentPageMessage());
    }

    /**
     * 复制消息
     *
     * @param itemData
     */
    public void msgCopy(ChatMessageBean itemData) {

        // The toast and the event are sent before the text is chosen. Empty-text messages, such as
        // file-collection replies, copy a fixed collection label instead.
        toast(ResourceUtils.getStringById(R.string.replicated));
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_liaotianye_fuzhi);

        if (TextUtils.isEmpty(itemData.text)) {

            copyTextEvent.setValue(ResourceUtils.getStringById(R.string.file_discussion_collection));
        } else {

            copyTextEvent.setValue(itemData.text);
        }
    }

    /**
     * 转发
     */
    public void msgForward(ChatMessageBean itemData) {
        // Single forwarding sends one seqId under request code 2001, the code the multi-select
        // paths also use.
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_liaotianye_zhuanfa);
        Bundle bundle = new Bundle();
        bundle.putSerializable("select_session_state", ForwardEnums.STATE_FORWARD_2_SINGLE);
        bundle.putString("select_session_proj_seqid", itemData.seqId);
        startActivityForResult(SelectSessionForwardActivity.class, 2001, bundle);
    }

    /**
     * 定位项目
     */
    public void msgLocal(ChatMessageBean itemData) {
        // Parses the file-collection ext and locates its files by the source's docSource.
        // reply.customData must be present.
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_liaotianye_taolunheji_dingwei);
        ChatFileGroupBean fileGroupBean = GsonUtils.fromJson(itemData.getExt(), ChatFileGroupBean.class);
        findFileGroup(fileGroupBean, fileGroupBean.reply.customData.docSource);
    }

    /**
     * 多选
     */
    public void msgMultipleChoice(ChatMessageBean itemData) {
        // Enters select mode and hides the reply bar and the new-message tip. Tapping a message
        // afterwards toggles its selection in onItemChildClick.
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_liaotianye_duoxuan);

        moreSelectMode.set(true);
        replyVisible.set(false);
        newMessageTipVisible.set(false);
        chatAdapter.setMoreSelectState(true);
    }

    /**
     * 撤回 超过两小时不可撤回
     *
     * @param itemData
     */
    public void msgRecall(ChatMessageBean itemData) {
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_liaotianye_chehui);
        // The window is 2 × 60 × 60 × 1000 = 7,200,000 ms. A message sent 1 h 59 min ago can be
        // recalled, one sent 2 h ago cannot. newPopView uses the same limit.
        boolean isValidate = (System.currentTimeMillis() - itemData.timestamp) < (2 * 60 * 60 * 1000);
        if (!isValidate) {
            toast(ResourceUtils.getStringById(R.string.time_limit_for_withdrawal_has_expired));
        } else {
            // The result only dismisses the loading dialog. The list is not changed here;
            // setUserData handles RE_CALL_MSG messages when they arrive.
            addSubscribe(dataRepository.recallChatMessage(new SeqIdParams(itemData.seqId)).doOnSubscribe(disposable -> {
                showLoadingDialog();
            }).subscribeWith(new ResultObserver<BaseResponse<Object>>() {
                @Override
                public void onResult(BaseResponse<Object> objectBaseResponse) {
                    dismissLoadingDialog();
                }
            }));
        }
    }

    /**
     * 回复
     */
    public void msgReplay(ChatMessageBean itemData) {
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_liaotianye_huifu);
        replayState(itemData.seqId);
    }

    /**
     * 保存到
     *
     * @param itemData
     */
    public void msgSaveAs(ChatMessageBean itemData, ChatSessionsBean value) {
        // A project chat is a group chat whose groupType, compared as a string, is the project
        // group or the system project group.
        boolean isProjectChat = (value.type == CHAT_TYPE.GROUP_CHAT.chatType && (TextUtils.equals(String.valueOf(value.groupType), GROUP_TYPE.SYSTEM_PROJECT_GROUP.index) || TextUtils.equals(String.valueOf(value.groupType), GROUP_TYPE.PROJECT_GROUP.index)));
        if (!isProjectChat) {
            Bundle bundle = new Bundle();
            bundle.putString("seq_id", itemData.seqId);
            // Other chats go straight to the org picker. Request code 2048 and result code 4096
            // are also put in the bundle for the picker to reuse.
            BundleUtil.putRequestCode(bundle, 2048);
            BundleUtil.putResultCode(bundle, 4096);
            startActivityForResult(SelectOrgActivity.class, 2048, bundle);
        } else {
            addSubscribe(dataRepository.selectGroupChatDesc(value.getTo())
                    .subscribeWith(new ResultObserver<BaseResponse<GroupInfoBean>>() {
                        @Override
                        public void onResult(BaseResponse<GroupInfoBean> o) {
                            if (o.data == null) return;
                            addSubscribe(dataRepository.getOrgNameAndProjectName(new OrgAndProjectParams(o.data.orgId, o.data.projectId)).subscribeWith(new ResultObserver<BaseResponse<OrgAndProjectBean>>() {
                                // If the org and project names cannot be fetched, the plain org
                                // picker opens instead.
                                @Override
                                public void onError(final Throwable t) {
                                    super.onError(t);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("seq_id", itemData.seqId);
                                    BundleUtil.putRequestCode(bundle, 2048);
                                    BundleUtil.putResultCode(bundle, 4096);
                                    startActivityForResult(SelectOrgActivity.class, 2048, bundle);
                                }

                                @Override
                                public void onResult(BaseResponse<OrgAndProjectBean> orgAndProjectBeanBaseResponse) {
                                    if (orgAndProjectBeanBaseResponse.data == null) return;
                                    // With both names known, the picker opens preset to the
                                    // group's org and project.
                                    Bundle bundle = SelectOrgActivity.projectGroup(o.data.orgId, orgAndProjectBeanBaseResponse.data.getOrgName(), o.data.projectId, orgAndProjectBeanBaseResponse.data.getProjectName(), "");
                                    bundle.putString("seq_id", itemData.seqId);
                                    BundleUtil.putRequestCode(bundle, 2048);
                                    BundleUtil.putResultCode(bundle, 4096);
                                    startActivityForResult(SelectOrgActivity.class, 2048, bundle);
                                }
                            }));
                        }
                    }));
        }
    }

    /**
     * 加急
     *
     * @param itemData
     */
    public void msgUrgent(ChatMessageBean itemData) {

        Bundle bundle = new Bundle();
        // The bean is registered in IntentDataRegistry and the returned integer goes in the bundle
        // instead of the bean itself.
        bundle.putInt("urgent_bean", IntentDataRegistry.register(itemData));//实体
        bundle.putInt("chat_type", chatType == CHAT_TYPE.C2C_CHAT ? CHAT_TYPE.C2C_CHAT.chatType : CHAT_TYPE.GROUP_CHAT.chatType);
        startActivity(UrgentMessageActivity.class, bundle);
    }

    /**
     * 查看消息
     */
    public void msgWatch(ChatMessageBean itemData) {
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_liaotianye_taolunheji_chakan);
        openFileGroup(itemData);
    }

    /**
     * Clears the session's unread count and notice, saves it, and tells the registered read-all
     * listener. When closing, the current-chat listener is unregistered before finish, so no late
     * messages reach this instance.
     */
    public void notifySession(ChatSessionsBean session, boolean isNeedClose) {
        if (session != null) {
            session.setUnreadNum(0);
            session.setNotice("");
            dataRepository.updateChatSessionRead(session);
            CallbackUtils.invoke(MessageManager.getInstance().chatMsgListener, new ActionCallback<IChatReadAllListener>() {
                @Override
                public void call(IChatReadAllListener iNewChatMsgListener) {
                    iNewChatMsgListener.onChatReadAllListener(session);
                }
            });
        }

        if (isNeedClose) {
            MessageManager.getInstance().unRegisterCurrentChatListener();
            finish();
        }
    }

    /**
     * Builds the long-press menu and sends it with the anchor view and the message through
     * popMenuEvent. Unknown types and messages not yet sent successfully get no menu. Every path
     * returns true, so the long press is consumed.
     */
    private boolean newPopView(View view, ChatBean chatBean, ChatMessageBean chatMessageBean) {
        if (CHAT_MESSAGE_TYPE.matchOpCode(chatMessageBean.messageType) == CHAT_MESSAGE_TYPE.NULL) {
            return true;
        }
        if (chatMessageBean.getMsgState() != CHAT_STATE.SUCCESS.messageType) {
            return true;
        }
        boolean canLocation = false;
        boolean isFileGroup = false;
        // Only file-collection replies get "watch". Of those, only collections from project files
        // or working papers can also be located.
        if (chatBean.reply != null && chatBean.reply.messageType != null && chatBean.reply.messageType == CHAT_MESSAGE_TYPE.FILE_GROUP_MSG.messageType) {
            OUT_DOC_SOURCE source = OUT_DOC_SOURCE.matchOpCode(getFileGroupFormatEXT(chatMessageBean.ext).reply.customData.source);
            canLocation = source == OUT_DOC_SOURCE.PROJECT || source == OUT_DOC_SOURCE.PAPER;
            isFileGroup = true;
        }
        List<ChatBubbleEnum> menus = new ArrayList<>();
        boolean checkValueCanCopy = ChatMessageTypeUtils.checkValueCanCopy(chatMessageBean.messageType);
        boolean checkValueCanSaveAs = ChatMessageTypeUtils.checkValueCanSaveAs(chatMessageBean);
        boolean checkValueCanReplay = ChatMessageTypeUtils.checkValueCanReplay(chatMessageBean.messageType);
        boolean checkValueCanForward = ChatMessageTypeUtils.checkValueCanForward(chatMessageBean.messageType);
        Boolean isMySend = chatMessageBean.isMySend;
        if (isMySend != null && isMySend) {
            // In one-to-one chats the urgent item is added to the user's own messages when
            // checkValueCanUrgent returns false.
            if (chatType == CHAT_TYPE.C2C_CHAT && !ChatMessageTypeUtils.checkValueCanUrgent(chatMessageBean.messageType)) {
                menus.add(ChatBubbleEnum.MENU_URGENT);
            }
            // In group chats, messages without mentions follow checkValueCanUrgentGroupChat alone.
            // Messages with mentions also need a mention other than "-1".
            if (chatType == CHAT_TYPE.GROUP_CHAT) {
                if (!CollectionUtils.checkListIsNull(chatBean.atList)) {
                    //去掉@所有人后仍有被@的成员才可加急
                    ArrayList<ChatBean.AITEBean> atList = new ArrayList<>(chatBean.atList);
                    Iterator<ChatBean.AITEBean> iterator = atList.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().crmId.equals("-1")) {
                            iterator.remove();
                        }
                    }
                    if (!atList.isEmpty() && ChatMessageTypeUtils.checkValueCanUrgentGroupChat(chatMessageBean.messageType)) {
                        menus.add(ChatBubbleEnum.MENU_URGENT);
                    }
                } else if (ChatMessageTypeUtils.checkValueCanUrgentGroupChat(chatMessageBean.messageType)) {
                    menus.add(ChatBubbleEnum.MENU_URGENT);
                }
            }
        }
        // Reply and copy are added when the respective ChatMessageTypeUtils check returns false.
        // Log-comment cards get neither.
        if (chatMessageBean.messageType != CHAT_MESSAGE_TYPE.LOG_COMMENT_MSG.messageType && !checkValueCanReplay) {
            menus.add(ChatBubbleEnum.MENU_REPLAY);
        }
        if (chatMessageBean.messageType == CHAT_MESSAGE_TYPE.AUDIO.messageType) {
            ChatBubbleEnum audioOutput = ChatBubbleEnum.MENU_AUDIO_OUTPUT;
            // MENU_AUDIO_OUTPUT is a shared enum constant whose label is changed here. It names
            // the output that would be switched to: the earpiece while the speaker is active.
            audioOutput.setResId(dataRepository.isAudioSpeakerOutput() ? R.string.earpiece : R.string.speaker);
            menus.add(audioOutput);
        }
        if (chatMessageBean.messageType != CHAT_MESSAGE_TYPE.LOG_COMMENT_MSG.messageType && !checkValueCanCopy) {
            menus.add(ChatBubbleEnum.MENU_COPY);
        }
        if (isFileGroup) {
            menus.add(ChatBubbleEnum.MENU_WATCH);
        }
        if (canLocation) {
            menus.add(ChatBubbleEnum.MENU_LOCATION);
        }
        //自己发送且两小时内的消息可撤回
        boolean canRecall = System.currentTimeMillis() - chatMessageBean.timestamp < 7200000L && isMySend != null && isMySend;
        if (canRecall && !(chatMessageBean.messageType == CHAT_MESSAGE_TYPE.SHARE_TASK_MSG.messageType
                || chatMessageBean.messageType == CHAT_MESSAGE_TYPE.TASK_NOTICE.messageType
                || chatMessageBean.msgState == CHAT_STATE.ERROR.messageType)
                && chatMessageBean.messageType != CHAT_MESSAGE_TYPE.LOG_COMMENT_MSG.messageType) {
            menus.add(ChatBubbleEnum.MENU_RECALL);
        }
        if (checkValueCanForward) {
            menus.add(ChatBubbleEnum.MENU_FORWARD);
        }
        if (checkValueCanSaveAs) {
            menus.add(ChatBubbleEnum.MENU_SAVE_AS);
        }
        // Multiple choice is the last item of every menu that is shown.
        menus.add(ChatBubbleEnum.MENU_MULTIPLE_CHOICE);
        popMenuEvent.setValue(new Triple<>(view, menus, chatMessageBean));
        return true;
    }

    /**
     * The message timestamp is copied into the collection bean so the list screen can show when it
     * was shared.
     */
    private void openFileGroup(ChatMessageBean chatMessageBean) {
        ChatFileGroupBean fileGroupBean = GsonUtils.fromJson(chatMessageBean.getExt(), ChatFileGroupBean.class);
        Bundle bundle = new Bundle();
        fileGroupBean.updateTime = chatMessageBean.timestamp;
        bundle.putSerializable("file_desc", fileGroupBean);
        startActivity(FileGroupListActivity.class, bundle);
    }

    /**
     * Reports a review of the audio message for the current session. AudioReviewSubscriber
     * receives the adapter and position to update the row.
     */
    private void reviewMessage(BaseQuickAdapter adapter, ChatMessageBean chatMessageBean, int position) {
        ChatSessionsBean currentChat = chatManager.getCurrentChat();
        addSubscribe(dataRepository.generalMessageReview(new AudioReviewParams(currentChat.getSessionId(), currentChat.getType(), chatMessageBean.getTo(), chatMessageBean.getSeqId()))
                .subscribeWith(new AudioReviewSubscriber(this, chatMessageBean, adapter, position)));
    }

    private void updateCurrPage() {
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        chatAdapter.notifyItemRangeChanged(first, last - first);
    }

    /**
     * Progress callbacks may come off the main thread, so the refresh is posted. The row is found
     * with indexOf, and a message no longer in the list is skipped.
     */
    private void updatePlayProgress(ChatMessageBean item) {
        post(() -> {
            int index = chatProvider.getDataSource().indexOf(item);
            if (index < 0) {
                return;
            }
            chatAdapter.notifyItemChanged(index);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pullSubscription != null) {
            pullSubscription.dispose();
        }
        if (initSubscription != null) {
            initSubscription.dispose();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (position < 0) return;
        ChatMessageBean chatMessageBean = chatProvider.getDataSource().get(position);
        ChatBean chatBean = getChatBean(chatMessageBean, chatMessageBean.ext);
        if (chatBean == null) {
            return;
        }
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_msg_info:
            case R.id.tv_my_file_info:
            case R.id.iv_my_video_img:
            case R.id.iv_video_img:
                //打开详情
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_liaotianye_tupian);
                // Only FILE and VIDEO rows open a preview, and only after they were sent
                // successfully. Image taps here only record the click.
                if (chatMessageBean.messageType == CHAT_MESSAGE_TYPE.FILE.messageType || chatMessageBean.messageType == CHAT_MESSAGE_TYPE.VIDEO.messageType) {
                    if (chatMessageBean.getMsgState() == CHAT_STATE.SUCCESS.messageType) {
                        openFileDescActivity(chatBean.fileId, chatBean.rfsId, chatBean.docName, chatBean.url, true, chatBean.docSize, chatMessageBean.seqId, getOrgId());
                    } else {
                        toast("未发送完成的文件不可预览");
                    }
                }
                break;

            case R.id.ll_location:
                enterProjectInfo(chatBean.orgId, chatBean.projectId);
                break;

            case R.id.cl_my_msg:
            case R.id.cl_msg:
            case R.id.rv_forward:
            case R.id.rv_my_forward:

                // Merged-forward rows open the forwarded history by relay id. Group-tip rows open
                // the tip, whose JSON is stored in the ChatBean text. Other message rows ignore
                // the tap.
                if (chatMessageBean.messageType == CHAT_MESSAGE_TYPE.MORE_FORWARD_MSG.messageType) {
                    bundle.putString("relay_id", chatBean.relayId);
                    bundle.putString("title", chatMessageBean.text);
                    bundle.putLong("end_time", chatMessageBean.timestamp);
                    startActivity(ForwardMoreActivity.class, bundle);
                } else if (chatMessageBean.messageType == CHAT_MESSAGE_TYPE.GROUP_TIP_MSG.messageType) {
                    GroupTipBean groupTipBean = GsonUtils.fromJson(chatBean.text, GroupTipBean.class);
                    bundle.putInt("group_tip_id", groupTipBean.id);
                    bundle.putString("group_id", chatManager.getCurrentChat().to);
                    bundle.putString("session_id", chatManager.getCurrentChat().sessionId);
                    startActivity(GroupTipInfoActivity.class, bundle);
                }
                break;

            case R.id.head_send:
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_liaotianye_touxiang);

                bundle.putString("crm_id", chatMessageBean.from);
                startActivity(UserInfoActivity.class, bundle);
                break;

            case R.id.iv_tip_pic:
            case R.id.iv_my_tip_pic:
                // The image URL is read from the view's tag and previewed in the current activity.
                CallbackUtils.invoke(view.getTag(R.id.tag_chat_message_group_tip), String.class, new ActionCallback<String>() {
                    @Override
                    public void call(String url) {
                        ImagePreview.getInstance().setImage(url).setContext(me.goldze.mvvmhabit.base.AppManager.getAppManager().currentActivity()).start();
                    }
                });
                break;

            case R.id.cb_more_select:
            case R.id.view_shadow:
                if (!moreSelectMode.get()) {
                    return;
                }

                // Selection is limited to 100 messages. Only selecting a message is refused there.
                if (!chatMessageBean.isSelect && selectedMessages.size() >= 100) {
                    toast("最多仅支持选择100条消息哦");
                    return;
                }

                // The flag on the bean and the TreeSet are updated together. Removal finds the
                // entry by seqId through the set's comparator.
                boolean v = !chatMessageBean.isSelect;
                chatMessageBean.isSelect = v;
                if (v) {
                    selectedMessages.add(chatMessageBean);
                } else {
                    selectedMessages.remove(chatMessageBean);
                }
                chatAdapter.notifyItemChanged(position);
                break;

            case R.id.ll_watch_file:
            case R.id.ll_my_watch_file:
                //跳转调阅页面
                openFileGroup(chatMessageBean);
                break;

            case R.id.ll_find_file:
            case R.id.ll_my_find_file:
                ChatFileGroupBean fileGroupBean = GsonUtils.fromJson(chatMessageBean.getExt(), ChatFileGroupBean.class);
                findFileGroup(fileGroupBean, fileGroupBean.reply.customData.docSource);
                break;

            case R.id.iv_chat_error:
                //文件、图片、视频、语音消息删除后重新选择发送，其他消息直接重发
                chatMessageBean.setTimestamp(System.currentTimeMillis());
                if (chatMessageBean.getItemType() == CHAT_MESSAGE_TYPE.FILE.messageType || chatMessageBean.getItemType() == CHAT_MESSAGE_TYPE.IMAGE.messageType || chatMessageBean.getItemType() == CHAT_MESSAGE_TYPE.VIDEO.messageType || chatMessageBean.getItemType() == CHAT_MESSAGE_TYPE.AUDIO.messageType) {
                    // The failed row is removed from both the list and the database. The view then
                    // receives either the recording (path and length) or the file, so it can be
                    // sent again as a new message.
                    chatProvider.deleteMessageInfo(chatMessageBean);
                    dataRepository.deleteMessage(chatMessageBean.getSeqId());
                    if (chatMessageBean.getItemType() == CHAT_MESSAGE_TYPE.AUDIO.messageType) {
                        ChatBean chat = chatMessageBean.formatExtToChatBean();
                        long voiceLength = 0;
                        if (chat != null) {
                            voiceLength = chat.voiceLength;
                        }
                        playAudioEvent.setValue(new ValuePair<>(chatMessageBean.fileLocalPath, voiceLength));
                    } else {
                        //打开文件
                        openFileEvent.setValue(new File(chatMessageBean.fileLocalPath));
                    }
                } else {
                    // The resend order is: provider update, sendMessage (new increment, SENDING
                    // state, session update), then handing the message to MessageManager.
                    chatProvider.resendMessageInfo(chatMessageBean);
                    sendMessage(chatMessageBean);
                    insertMessage(chatMessageBean, chatManager.getCurrentChat().sessionId, chatManager.getCurrentChat().name);
                }
                break;
            case R.id.tv_notice:
                // Notices with a creator check the project through EnterOrgSubscriber. Otherwise a
                // recalled notice is offered for re-editing, a task notice opens the task, and any
                // other notice clears the reply bar.
                if (!TextUtils.isEmpty(chatBean.creatorCrmId)) {
                    addSubscribe(dataRepository.getProjectDelOrEndByOrgIdAndPjtId(new IsProjectUserParams(getCrmId(), chatBean.orgId, chatBean.projectId))
                            .doOnSubscribe(disposable -> {
                                showLoadingDialog();
                            }).subscribeWith(new EnterOrgSubscriber(this, chatBean, bundle)));
                } else {
                    if (chatMessageBean.getRecall() != null && chatMessageBean.getRecall()) {
                        recalledMessageEvent.setValue(chatMessageBean);
                    } else if (chatBean.taskId != null) {
                        bundle.putInt("task_id", chatBean.taskId);
                        bundle.putInt("task_from", 1);
                        bundle.putInt("task_from_org_id", chatBean.orgId);
                        bundle.putInt("task_from_proj_id", chatBean.projectId);
                        // The application context is not an Activity, so Android requires
                        // FLAG_ACTIVITY_NEW_TASK to start the task screen from it.
                        Intent intent = new Intent(getApplication(), TaskDescActivity.class);
                        intent.putExtras(bundle);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getApplication().startActivity(intent);
                    } else {
                        refreshCommand.execute();
                    }
                }
                break;
            case R.id.otherAudioPlayImageView:
            case R.id.myAudioPlayImageView:
                //声音消息
                BuriedPointReporter.clickVoiceMessage(ClickVoiceMessageBehavior.VOICE_LISTEN.index);
                // The play button is disabled until onReviewResult re-enables it. This blocks
                // repeated taps during a download or a start.
                view.setClickable(false);
                //本地有声音文件则直接播放，无则下载到本地后播放
                ActionCallback<Boolean> callback = new ActionCallback<Boolean>() {
                    @Override
                    public void call(Boolean isPlaying) {
                        onReviewResult(view, chatMessageBean, adapter, position, isPlaying);
                    }
                };
                String path = chatMessageBean.getFileLocalPath();
                // Without a local path the voice file is downloaded to the audio folder, and
                // onAudioFileReady saves the path and plays it.
                if (path == null) {
                    FileTransferService.getInstance(view.getContext()).rxDownloadFile(chatBean.docPath, PathConstants.AUDIO_DIR, new ActionCallback<String>() {
                        @Override
                        public void call(String localPath) {
                            onAudioFileReady(chatMessageBean, chatBean, callback, localPath);
                        }
                    });
                } else {
                    File file = new File(path);
                    // A non-empty regular file plays at once. Returning here skips the break,
                    // which has the same effect.
                    if (file.exists() && file.isFile() && file.length() > 0) {
                        audioPlayer(chatMessageBean, chatBean, callback);
                        return;
                    } else {
                        // A stale entry, such as an empty file or a directory, is deleted before
                        // the download.
                        if (file.exists()) {
                            file.delete();
                        }
                        FileTransferService.getInstance(view.getContext()).rxDownloadFile(chatBean.docPath, PathConstants.AUDIO_DIR, new ActionCallback<String>() {
                            @Override
                            public void call(String localPath) {
                                onAudioFileReadyAgain(chatMessageBean, chatBean, callback, localPath);
                            }
                        });

                    }
                }
                break;
            case R.id.log_card:
            case R.id.my_log_card:
                LogCommentBean cardBean = GsonUtils.fromJson(chatMessageBean.ext, LogCommentBean.class);
                bundle.putInt("log_id", cardBean.logId);
                bundle.putInt("org_id", cardBean.orgId);
                bundle.putInt("project_id", cardBean.projectId);
                bundle.putString("title", cardBean.logTitle);
                // The detail screen always receives the fixed commentId and logType fields, not
                // values from the card.
                bundle.putInt("comment_id", commentId);
                bundle.putInt("log_type", logType);
                startActivity(ProjectLogDescActivity.class, bundle);
                break;

            case R.id.task_card:
            case R.id.my_task_card:
                TaskNoticeCardBean taskNoticeCardBean = GsonUtils.fromJson(chatMessageBean.ext, TaskNoticeCardBean.class);
                // Task cards are checked against the locally cached card. A missing card or one
                // flagged deleted shows a toast instead of opening.
                TaskCardBean localTaskCard = dataRepository.getTaskCardMessageById(taskNoticeCardBean.orgId, taskNoticeCardBean.taskId);
                if (localTaskCard == null || localTaskCard.getDelFlag() == 1) {
                    toast(ResourceUtils.getStringById(R.string.the_task_does_not_exist_or_has_been_deleted));
                } else {
                    bundle.putInt("task_id", localTaskCard.taskId);
                    bundle.putInt("task_from", 1);
                    bundle.putInt("task_from_org_id", localTaskCard.orgId);
                    bundle.putInt("task_from_proj_id", localTaskCard.projectId);
                    startActivity(TaskDescActivity.class, bundle);
                }
                break;

            case R.id.tv_unread:
                bundle.putString("seq_id", chatMessageBean.seqId);
                startActivity(MessageReadUserActivity.class, bundle);
                break;
        }

    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        ChatMessageBean itemData = chatProvider.getDataSource().get(position);
        ChatBean chatBean = getChatBean(itemData, itemData.ext);
        if (chatBean == null) {
            return true;
        }
        switch (view.getId()) {
            case R.id.head_send:
                ChatUserInfoBean userInfo = new ChatUserInfoBean();
                userInfo.userName = chatBean.fromName;
                userInfo.crmId = itemData.from;
                userInfoEvent.setValue(userInfo);
                break;

            case R.id.cl_my_msg:
            case R.id.cl_msg:
            case R.id.cl_file_group_msg:
            case R.id.cl_my_file_group_msg:
            case R.id.iv_pic:
            case R.id.iv_image:
            case R.id.iv_my_video_img:
            case R.id.iv_video_img:
                return newPopView(view, chatBean, itemData);
            case R.id.tv_msg_info:
            case R.id.tv_my_file_info:
                return newPopView(view, chatBean, itemData);
            case R.id.task_card:
            case R.id.my_task_card:
            case R.id.log_card:
            case R.id.my_log_card:
                return newPopView(view, chatBean, itemData);
        }
        return true;
    }

    @Override
    public void onPreload() {
        ChatMessageBean chatMessageBean = getCurrentSessionTopMesssage();
        Boolean preloadEnable = preloadEnabled.getValue();
        if (chatMessageBean != null && preloadEnable != null && !preloadEnable) {
            //限制数据拉取
            chatAdapter.setOnPreLoadListener(null);
            pullMessage(false, chatManager.getCurrentChat().sessionId, chatMessageBean.seqId, true);
        }
    }

    /**
     * Fetches a page for the session, starting at seqid, or from the newest messages when seqid is
     * empty. The page is formatted, stored, its task cards refreshed and unknown senders fetched.
     * The list is then rebuilt from the database. On error the list is rebuilt from the database
     * alone.
     */
    public void pullMessage(final boolean isInit, final String sessionId, String seqid, boolean isDownFirst) {

        addSubscribe(pullSubscription = dataRepository.pullChatMessage(new ChatMessageParams(sessionId, chatManager.getCurrentChat().type, seqid, isDownFirst)).subscribeWith(new ResultObserver<BaseResponse<List<ChatMessageBean>>>() {

            @Override
            public void onResult(BaseResponse<List<ChatMessageBean>> listBaseResponse) {
                // An empty page from a pull with isDownFirst false ends the jump lock, so live
                // messages are shown again.
                if (CollectionUtils.checkListIsNull(listBaseResponse.data) && !isDownFirst) {
                    jumpLocked = false;
                }

                List<String> list = new ArrayList<String>();
                // userInfoList remembers senders already found locally, so each of them is looked
                // up once per page. Senders not found are added to list, which is then fetched.
                List<String> userInfoList = new ArrayList<String>();

                Map<Integer, TreeSet<Integer>> taskMap = new HashMap<>();
                for (ChatMessageBean chatMessageBean : listBaseResponse.data) {
                    formatFileGroup(chatMessageBean);

                    //删除数据库秒传成功的替换的id
                    if (!TextUtils.isEmpty(chatMessageBean.uniqueIdentification) && ChatMessageTypeUtils.isFileType(chatMessageBean)) {
                        dataRepository.deleteChatMessageByUUId(chatMessageBean.uniqueIdentification, chatMessageBean.text);
                    }

                    if (!TextUtils.isEmpty(chatMessageBean.from) && !userInfoList.contains(chatMessageBean.from)) {
                        UserInfoBean userByCRMId = dataRepository.getUserByCRMId(chatMessageBean.from);
                        if (userByCRMId == null) {
                            list.add(chatMessageBean.from);
                        } else {
                            userInfoList.add(chatMessageBean.from);
                        }
                    }
                    //任务 卡片内容显示
                    CallbackUtils.invoke(chatMessageBean.getMessageType(), new ActionCallback<Integer>() {
                        @Override
                        public void call(Integer messageType) {
                            if (messageType == CHAT_MESSAGE_TYPE.TASK_NOTICE.messageType || messageType == CHAT_MESSAGE_TYPE.SHARE_TASK_MSG.messageType) {
                                formatTaskCardInfo(chatMessageBean, taskMap);
                            }
                        }
                    });
                }
                // The page is stored before getChatMsgByDB runs, because the list is rebuilt from
                // the database and not from the response.
                dataRepository.insertChatMessage(listBaseResponse.data);
                getTaskListInfo(taskMap);
                if (!list.isEmpty()) {
                    getUserInfoData(list, new ActionCallback<Map<String, ChatUserInfoBean>>() {
                        @Override
                        public void call(Map<String, ChatUserInfoBean> stringChatUserInfoBeanMap) {
                            getChatMsgByDB(isInit, sessionId, listBaseResponse.data, false, isDownFirst);
                        }
                    });
                } else {
                    getChatMsgByDB(isInit, sessionId, listBaseResponse.data, false, isDownFirst);
                }
            }

            @Override
            public void onError(final Throwable e) {
                // preloadEnabled is reset to false so later scrolls can retry, and whatever the
                // database holds is shown.
                super.onError(e);
                preloadEnabled.setValue(false);
                getChatMsgByDB(isInit, sessionId, null, true, isDownFirst);//从数据库里面拿取
            }

        }));
    }

    /**
     * Rebuilds the visible page from the database. An initial load takes the whole session. A
     * downward page takes messages from the top item's increment, or from 0 when the list is
     * empty. A pull with isDownFirst false reads from the last response item's increment, or ends
     * the jump with an empty list.
     */
    private void getChatMsgByDB(boolean isInit, String sessionId, List<ChatMessageBean> listBaseResponse, boolean isError, boolean isDownFirst) {
        dismissLoadingDialog();
        List<ChatMessageBean> chatMessages = null;
        if (isDownFirst) {
            if (isInit) {
                chatMessages = dataRepository.getChatMsg(sessionId);
            } else {
                ChatMessageBean topMesssage = getCurrentSessionTopMesssage();
                long increment = topMesssage == null ? 0 : topMesssage.increment;
                chatMessages = dataRepository.getChatMsg(sessionId, increment);
            }
        } else {
            if (!CollectionUtils.checkListIsNull(listBaseResponse) && listBaseResponse.get(0) != null) {
                chatMessages = dataRepository.getChatMsg(sessionId, listBaseResponse.get(listBaseResponse.size() - 1).increment);
            } else {
                jumpedToMessage = false;
                chatMessages = new ArrayList<>();
            }
        }
        // Adds the unread divider once, before the first unread message, and only while the tip is
        // visible and the unread type is UNREAD_MSG.
        if (unreadPosition != null) {
            for (int i = 0; i < chatMessages.size(); i++) {
                ChatMessageBean chatMessageBean = chatMessages.get(i);
                if (!underLineInserted && newMessageTipVisible.get() && TextUtils.equals(unreadPosition.firstUnMsgId, chatMessageBean.seqId) && unreadPosition.unreadMsgType == UnreadMsgType.UNREAD_MSG.index) {
                    ChatMessageBean msgBean = new ChatMessageBean();
                    msgBean.setMessageType(CHAT_MESSAGE_TYPE.UNDER_LINE.messageType);
                    msgBean.setMsgState(CHAT_STATE.ERROR.messageType);
                    msgBean.setSeqId("-" + System.currentTimeMillis());
                    msgBean.setIsMySend(false);
                    msgBean.setIncrement(chatMessageBean.increment);
                    chatMessages.add(i, msgBean);
                    underLineInserted = true;
                }
            }
        }
        if (isInit) chatProvider.clear();

        // With isDownFirst true, the second flag is !isInit: false on the first load and true when
        // paging older messages. With isDownFirst false, both flags are false.
        chatProvider.addMessageList(chatMessages, isDownFirst ? !isInit : isDownFirst, isDownFirst, chatManager.getCurrentChat().sessionId);

        if (isDownFirst) {
            preloadEnabled.setValue(false);
        }

        chatAdapter.setOnPreLoadListener(this);

        // An empty downward page means the server has no older messages. preloadEnabled becomes
        // true and the listener attached just above is detached again, so paging stops.
        if (CollectionUtils.checkListIsNull(listBaseResponse) && isDownFirst) {
            preloadEnabled.setValue(true);
            //预取接口 让他不能再进行拉取数据
            chatAdapter.setOnPreLoadListener(null);
            LogUtils.e("设置不可再次拉取");
        }

        // Visible messages are marked read one second after the list is rebuilt.
        Observable.timer(1, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                readCurrentPageMessage();
            }
        });

        // Only the first load looks for the unread start and the urgent target. Paging does not
        // repeat either lookup.
        if (isInit) {
            findCurrentChatShowTop();
        }

        if (isInit) {
            findCurrentChatUrgentMessage();
        }
    }

    /**
     * Scrolls to urgentSeqId if it is loaded. Otherwise it asks jumpNewMessage to load a page
     * around it. Source types 0 and 1 behave the same, and any other value does nothing. A null id
     * makes jumpNewMessage use unreadPosition.firstUnMsgId.
     */
    private void findCurrentChatUrgentMessage() {

        List<ChatMessageBean> dataSource = chatProvider.getDataSource();
        if (sourceType == 0) {
            for (int i = 0; i < dataSource.size(); i++) {
                if (TextUtils.equals(dataSource.get(i).seqId, urgentSeqId)) {
                    scrollToPositionEvent.setValue(i);
                    return;
                }
            }
            jumpNewMessage(urgentSeqId);
        }
        if (sourceType == 1) {
            for (int i = 0; i < dataSource.size(); i++) {
                if (TextUtils.equals(dataSource.get(i).seqId, urgentSeqId)) {
                    scrollToPositionEvent.setValue(i);
                    return;
                }
            }
            jumpNewMessage(urgentSeqId);
        }
    }

    @SuppressLint("CheckResult")
    public void readCurrentPageMessage() {
        int startPosition = layoutManager.findFirstVisibleItemPosition();
        if (startPosition == RecyclerView.NO_POSITION) return;
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            List<String> list = new ArrayList<>();
            for (int i = startPosition; i < chatProvider.getDataSource().size(); i++) {
                ChatMessageBean chatMessageBean = chatProvider.getDataSource().get(i);
                if (chatMessageBean.msgState == CHAT_STATE.SUCCESS.messageType && (chatMessageBean.getCurrUserRead() == null || !chatMessageBean.getCurrUserRead()) && !chatMessageBean.getIsMySend()) {
                    list.add(chatMessageBean.seqId);
                }
            }
            // An empty list returns without emitting, so the subscriber gets neither a value nor
            // completion.
            if (list.isEmpty()) {
                return;
            }
            ChatSessionsBean chatSessionsBean = chatManager.getCurrentChat();
            MessageManager instance = MessageManager.getInstance();
            if (chatSessionsBean != null) {
                addSubscribe(dataRepository.readMessage(new ReadMessageParams(list, chatSessionsBean.type, chatSessionsBean.sessionId, chatSessionsBean.to)).subscribeWith(new ResultObserver<BaseResponse<List<ReadMessageListBean>>>() {
                    @Override
                    public void onResult(BaseResponse<List<ReadMessageListBean>> listBaseResponse) {
                        for (ReadMessageListBean readMessageListBean : listBaseResponse.data) {
                            ChatMessageBean chatMessageBean = dataRepository.getChatMessageById(readMessageListBean.seqId);
                            if (chatMessageBean == null) {
                                continue;
                            } else {
                                chatMessageBean.setCurrUserRead(true);
                                dataRepository.insertChatMessageDB(chatMessageBean);
                                // The receipt carries the server's new unreadNum, so the sender's
                                // view can update its count.
                                ReadMsgBean.ContentBean content = new ReadMsgBean.ContentBean(readMessageListBean.seqId, chatSessionsBean.sessionId, readMessageListBean.unreadNum, true, 2, getCrmId());
                                ReadMsgBean read = new ReadMsgBean(CHAT_MESSAGE_TYPE.READ_MESSAGE_MSG.messageType, content);
                                instance.sendNofiyMsg(chatSessionsBean.name, chatSessionsBean.sessionId, read, chatMessageBean.from);
                            }
                        }
                        emitter.onNext("发送消息结束");
                    }

                    @Override
                    public void onError(final Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }
                }));
            } else {
                emitter.onNext("发送消息结束");
            }
        }).compose(RxHelper.rxSchedulerHelper()).subscribe(o -> {
        }, e -> {

        });
    }

    public void readMsg() {
        readMsg(false);
    }

    /**
     * When the screen stays open, unreadCount is taken from the session before it is marked read,
     * because findCurrentChatShowTop uses it later. notifySession runs on both success and error,
     * so the local session is cleared and, when asked, the screen closes either way.
     */
    public void readMsg(final boolean isNeedClose) {
        ChatSessionsBean session = chatManager.getCurrentChat();
        if (session != null) {
            if (!isNeedClose)
                unreadCount = session.getUnreadNum();
            addSubscribe(dataRepository.readChatSession(new ReadChatParams(session.id, session.sessionId))
                    .subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
                        @Override
                        public void onResult(BaseResponse<Boolean> longBaseResponse) {
                            notifySession(session, isNeedClose);
                        }

                        @Override
                        public void onError(final Throwable e) {
                            super.onError(e);
                            notifySession(session, isNeedClose);
                        }
                    }));
        } else {
            notifySession(null, isNeedClose);
        }
    }

    @Override
    public void notifySession(ChatMessageBean chatMessageBean, CHAT_STATE state) {
        ChatSessionsBean currentChat = this.chatManager.getCurrentChat();
        if (currentChat == null) {
            return;
        }
        if (chatMessageBean == null) {
            return;
        }
        if (TextUtils.equals(currentChat.getSessionId(), chatMessageBean.getSessionId())) {
            updateCurrentSession(chatMessageBean, state);
        }
    }

    /**
     * Always re-enables the play button and keeps the screen on only while audio plays. A review
     * is reported only when playback has started on a message the user did not send.
     */
    public void onReviewResult(View ui, ChatMessageBean item, BaseQuickAdapter adapter, int position, Boolean event) {
        ui.setClickable(true);
        ui.setKeepScreenOn(event != null && event);
        if (event == null || !event || item.isMySend()) return;
        reviewMessage(adapter, item, position);
    }

    /**
     * A null path means the download failed. The callback reports false, which re-enables the
     * button. Otherwise the path is saved with updateLocal before playing, so later taps use the
     * local file.
     */
    public void onAudioFileReady(ChatMessageBean chatMessageBean, ChatBean chatBean, ActionCallback<Boolean> callback,String path) {
        if (path == null) {
            callback.call(false);
            return;
        }
        //更新数据库

        chatMessageBean.setFileLocalPath(path);
        chatMessageBean.updateLocal();
        audioPlayer(chatMessageBean, chatBean, callback);
    }

    @Override
    public void onMessageReback(String sessionId,String seqId) {

    }


    /**
     * Same as onAudioFileReady. It runs after a stale local file was deleted and downloaded again.
     */
    public void onAudioFileReadyAgain(ChatMessageBean chatMessageBean, ChatBean chatBean, ActionCallback<Boolean> callback, String path) {
        if (path == null) {
            callback.call(false);
            return;
        }
        //更新数据库
        chatMessageBean.setFileLocalPath(path);
        chatMessageBean.updateLocal();
        audioPlayer(chatMessageBean, chatBean, callback);
    }

    public ChatMessageBean updateAudioMessage(ChatMessageBean chatMessageBean, File newAudioFile) {
        return chatMessageBean;
    }

    /**
     * A null result would throw when unboxed, so saveChatMessageAs must emit true or false.
     */
    public void handleSaveAsResult(Boolean success) {
        toast(success ? ResourceUtils.getStringById(R.string.save_as_successful) : ResourceUtils.getStringById(R.string.save_as_failure_));
    }

    public void addReadyATList(ChatUserInfoBean bean) {
        atUserList.add(new ChatBean.AITEBean(bean.userName, bean.crmId));
    }

    /**
     * Adds the card's task id to its org's sorted set, creating the set on first use, so
     * getTaskListInfo can fetch all cards of a page in one request.
     */
    private void formatTaskCardInfo(ChatMessageBean itemData, Map<Integer, TreeSet<Integer>> taskMap) {
        TaskNoticeCardBean taskBean = GsonUtils.fromJson(itemData.ext, TaskNoticeCardBean.class);
        TreeSet<Integer> orgTasks = taskMap.get(taskBean.orgId);
        if (orgTasks == null) {
            TreeSet<Integer> tasks = new TreeSet<>();
            tasks.add(taskBean.taskId);
            taskMap.put(taskBean.orgId, tasks);
        } else {
            orgTasks.add(taskBean.taskId);
        }
    }


    /**
     * 进入项目信息
     *
     * @param orgId
     * @param projectId
     */
    private void enterProjectInfo(int orgId, final int projectId) {
        // The org must be cached locally, because its userId is needed for the permission check.
        // Once the project-information permission is granted, the project is entered and set as
        // the default org, org, user and project before the settings screen opens.
        final OrgBean bean = dataRepository.loadOrgById(orgId);
        if (bean == null) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.organization_does_not_exist_and_cannot_operate));
            return;
        }
        addSubscribe(PermissionUtils.checkProjectPermissions(model(), orgId, projectId, bean.userId, new ProjectPermission[]{ProjectPermission.PROJECT_INFORMATION}, new ActionCallback<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                addSubscribe(dataRepository.enterProjectByOrgIdAndProjectId(new IsProjectUserParams(null, orgId, projectId)).doOnSubscribe(disposable -> {
                    showLoadingDialog();
                }).subscribeWith(new ResultObserver<BaseResponse<ProjectListBean>>() {
                    @Override
                    public void onResult(BaseResponse<ProjectListBean> projectListBeanBaseResponse) {
                        dismissLoadingDialog();
                        dataRepository.setDefOrg(bean);

                        dataRepository.saveOrgId(bean.id);
                        dataRepository.saveUserId(bean.userId);
                        dataRepository.saveProjectId(projectListBeanBaseResponse.data.id);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("project_name", projectListBeanBaseResponse.data);
                        startActivity(ProjectSetActivity.class, bundle);
                    }
                }));
            }
        }));
    }

    /**
     * Marks a single live message as read, just like readCurrentPageMessage. Here the loop stops
     * at the first confirmed seqId that is not stored locally, instead of skipping it.
     */
    public void readCurrentMsg(String msgId) {
        List<String> list = new ArrayList<>();
        list.add(msgId);
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            ChatSessionsBean chatSessionsBean = chatManager.getCurrentChat();
            if (chatSessionsBean != null) {
                MessageManager instance = MessageManager.getInstance();
                addSubscribe(dataRepository.readMessage(new ReadMessageParams(list, chatSessionsBean.type, chatSessionsBean.sessionId, chatSessionsBean.to)).subscribeWith(new ResultObserver<BaseResponse<List<ReadMessageListBean>>>() {
                    @Override
                    public void onResult(BaseResponse<List<ReadMessageListBean>> listBaseResponse) {
                        for (ReadMessageListBean readMessageListBean : listBaseResponse.data) {
                            ChatMessageBean chatMessageBean = dataRepository.getChatMessageById(readMessageListBean.seqId);
                            if (chatMessageBean == null) {
                                break;
                            } else {
                                chatMessageBean.setCurrUserRead(true);
                                dataRepository.insertChatMessageDB(chatMessageBean);
                                ReadMsgBean.ContentBean content = new ReadMsgBean.ContentBean(readMessageListBean.seqId, chatSessionsBean.sessionId, readMessageListBean.unreadNum, true, 2, getCrmId());
                                ReadMsgBean read = new ReadMsgBean(CHAT_MESSAGE_TYPE.READ_MESSAGE_MSG.messageType, content);
                                instance.sendNofiyMsg(chatSessionsBean.name, chatSessionsBean.sessionId, read, chatMessageBean.from);
                            }
                        }
                        emitter.onNext("发送消息结束");
                    }

                    @Override
                    public void onError(final Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }
                }));
            } else {
                emitter.onNext("发送消息结束");
            }
        }).compose(RxHelper.rxSchedulerHelper()).subscribe(o -> {
        }, e -> {

        });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        finishSubscription = RxBus.getDefault().toObservable(SharedInstanceEvent.class).subscribe(o -> finish());

        renameSubscription = RxBus.getDefault().toObservable(SessionNameEvent.class).subscribe(sessionNameEvent -> {
            if (TextUtils.equals(chatManager.getCurrentChat().getSessionId(), sessionNameEvent.sessionId)) {
                titleText.set(sessionNameEvent.name);
                chatManager.getCurrentChat().setName(sessionNameEvent.name);
            }
        });

        // An empty remark restores the session name as the title and clears the second line. A
        // non-empty remark becomes the title, and the real name moves to the second line.
        remarkSubscription = RxBus.getDefault().toObservable(SessionRemarkEvent.class).subscribe(sessionRemarkEvent -> {
            if (TextUtils.equals(chatManager.getCurrentChat().getSessionId(), sessionRemarkEvent.sessionId)) {
                if (TextUtils.isEmpty(sessionRemarkEvent.remarkName)) {
                    titleText.set(chatManager.getCurrentChat().getName());
                    chatManager.getCurrentChat().setName(chatManager.getCurrentChat().getName());
                    remarkNameText.set("");
                } else {
                    titleText.set(sessionRemarkEvent.remarkName);
                    remarkNameText.set(ResourceUtils.getStringById(R.string.group_chat_name) + ":" + chatManager.getCurrentChat().getName());
                }
            }
        });

        // Urgent jumps from the bus always use source type 0 and run the lookup at once, against
        // the messages already loaded.
        seqSubscription = RxBus.getDefault().toObservable(SessionSeqEvent.class).subscribe(sessionSeqEvent -> {
            if (!TextUtils.equals(chatManager.getCurrentChat().sessionId, sessionSeqEvent.sessionId))
                return;
            String seqId = sessionSeqEvent.seqId;
            urgentSeqId = seqId;
            sourceType = 0;
            LogUtils.e(seqId);
            findCurrentChatUrgentMessage();
        });

        RxDisposables.add(finishSubscription);
        RxDisposables.add(renameSubscription);
        RxDisposables.add(remarkSubscription);
        RxDisposables.add(seqSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(finishSubscription);
        RxDisposables.remove(renameSubscription);
        RxDisposables.remove(remarkSubscription);
        RxDisposables.remove(seqSubscription);
    }

    /**
     * Restores the reply bar from a message being re-edited, using the ChatBean's embedded reply.
     * It differs from replayState: the sender goes out through replyUserInfoEvent and
     * replyVisibleEvent is not fired. replyMessage must not be null.
     */
    public void reEditReplay(ChatBean chatBean) {
        replyMessage = chatBean.reply;
        ChatBean cbbean = GsonUtils.fromJson(replyMessage.getExt(), ChatBean.class);

        if (cbbean.messageType == CHAT_MESSAGE_TYPE.IMAGE.messageType) {
            replyImageVisible.set(true);
            replyTextVisible.set(false);
            replyImageEvent.setValue(chatBean.reply);
        } else if (cbbean.messageType == CHAT_MESSAGE_TYPE.FILE.messageType || cbbean.messageType == CHAT_MESSAGE_TYPE.VIDEO.messageType) {
            replyContent.set("[文件]" + cbbean.docName);
            replyImageVisible.set(false);
            replyTextVisible.set(true);
        } else {
            if (CHAT_MESSAGE_TYPE.matchOpCode(cbbean.messageType) == CHAT_MESSAGE_TYPE.NULL) {
                replyContent.set(ResourceUtils.getStringById(R.string.for_not_supported_messages__please_go_to_other_platforms_to_view));
                replyImageVisible.set(false);
                replyTextVisible.set(true);
            } else {
                if (cbbean.reply != null && cbbean.reply.messageType != null && cbbean.reply.messageType == CHAT_MESSAGE_TYPE.FILE_GROUP_MSG.messageType) {
                    // Replies to a file collection show the search text followed by the reply's
                    // source text when search text exists. Otherwise only the text is shown.
                    replyContent.set(TextUtils.isEmpty(cbbean.searchText) ? cbbean.text : (cbbean.searchText + " 来源于: " + cbbean.reply.text));
                } else {
                    replyContent.set(cbbean.text);
                }
                replyImageVisible.set(false);
                replyTextVisible.set(true);
            }
        }
        replyFromName.set(cbbean.fromName);
        replyVisible.set(true);

        ChatUserInfoBean chatUserInfoBean = new ChatUserInfoBean();
        chatUserInfoBean.userName = cbbean.fromName;
        chatUserInfoBean.crmId = cbbean.from;

        replyUserInfoEvent.setValue(chatUserInfoBean);
    }

    /**
     * Puts a stored message into the reply bar. Images show a thumbnail through replyImageEvent,
     * files and videos show their name, task cards show a formatted summary, and unknown types
     * show a not-supported note. The seqId must be stored locally, because replyMessage.ext is
     * read without a null check.
     */
    public void replayState(String seqId) {
        replyMessage = dataRepository.getChatMessageById(seqId);
        ChatBean cbbean = getChatBean(replyMessage, replyMessage.ext);
        if (cbbean == null) {
            return;
        }
        if (cbbean.messageType == CHAT_MESSAGE_TYPE.IMAGE.messageType) {
            replyImageVisible.set(true);
            replyTextVisible.set(false);
            replyImageEvent.setValue(replyMessage);
        } else if (cbbean.messageType == CHAT_MESSAGE_TYPE.FILE.messageType || cbbean.messageType == CHAT_MESSAGE_TYPE.VIDEO.messageType) {
            replyContent.set("[文件]" + cbbean.docName);
            replyImageVisible.set(false);
            replyTextVisible.set(true);
        } else {
            if (CHAT_MESSAGE_TYPE.matchOpCode(cbbean.messageType) == CHAT_MESSAGE_TYPE.NULL) {
                replyContent.set(ResourceUtils.getStringById(R.string.for_not_supported_messages__please_go_to_other_platforms_to_view));
                replyImageVisible.set(false);
                replyTextVisible.set(true);
            } else if (CHAT_MESSAGE_TYPE.matchOpCode(cbbean.messageType) == CHAT_MESSAGE_TYPE.TASK_NOTICE || CHAT_MESSAGE_TYPE.matchOpCode(cbbean.messageType) == CHAT_MESSAGE_TYPE.SHARE_TASK_MSG) {
                TaskNoticeCardBean bean = GsonUtils.fromJson(replyMessage.ext, TaskNoticeCardBean.class);
                // The summary uses the task description, or a generic shared-task label when the
                // description is empty, then the org name, and the project name and card text on
                // separate lines.
                replyContent.set(ResourceUtils.getStringById(R.string.chat_replay_task, TextUtils.isEmpty(bean.desc) ? ResourceUtils.getStringById(R.string.share_a_task) : bean.desc, bean.orgName, bean.projectName + "\n" + bean.text));
                replyImageVisible.set(false);
                replyTextVisible.set(true);
            } else {
                if (cbbean.reply != null && cbbean.reply.messageType != null && cbbean.reply.messageType == CHAT_MESSAGE_TYPE.FILE_GROUP_MSG.messageType) {
                    ChatFileGroupBean fileGroupBean = GsonUtils.fromJson(replyMessage.ext, ChatFileGroupBean.class);
                    // File-collection replies show the number of files in the collection together
                    // with the reply's source text.
                    replyContent.set("讨论文件合集(" + fileGroupBean.reply.customData.fileList.size() + ")项 " + "来源于: " + cbbean.reply.text);
                } else {
                    replyContent.set(replyMessage.text);
                }
                replyImageVisible.set(false);
                replyTextVisible.set(true);
            }
        }
        replyFromName.set(cbbean.fromName);
        replyVisible.set(true);
        replyVisibleEvent.setValue(true);

        ChatUserInfoBean chatUserInfoBean = new ChatUserInfoBean();
        chatUserInfoBean.userName = cbbean.fromName;
        chatUserInfoBean.crmId = replyMessage.from;

        // The sender is sent through userInfoEvent, the same event the avatar long press uses,
        // while reEditReplay uses replyUserInfoEvent.
        userInfoEvent.setValue(chatUserInfoBean);
    }

    /**
     * Looks up the stored message and saves it into the chosen org, project and group, then shows
     * a toast for the result. If the message is missing or its ext cannot be parsed, nothing is
     * emitted and no toast appears.
     */
    public void saveAsMessage(int orgId, int projectId, int projectGroupId, String seqId, String name) {
        addSubscribe(Observable.<Boolean>create(emitter -> {
            CallbackUtils.invoke(dataRepository.getChatMessageById(seqId), new ActionCallback<ChatMessageBean>() {
                @Override
                public void call(ChatMessageBean chatMessageBean) {
                    saveChatMessageAs(orgId, projectId, projectGroupId, name, emitter, chatMessageBean);
                }
            });
        }).subscribe(success -> {
            handleSaveAsResult(success);
        }, e -> {
        }));
    }

    void saveChatMessageAs(int orgId, int projectId, int projectGroupId, String name, ObservableEmitter<Boolean> emitter, ChatMessageBean chatMessageBean) {
        ChatBean chatBean;
        try {
            chatBean = GsonUtils.fromJson(chatMessageBean.ext, ChatBean.class);
        } catch (Exception e) {
            return;
        }
        // File-collection replies are saved through the discussion's id and search text, and only
        // that branch writes an operation log. Plain files are saved by name, path, size and hash.
        boolean isFileGroup = chatBean.reply != null && chatBean.reply.messageType != null && chatBean.reply.messageType == CHAT_MESSAGE_TYPE.FILE_GROUP_MSG.messageType;
        if (isFileGroup) {
            ChatFileGroupBean fileGroupBean = chatMessageBean.formatExtToChatFileGroupBean();
            addSubscribe(dataRepository.saveDisCussChatFile(new ChatFileGroupMessageSaveAsParams(orgId, projectId, projectGroupId, fileGroupBean.discussSearchText, fileGroupBean.discussId))
                    .subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
                        @Override
                        public void onResult(BaseResponse<Boolean> booleanBaseResponse) {
                            OperationLogHelper.addChatSaveFileLog(orgId, projectId, name, chatManager.getCurrentChat(), fileGroupBean);
                            emitter.onNext(booleanBaseResponse.data);
                        }
                    }));
        } else {
            addSubscribe(dataRepository.saveChatFile(new ChatMessageSaveAsParams(orgId, projectId, projectGroupId, chatBean.docName, chatBean.docPath, chatBean.docSize, chatBean.hashCode))
                    .subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
                        @Override
                        public void onResult(BaseResponse<Boolean> booleanBaseResponse) {
                            emitter.onNext(booleanBaseResponse.data);
                        }
                    }));
        }
    }

    /**
     * Saves the typed text and the pending mentions as the session's draft. Without a current chat
     * nothing is saved.
     */
    public void saveDraft(String content) {
        ChatSessionsBean chatSessionsBean = chatManager.getCurrentChat();
        if (chatSessionsBean != null) {
            dataRepository.updateSessionDaraft(chatSessionsBean.sessionId, content, atUserList);
        }
    }

    /**
     * Same steps as sendMessage: increment, SENDING state, store, show, scroll, then update the
     * session.
     */
    public void sendBeforeHandMessage(ChatMessageBean chatMessageBean) {
        if (chatProvider.getDataSource().isEmpty()) {
            chatMessageBean.increment = 0L;
        } else {
            chatMessageBean.increment = chatProvider.getDataSource().get(chatProvider.getDataSource().size() - 1).increment + 1L;
        }
        chatMessageBean.msgState = CHAT_STATE.SENDING.messageType;
        dataRepository.insertChatMessageDB(chatMessageBean);
        chatProvider.addMessageInfo(chatMessageBean);
        scrollToBottomEvent.call();
        updateCurrentSession(chatMessageBean, CHAT_STATE.SENDING);
    }

    /**
     * The discussion record is saved first. Only then is the text message built, wrapped as a
     * file-input message with the returned data, sent, and handed to MessageManager. The mention
     * list and the reply bar are cleared afterwards.
     */
    public void sendDocDiscussMsg(String t, FileBean.ContentBean pubFile) {
        addSubscribe(dataRepository.saveDocDiscuss(new DocDiscussParams(pubFile.orgId, pubFile.projectId, new FileBean.ContentBean[]{pubFile})).subscribeWith(new ResultObserver<BaseResponse<Object>>() {
            @Override
            public void onResult(BaseResponse<Object> objectBaseResponse) {
                ChatMessageBean chatMessageBean = createMessage(CHAT_MESSAGE_TYPE.TEXT, chatManager.getCurrentChat().type, t);
                ChatMessageBean message = ChatMessageFactory.createMessage_File_Input(chatMessageBean, objectBaseResponse.data.toString(), t, pubFile);
                sendMessage(message);
                insertMessage(message, chatManager.getCurrentChat().sessionId, chatManager.getCurrentChat().name);

                atUserList.clear();

                clearReplyCommand.execute();
                OperationLogHelper.addSendFileToChat(chatManager.getCurrentChat().sessionId, pubFile);
            }
        }));
    }


    /**
     * Appends an outgoing message as SENDING and updates the session preview. The message is
     * stored before it is shown, so the row exists in the database when delivery callbacks arrive.
     */
    public void sendMessage(ChatMessageBean msg) {
        if (chatProvider.getDataSource().isEmpty()) {
            msg.increment = 0L;
        } else {
            // The new increment is one past the last loaded item's. For example, 41 gives 42, and
            // an empty list starts at 0. A divider at the end would also count.
            msg.increment = chatProvider.getDataSource().get(chatProvider.getDataSource().size() - 1).increment + 1L;
        }
        msg.msgState = CHAT_STATE.SENDING.messageType;
        dataRepository.insertChatMessageDB(msg);
        chatProvider.addMessageInfo(msg);
        scrollToBottomEvent.call();
        updateCurrentSession(msg, CHAT_STATE.SENDING);
    }

    /**
     * Must run before the load, click and audio paths. It sets the static provider, creates the
     * adapter on the messages list, connects it to the provider and the click listeners, and keeps
     * the RecyclerView's layout manager.
     */
    public void setAdapter(RecyclerView recyclerView, ChatProvider chatProvider, CHAT_TYPE chatType) {
        ChatViewModel.chatProvider = chatProvider;
        this.chatType = chatType;
        recyclerView.setAdapter(chatAdapter = new ChatMessageAdapter(messages, chatType));
        chatAdapter.setDataSource(chatProvider);
        chatAdapter.setOnItemChildClickListener(this);
        chatAdapter.setOnItemChildLongClickListener(this);
        // The RecyclerView must already have a LinearLayoutManager, because the cast fails
        // otherwise and later position lookups rely on it.
        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    }

    public void setChatRemarkName(String name) {
        remarkNameText.set(ResourceUtils.getStringById(R.string.group_chat_name) + ":" + name);
    }

    /**
     * Disposes the previous session's pull and init requests before switching, so their results
     * cannot fill the new session's list.
     */
    public void setCurrentChat(ChatSessionsBean session) {

        if (pullSubscription != null) {
            pullSubscription.dispose();
        }
        if (initSubscription != null) {
            initSubscription.dispose();
        }

        chatManager.setCurrentChat(session);
    }

    /**
     * Records where the screen was opened from and which message to find. The lookup itself runs
     * after the first load, in getChatMsgByDB.
     */
    public void setFindUrgentMessage(int sourceType, String seqId) {
        this.sourceType = sourceType;
        this.urgentSeqId = seqId;
    }

    /**
     * The project shortcuts show only for project or system-project groups and only when
     * statReason is 0. Without a current chat nothing is emitted.
     */
    public void setProjectQuickEntrance(int statReason) {
        final ChatSessionsBean chatSessionsBean = chatManager.getCurrentChat();
        if (chatSessionsBean != null) {
            boolean requestProjectId = TextUtils.equals(chatSessionsBean.getGroupType(), GROUP_TYPE.PROJECT_GROUP.index) || TextUtils.equals(chatSessionsBean.getGroupType(), GROUP_TYPE.SYSTEM_PROJECT_GROUP.index);
            quickEntranceVisible.setValue(requestProjectId && statReason == 0);
        }
    }

    /**
     * The index argument is stored as sourceType and the type as sessionType.
     */
    public void setSessionType(int index, int type) {
        this.sessionType = type;
        this.sourceType = index;
    }

    /**
     * Adds a live message to the list. A recall first turns the stored original into a recalled
     * SYS_NOTICE, even while a jump is locked. The message is then appended once its sender's info
     * is available. Task cards are refreshed, FILE messages update the stored row, and unread
     * messages from others are marked read.
     */
    public void setUserData(ChatMessageBean chatMessageBean) {
        UserInfoBean cachedChatUserInfo = UserInfoManager.getInstance().getUserByCRMId(chatMessageBean.from);
        if (chatMessageBean.messageType == CHAT_MESSAGE_TYPE.RE_CALL_MSG.messageType) {
            ChatMessageBean messageBean = dataRepository.getChatMessageById(chatMessageBean.seqId);
            if (messageBean == null) {
                return;
            }
            // Only the user's own messages of a re-editable type may be edited again after a
            // recall.
            boolean canEdit = ChatMessageTypeUtils.checkValueCanReEdit(messageBean.messageType) && messageBean.getIsMySend();
            messageBean.setMessageType(CHAT_MESSAGE_TYPE.SYS_NOTICE.messageType);
            messageBean.setRecallCanEdit(canEdit);
            messageBean.setRecall(true);
            updateMsg(messageBean);
            chatProvider.updateRecallMessageInfo(messageBean);
        }

        if (jumpLocked) return;

        if (cachedChatUserInfo != null) {
            chatProvider.addMessageInfo(chatMessageBean);
            // Scrolls only when the user is near the bottom. For example, with 50 items the list
            // follows when the last visible position is 47 or more.
            if (layoutManager.findLastVisibleItemPosition() >= chatProvider.getDataSource().size() - 3) {
                scrollToBottomEvent.call();
            }
        } else {
            getUserInfoData(chatMessageBean.from, new ActionCallback<Map<String, ChatUserInfoBean>>() {
                @Override
                public void call(Map<String, ChatUserInfoBean> stringChatUserInfoBeanMap) {
                    chatProvider.addMessageInfo(chatMessageBean);
                    if (layoutManager.findLastVisibleItemPosition() >= chatProvider.getDataSource().size() - 3) {
                        scrollToBottomEvent.call();
                    }
                }
            });
        }

        // A null type is set to NULL so the comparisons below and the adapter have a value to
        // compare.
        if (chatMessageBean.messageType == null) {
            chatMessageBean.messageType = CHAT_MESSAGE_TYPE.NULL.messageType;
        }
        if (chatMessageBean.messageType == CHAT_MESSAGE_TYPE.TASK_NOTICE.messageType || chatMessageBean.messageType == CHAT_MESSAGE_TYPE.SHARE_TASK_MSG.messageType) {
            Map<Integer, TreeSet<Integer>> taskMap = new HashMap<>();
            TaskNoticeCardBean taskBean = GsonUtils.fromJson(chatMessageBean.ext, TaskNoticeCardBean.class);
            TreeSet<Integer> tasks = new TreeSet<>();
            tasks.add(taskBean.taskId);
            taskMap.put(taskBean.orgId, tasks);
            getTaskListInfo(taskMap);
        }

        // For FILE messages the stored row is set to the FILE type and its file info is refreshed.
        // The method returns early when the row is not stored, which also skips marking the
        // message read.
        if (chatMessageBean.messageType == CHAT_MESSAGE_TYPE.FILE.messageType) {
            ChatMessageBean messageBean = dataRepository.getChatMessageById(chatMessageBean.seqId);
            if (messageBean == null) {
                return;
            }
            messageBean.setMessageType(CHAT_MESSAGE_TYPE.FILE.messageType);
            updateMsg(messageBean);
            chatProvider.updateFileUpdateInfo(messageBean);
        }
        if (!chatMessageBean.getIsMySend()) {
            if (chatMessageBean.getCurrUserRead() == null || !chatMessageBean.getCurrUserRead()) {
                readCurrentMsg(chatMessageBean.seqId);
            }
        }
    }

    /**
     * Shows a staff badge when isServerStaff is "1" and builds "(company-dept-job)" from the
     * non-empty parts. For example, "A", "B" and "C" give "(A-B-C)". When all three parts are
     * empty only "()" remains, so the header is blank.
     */
    public void setUserInfo(UserInfoBean info) {
        staffVisibility.set(TextUtils.equals("1", info.isServerStaff) ? View.VISIBLE : View.GONE);
        StringBuilder text = new StringBuilder();
        text.append("(");
        if (!TextUtils.isEmpty(info.company)) {
            text.append(info.company);
        }
        if (!TextUtils.isEmpty(info.dept)) {
            if (!TextUtils.isEmpty(text.toString())) {
                text.append("-");
            }
            text.append(info.dept);
        }
        if (!TextUtils.isEmpty(info.job)) {
            if (!TextUtils.isEmpty(text.toString())) {
                text.append("-");
            }
            text.append(info.job);
        }
        text.append(")");
        userInfoText.set(text.length() <= 2 ? "" : text.toString());
    }

    /**
     * Volume down passes the visible rows together with the first visible index. Volume up passes
     * every loaded message with index 0. Other key codes do nothing, and any exception is logged
     * instead of being thrown.
     */
    public void snapshotUI(int keyCode, ActionCallback<ValuePair<Integer, List<ChatMessageBean>>> listActionCallback) {
        try {
            List<ChatMessageBean> list = new ArrayList<ChatMessageBean>();
            switch (keyCode) {
                case KeyEvent.KEYCODE_VOLUME_DOWN:
                    //获取当前view中第一个和最后一个索引
                    int first = layoutManager.findFirstVisibleItemPosition();
                    int last = layoutManager.findLastVisibleItemPosition();
                    List<ChatMessageBean> data = chatProvider.getDataSource();
                    for (int i = first; i < data.size(); i++) {
                        if (i > last) {
                            break;
                        }
                        list.add(data.get(i));
                    }
                    listActionCallback.call(new ValuePair<>(first, list));
                    break;
                case KeyEvent.KEYCODE_VOLUME_UP:
                    list.addAll(chatProvider.getDataSource());
                    listActionCallback.call(new ValuePair<>(0, list));
                    break;
            }
        } catch (Exception exception) {
            LogUtils.e(exception);
        }
    }

    /**
     * Sets the message's delivery state and updates the session's preview, times and last-message
     * state. The current chat is used, or the message's stored session when no chat is current.
     * The row is then saved and redrawn, and the list listener is told 500 ms later.
     */
    public void updateCurrentSession(ChatMessageBean chatMessageBean, CHAT_STATE state) {
        ChatSessionsBean currentChat = chatManager.getCurrentChat();
        if (currentChat == null) {
            currentChat = dataRepository.getChatSession(chatMessageBean.sessionId);
        }
        if (ChatMessageTypeUtils.checkMsgIsFileGroup(chatMessageBean)) {
            // File-collection messages are previewed as a TEXT ChatBean with a fixed one-item
            // collection prefix plus the message text, instead of their raw ext.
            currentChat.setLastMessageText(GsonUtils.toJson(new ChatBean("讨论文件合集(1项)" + chatMessageBean.text, CHAT_MESSAGE_TYPE.TEXT.messageType)));
        } else {
            currentChat.setLastMessageText(chatMessageBean.ext);
        }
        currentChat.setUpdateTime(chatMessageBean.timestamp);
        currentChat.setLastModifyTime(chatMessageBean.timestamp);
        LogUtils.e(state, true);
        dataRepository.updateSessionLastMessageState(currentChat, state);
        dataRepository.insertOrUpdateChatSession(currentChat);
        // The state is written to the bean after the session is saved, so updateMsg and the
        // provider see the new state.
        chatMessageBean.msgState = state.messageType;
        updateMsg(chatMessageBean);
        chatProvider.updateTIMMessageStatus(chatMessageBean);
        if (MessageManager.getInstance().chatMsgListener != null) {
            RxHelper.timer(500, () -> {
                MessageManager.getInstance().chatMsgListener.onSendMessageEnd(chatManager.getCurrentChat());
            });
        }
    }
}
