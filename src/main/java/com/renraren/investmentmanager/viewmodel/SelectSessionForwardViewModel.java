/*
 * Backs the screen where the user picks chat sessions to receive forwarded or shared content. The
 * hosting screen configures it through the setter methods (forward state, message seqIds, files,
 * document, text, task or log parameters), then binds the list with setAdapter and getSession.
 * Item clicks keep the shared SelectionManager, the row flags and selectedCount in step and
 * refresh the confirm bar. Confirm first resolves a sessionId for each selection, creating missing
 * sessions on the server. okSelect then dispatches on forwardState to forwarding, file, disk-file,
 * text, task or log sharing. File and text sends store local messages in SENDING state before
 * posting them.
 */
package com.renraren.investmentmanager.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.bean.ChatLeaveMsgBean;
import com.renraren.investmentmanager.bean.SendMsgSeqIdBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.enums.CHAT_MESSAGE_TYPE;
import com.renraren.investmentmanager.enums.CHAT_STATE;
import com.renraren.investmentmanager.enums.CHAT_TYPE;
import com.renraren.investmentmanager.enums.ForwardEnums;
import com.renraren.investmentmanager.enums.SEARCH_CHAT_TYPE;
import com.renraren.investmentmanager.event.SendToChatEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.CreateSessionParams;
import com.renraren.investmentmanager.params.RelayChatMessageParams;
import com.renraren.investmentmanager.params.SendToChatParams;
import com.renraren.investmentmanager.params.ShareLogParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtils;
import com.renraren.investmentmanager.utils.ChatMessageFormatter;
import com.renraren.investmentmanager.utils.ChatMessageTypeUtils;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.FileTransferService;
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.renraren.investmentmanager.utils.FormValidator;
import com.renraren.investmentmanager.utils.MessageManager;
import com.renraren.investmentmanager.utils.OperationLogHelper;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.utils.PhotoUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.chat.SeeSelectSessionActivity;
import com.renraren.investmentmanager.view.activitys.home.MainActivity;
import com.renraren.investmentmanager.view.activitys.search.SearchChatActivity;
import com.renraren.investmentmanager.view.adapter.SessionForwardAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import me.goldze.mvvmhabit.base.AppManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.BaseObserver;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.ChatMessageManager;
import unnamed.CurrentChatListener;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * 转发选择联系人
 */
public class SelectSessionForwardViewModel extends SimpleChatViewModel implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Confirm-bar fields, set together by updateCurrentSelect from selectedCount and singleSelect.
     */
    public ObservableField<String> chosenTitle = new ObservableField<>();
    public ObservableField<String> confirmLabel = new ObservableField<>();
    public ObservableInt chosenVisibility = new ObservableInt(View.GONE);
    /**
     * Set by updateCurrentSelect to whether the selection count is zero.
     */
    public SingleLiveEvent<Boolean> confirmEnabled = new SingleLiveEvent<>();
    /**
     * Posted by createMessageByFile with each file mapped to the messages built for it, one per
     * target session.
     */
    public SingleLiveEvent<Map<File, List<ChatMessageBean>>> fileMapResult = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    /**
     * Receives the stored ext JSON of the first forwarded message in the three forward states.
     */
    public SingleLiveEvent<String> forwardResult = new SingleLiveEvent<>();
    /**
     * Carries a ShareTaskSender; whoever calls it passes the string that goes into the share-task
     * request.
     */
    public SingleLiveEvent<ActionCallback<String>> shareTaskEvent = new SingleLiveEvent<>();
    /**
     * Fired with no payload in the file-group forward state.
     */
    public SingleLiveEvent<Void> fileGroupEvent = new SingleLiveEvent<>();
    /**
     * Rows shown by sessionAdapter; getSession appends to it and item clicks flip isSelect on its
     * entries.
     */
    public List<ChatSessionsBean> sessionList = new ArrayList<>();
    /**
     * The resolved sessions from the most recent okSelect call.
     */
    public ArrayList<ChatSessionsBean> selectedSessions;
    /**
     * Read by SendMessageObserver and ErrorStateEmitter to update stored messages.
     */
    final ChatMessageManager chatDatabase = ChatMessageManager.getInstance();
    final MessageManager messageManager = MessageManager.getInstance();
    /**
     * Suffix for temporary seqIds, so messages built in the same millisecond get distinct ids.
     */
    private static final AtomicInteger TEMP_SEQ = new AtomicInteger();
    /**
     * Cap on chosen sessions in multi-select; single-select uses 1 in its place.
     */
    private final int maxSelectCount = 50;
    /**
     * Singleton selection shared with other screens; refSelectSession pulls its contents back into
     * the row flags and count.
     */
    private final SelectionManager selectionHolder;
    private SessionForwardAdapter sessionAdapter;
    private boolean singleSelect;
    /**
     * Ids of messages to forward, appended to by both setForwardMsg overloads. Nothing in this
     * class clears it, so repeated calls accumulate.
     */
    private List<String> seqIds = new ArrayList<>();
    /**
     * Shown on the confirm bar and compared with maxSelectCount; onItemClick and refSelectSession
     * keep it equal to the shared selection size.
     */
    private int selectedCount = 0;
    /**
     * Chooses the branch in okSelect; it must be set through setCurrentState before confirm, since
     * a switch on a null enum throws NullPointerException.
     */
    private ForwardEnums forwardState;
    /**
     * Package-visible so ShareTaskSender can build its request. orgId is also written by
     * setLogParams, so whichever setter ran last decides it.
     */
    int taskId;
    int projectId;
    int orgId;
    private int logId;
    /**
     * Read by ShareTaskObserver to build the preview ChatBean.
     */
    String taskName;
    /**
     * Document parameters for shareFile, set together by setDocParams.
     */
    private String docPath;
    private String fileName;
    private long fileSize;
    /**
     * Files for the upload state; getFiles substitutes an empty list while this is null.
     */
    private ArrayList<File> files;
    /**
     * Disk file ids sent by diskFileSendSession.
     */
    private ArrayList<String> diskFileIds;
    // 发送文字消息专用
    private String sendText;
    public BindingCommand searchCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("is_select", SEARCH_CHAT_TYPE.FORWARD_SARCH.type);
            // The search screen gets a cap of 1 in single-select and 50 otherwise, under request
            // code 9002.
            bundle.putInt("max_sum", singleSelect ? 1 : maxSelectCount);
            bundle.putBoolean("select_session_single", singleSelect);
            startActivityForResult(SearchChatActivity.class, 9002, bundle);
        }
    });
    public BindingCommand selectCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Uses the same request code 9002 as the search command.
            startActivityForResult(SeeSelectSessionActivity.class, 9002);
        }
    });
    public BindingCommand confirmCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ArrayList<ChatSessionsBean> selects = selectionHolder.getSelectSession();
            // A null or empty selection makes confirm do nothing. Otherwise the sessions are
            // resolved first and okSelect receives only those left with a sessionId.
            if (selects != null && selects.size() > 0) {
                // 创建聊天会话
                createSession(selects, firstSelects -> okSelect(firstSelects));
            }
        }
    });

    final DataRepository repository;
    public SelectSessionForwardViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        this.repository = repository;
        // updateCurrentSelect runs before selectionHolder is assigned. It reads only selectedCount
        // and singleSelect, both still at their defaults, so the bar starts as the confirm text
        // plus "(0/50)".
        setBackIconVisible(View.VISIBLE);
        setTitleText(ResourceUtils.getStringById(R.string.select_contact_person));
        updateCurrentSelect();
        selectionHolder = SelectionManager.getInstance();
    }

    //生成Message
    private void createMessageByFile(ArrayList<ChatSessionsBean> firstSelects) {
        // Builds one message per file per session inside an Observable on the schedulers from
        // rxSchedulerHelper. A loading dialog shows on subscribe and closes on success or error.
        Observable.create((ObservableOnSubscribe<Map<File, List<ChatMessageBean>>>) emitter -> {

            Map<File, List<ChatMessageBean>> rs = new HashMap<>();
            Map<ChatSessionsBean, List<ChatMessageBean>> sessionMap = new HashMap<>();

            StringBuilder errSession = new StringBuilder();
            errSession.append("session == null \n");

            // Works on a copy, so sessions without a sessionId are dropped here without changing
            // the caller's list; their names are appended to errSession.
            ArrayList<ChatSessionsBean> firstSelects1 = new ArrayList<>(firstSelects);
            Iterator<ChatSessionsBean> iterator = firstSelects1.iterator();
            while (iterator.hasNext()) {
                ChatSessionsBean bean = iterator.next();
                if (TextUtils.isEmpty(bean.sessionId)) {
                    errSession.append(bean.name);
                    errSession.append(",");
                    iterator.remove();
                }
            }

            for (ChatSessionsBean session : firstSelects1) {
                // New messages continue the session's increment. If the stored last message has
                // increment 41, every file's message in that session gets 42. With no stored
                // message they get 1.
                ChatMessageBean message = repository.getChatLastMsgBySessionId(session.getSessionId());
                long increment = 1;
                if (message != null) {
                    increment = message.increment + 1;
                }
                List<ChatMessageBean> messageArray = new ArrayList<>();
                sessionMap.put(session, messageArray);

                ArrayList<File> files = getFiles();
                // The temporary seqId is "-" + millis + a shared counter, so messages built in the
                // same millisecond still get distinct ids, across files and sessions.
                for (int i = 0; i < files.size(); i++) {
                    File file = files.get(i);
                    // The message size comes from file.length(), unlike shareFile, which passes
                    // its stored fileSize.
                    ChatMessageBean messageBean = createTempFile(file, session, i, file.length());
                    messageBean.increment = increment;
                    // The result map groups messages by file across sessions, while sessionMap
                    // groups them by session. For example, two files sent to three sessions give
                    // two file keys holding three messages each, and three session keys holding
                    // two messages each.
                    List<ChatMessageBean> list = rs.get(file);
                    if (list == null) {
                        list = new ArrayList<>();
                        rs.put(file, list);
                    }
                    list.add(messageBean);
                    messageArray.add(messageBean);
                }
            }


            // 批量数据库操作
            Map<String, ChatMessageBean> lastMap = sendAllMessage(sessionMap);
            Collection<List<ChatMessageBean>> messageLists = rs.values();
            for (List<ChatMessageBean> messageBeans : messageLists) {
                for (ChatMessageBean bean : messageBeans) {
                    // Only those per-session last messages get isLast, so the later send step
                    // refreshes each session once. The flag is set after the batch insert, on the
                    // in-memory beans.
                    if (lastMap.get(bean.getSeqId()) != null) {
                        bean.isLast = true;
                    }
                }
            }
            emitter.onNext(rs);
            emitter.onComplete();
        }).compose(RxHelper.rxSchedulerHelper())
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new BaseObserver<Map<File, List<ChatMessageBean>>>() {
                    @Override
                    protected void onSuccess(Map<File, List<ChatMessageBean>> fileListMap) {
                        dismissLoadingDialog();
                        fileMapResult.postValue(fileListMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * 创建会话
     */
    private void createSession(ArrayList<ChatSessionsBean> firstSelects, SessionSelectListener listener) {
        // Resolves a sessionId for each selection before the listener uses them. The list passed
        // in is changed in place: entries with an empty to are removed and each remaining one gets
        // show = true. Missing ids are then filled from the local session matched by to.
        Observable.create(new ObservableOnSubscribe<ArrayList<ChatSessionsBean>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<ArrayList<ChatSessionsBean>> emitter) throws Exception {
                Map<String, ChatSessionsBean> creatSingleChatMap = new HashMap<>();
                Map<String, ChatSessionsBean> creatGroupChatMap = new HashMap<>();

                Iterator<ChatSessionsBean> iterator = firstSelects.iterator();
                while (iterator.hasNext()) {
                    ChatSessionsBean bean = iterator.next();
                    if (TextUtils.isEmpty(bean.to)){
                        iterator.remove();
                    }
                }

                for (ChatSessionsBean bean : firstSelects) {
                    bean.show = true;
                    // Entries that already carry a sessionId are kept as they are.
                    if (TextUtils.isEmpty(bean.sessionId)) {
                        ChatSessionsBean session = repository.getChatSessionByTo(bean.to);
                        // With no usable local session, the entry is queued for creation, keyed by
                        // to so duplicates collapse. Group chats go to the group map and all
                        // others to the single map.
                        if (session == null || TextUtils.isEmpty(session.sessionId)) {
                            if (bean.type == CHAT_TYPE.GROUP_CHAT.chatType) {
                                creatGroupChatMap.put(bean.to, bean);
                            } else {
                                creatSingleChatMap.put(bean.to, bean);
                            }
                        } else {
                            bean.sessionId = session.sessionId;
                            // A hidden local session is made visible and saved.
                            if (!session.show) {
                                session.show = true;
                                repository.insertOrUpdateChatSession(session);
                            }
                        }
                    }
                }
                // The server request runs only when at least one single chat needs a session, and
                // it sends both the single and group targets. In this branch the listener is
                // called from the request callbacks rather than through the emitter.
                if (!creatSingleChatMap.isEmpty()) {
                    CreateSessionParams createSessionParams = new CreateSessionParams(new ArrayList<>(creatSingleChatMap.keySet()), new ArrayList<>(creatGroupChatMap.keySet()));
                    addSubscribe(repository.createSingleChatSessions(createSessionParams)
                            .subscribeWith(new ResultObserver<BaseResponse<ArrayList<ChatSessionsBean>>>() {
                                @Override
                                public void onError(Throwable e) {
                                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.session_batch_creation_failure));
                                    // On failure the sessions queued as single chats are removed
                                    // and the listener still runs with the rest.
                                    Collection<ChatSessionsBean> values = creatSingleChatMap.values();
                                    for (ChatSessionsBean bean : values) {
                                        firstSelects.remove(bean);
                                    }

                                    if (listener != null) {
                                        listener.run(firstSelects);
                                    }
                                }

                                @Override
                                public void onResult(BaseResponse<ArrayList<ChatSessionsBean>> objectBaseResponse) {
                                    ArrayList<ChatSessionsBean> list = objectBaseResponse.data;
                                    // Returned sessions are matched back by to, first among the
                                    // single requests and then among the group requests. Their ids
                                    // are copied onto the selections before the returned list is
                                    // saved locally.
                                    for (ChatSessionsBean item : list) {
                                        item.show = true;
                                        ChatSessionsBean bean = creatSingleChatMap.get(item.to);
                                        if (bean != null) {
                                            bean.sessionId = item.sessionId;
                                        }  else {
                                            bean = creatGroupChatMap.get(item.to);
                                            if (bean != null) {
                                                bean.sessionId = item.sessionId;
                                            }
                                        }


                                    }
                                    repository.updateChatSessionByTo(list);
                                    // Any selection still without a sessionId is dropped before
                                    // the listener runs.
                                    Iterator<ChatSessionsBean> iterator = firstSelects.iterator();
                                    while (iterator.hasNext()) {
                                        ChatSessionsBean data = iterator.next();
                                        if (TextUtils.isEmpty(data.sessionId)) {
                                            iterator.remove();
                                        }
                                    }

                                    if (listener != null) {
                                        listener.run(firstSelects);
                                    }
                                }
                            }));
                } else {
                    // All ids were resolved locally, so the list goes straight to onSuccess below,
                    // which calls the listener.
                    emitter.onNext(firstSelects);
                    emitter.onComplete();
                }
            }
        }).compose(RxHelper.rxSchedulerHelper()).subscribeWith(new BaseObserver<ArrayList<ChatSessionsBean>>() {
            @Override
            protected void onSuccess(ArrayList<ChatSessionsBean> chatSessionsBeans) {

                if (listener != null) {
                    listener.run(firstSelects);
                }

            }
        });
    }

    /**
     * Splits the resolved sessions into C2C target ids and all other targets, counted as group,
     * using their to field. It then dispatches on forwardState; states without a case do nothing.
     */
    private void okSelect(ArrayList<ChatSessionsBean> firstSelects) {
        selectedSessions = firstSelects;
        ArrayList<String> groupChat = new ArrayList<>();
        ArrayList<String> singleChat = new ArrayList<>();
        for (int i = 0; i < firstSelects.size(); i++) {
            ChatSessionsBean data = firstSelects.get(i);
            if (data.type == CHAT_TYPE.C2C_CHAT.chatType) {
                singleChat.add(data.to);
            } else {
                groupChat.add(data.to);
            }
        }
        switch (forwardState) {
            case STATE_TASK:
                addLog(groupChat, singleChat, true);
                shareTask(singleChat, groupChat);
                break;
            case STATE_FORWARD_2_SINGLE:
            case STATE_FORWARD_2_ITEM_BY_ITEM:
            case STATE_FORWARD_2_MERGE:
                addLog(groupChat, singleChat, false);
                // No forward request is sent here; forward2Single and forward2More build one from
                // seqIds. This branch only emits the first message's stored ext.
                ChatMessageBean bean = repository.getChatMessageById(seqIds.get(0));
                forwardResult.setValue(bean.ext);
                break;
            case STATE_FORWARD_2_FILE_UPLOAD:
                createMessageByFile(firstSelects);
                break;
            case DISK_FILE_SEND_SESSION:
                diskFileSendSession(firstSelects);
                break;
            case STATE_FORWARD_2_FILE_GROUP:
                // Only signals the screen; no request is made here.
                fileGroupEvent.call();
                break;
            case STATE_FORWARD_2_SHARE_FILE:
                shareFile();
                break;
            case STATE_FORWARD_2_SEND_TEXT:
                sendTextToSelectSession(firstSelects);
                break;
            case STATE_FORWARD_2_LOG:
                shareLog(singleChat, groupChat, logId, orgId);
                break;
            default:
        }
    }

    //发送文字Message to Session
    @SuppressLint("CheckResult")
    private void sendTextToSelectSession(ArrayList<ChatSessionsBean> firstSelects) {
        // For each selection that has a sessionId, builds a text or link message with the
        // session's next increment, stores it in SENDING state and hands it to MessageManager.
        // Sessions without an id are skipped, and a loading dialog covers the work.
        Observable.create((ObservableOnSubscribe<Map<ChatSessionsBean, ChatMessageBean>>) emitter -> {
            Map<ChatSessionsBean, ChatMessageBean> rs = new HashMap<>();

            StringBuilder errSession = new StringBuilder();
            errSession.append("session == null \n");
            ArrayList<ChatSessionsBean> firstSelects1 = new ArrayList<>(firstSelects);
            Iterator<ChatSessionsBean> iterator = firstSelects1.iterator();
            while (iterator.hasNext()) {
                ChatSessionsBean bean = iterator.next();
                if (TextUtils.isEmpty(bean.sessionId)) {
                    errSession.append(bean.name);
                    errSession.append(",");
                    iterator.remove();
                }
            }

            for (ChatSessionsBean session : firstSelects1) {
                ChatMessageBean message = repository.getChatLastMsgBySessionId(session.getSessionId());
                long increment = 1;
                if (message != null) {
                    increment = message.increment + 1;
                }
                ChatMessageBean textChatMessage = createTextChatMessage(session);
                textChatMessage.increment = increment;
                textChatMessage.msgState = CHAT_STATE.SENDING.messageType;
                rs.put(session, textChatMessage);
                // The message is inserted before the lookup by seqId, so the lookup can return the
                // stored row. That row and the in-memory message both go to MessageManager.
                repository.insertChatMessageDB(textChatMessage);
                textChatMessage.setCurrUserRead(false);
                ChatMessageBean bean = repository.getChatMessageById(textChatMessage.seqId);
                MessageManager.getInstance().insertChatMessge(bean, textChatMessage, session.sessionId, session.name);
            }
            emitter.onNext(rs);
            emitter.onComplete();
        }).compose(RxHelper.rxSchedulerHelper())
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new BaseObserver<Map<ChatSessionsBean, ChatMessageBean>>() {
                    @Override
                    protected void onSuccess(Map<ChatSessionsBean, ChatMessageBean> stringListMap) {
                        // Waits 1000 ms after success before closing the dialog and returning to
                        // MainActivity; the picker then ends.
                        RxHelper.timer(1000L, () -> {
                            dismissLoadingDialog();
                            startActivity(MainActivity.class);
                            finish();
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * 分享文件
     */
    private void shareFile() {
        // Uses the shared selection rather than the list given to okSelect, and does nothing when
        // that selection is empty. Each session gets a message for fileName under
        // PathConstants.FILE_DIR, sized by fileSize. The message is stored, flagged isLast in
        // memory and handed to sendFileUploadMsg. The toast and finish run right after the sends
        // start, not after they complete.
        ArrayList<ChatSessionsBean> selectSession = getSelectSession();
        if (!CollectionUtils.checkListIsNull(selectSession)) {
            File file = new File(PathConstants.FILE_DIR, fileName);
            for (ChatSessionsBean session : selectSession) {
                ChatMessageBean messageBean = createTempFile(file, session, 1, fileSize);
                repository.insertChatMessageDB(messageBean);// 插入数据库
                messageBean.isLast = true;
                sendFileUploadMsg(AppManager.getAppManager().currentActivity(), messageBean, docPath);
            }
            toast(ResourceUtils.getStringById(R.string.shared_successfully));
            finish();
        }
    }

    /**
     * 分享日志
     */
    private void shareLog(ArrayList<String> singleChat, ArrayList<String> groupChat, int logId, int orgId) {
        // One request covers all targets, with the current CRM id. On success the dialog closes
        // and finishEvent fires.
        ShareLogParams shareLogParams = new ShareLogParams(groupChat, singleChat, logId, orgId, getCrmId());
        addSubscribe(repository.shareLog(shareLogParams)
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<Object>>() {
                    @Override
                    public void onResult(BaseResponse<Object> objectBaseResponse) {
                        dismissLoadingDialog();
                        finishEvent.call();
                    }
                }));
    }

    /**
     * 分享任务
     */
    private void shareTask(ArrayList<String> singleChat, ArrayList<String> groupChat) {
        // No request goes out here; ShareTaskSender sends it when the event's observer calls it.
        shareTaskEvent.setValue(new ShareTaskSender(SelectSessionForwardViewModel.this, groupChat, singleChat));
    }

    /**
     * Uses the stored message for the last seqId. Its ext becomes the preview of each target
     * session found locally by to, with update and modify times set to now. It does nothing when
     * seqIds is empty or that message is not stored.
     */
    private void updateSession(List<String> singleChat, List<String> groupChat, List<String> seqIds) {
        if (seqIds != null && !seqIds.isEmpty()) {
            String seqId = seqIds.get(seqIds.size() - 1);
            ChatMessageBean bean = repository.getChatMessageById(seqId);
            if (bean == null)
                return;
            for (String to : groupChat) {
                ChatSessionsBean session = repository.getChatSessionByTo(to);
                if (session != null){
                    session.setLastMessageText(bean.ext);
                    session.setUpdateTime(System.currentTimeMillis());
                    session.setLastModifyTime(System.currentTimeMillis());
                    repository.insertOrUpdateChatSession(session);
                }
            }
            for (String to : singleChat) {
                ChatSessionsBean session = repository.getChatSessionByTo(to);
                if (session != null){
                    session.setLastMessageText(bean.ext);
                    session.setUpdateTime(System.currentTimeMillis());
                    session.setLastModifyTime(System.currentTimeMillis());
                    repository.insertOrUpdateChatSession(session);
                }
            }
        }
    }

    final void updateSessionByChatMessage(ChatMessageBean bean,CHAT_STATE state) {
        // The session is looked up by to, while the newest message is looked up by the bean's
        // sessionId.
        ChatSessionsBean chatSession = repository.getChatSessionByTo(bean.to);
        //查询当前会话最后一条消息
        ChatMessageBean lastMessage = repository.getChatLastMsgOrderTimeStampBySessionId(bean.getSessionId());
        // The preview changes only when the bean is the session's newest message by timestamp,
        // compared by _id. A message whose reply arrives after a newer one leaves the preview
        // alone.
        if (!lastMessage.get_id().equals(bean.get_id())) {
            return;
        }

        chatSession.setLastMessageText(bean.ext);
        chatSession.setUpdateTime(bean.timestamp);
        chatSession.setLastModifyTime(bean.timestamp);
        // SUCCESS sets isReadLastMessage to 0; any other state records the message's seqId as the
        // session's errorMsgId.
        if (state != CHAT_STATE.SUCCESS) {
            chatSession.setErrorMsgId(bean.seqId);
        }
        if (state == CHAT_STATE.SUCCESS) {
            chatSession.setIsReadLastMessage(0);//设置未读数
        }
        repository.insertOrUpdateChatSession(chatSession);
    }

    /**
     * 更新会话最后信息
     */
    final void updateSessionLastMsg(List<String> singleChat, List<String> groupChat, ChatBean chatBean) {
        // Group targets come first, then single targets, with the same update. Times are set to
        // now and the ChatBean JSON becomes the preview; targets with no local session are
        // skipped.
        for (String to : groupChat) {
            ChatSessionsBean session = repository.getChatSessionByTo(to);
            if (session != null){
                session.setUpdateTime(System.currentTimeMillis());
                session.setLastModifyTime(System.currentTimeMillis());
                session.setLastMessageText(GsonUtils.toJson(chatBean));
                repository.insertOrUpdateChatSession(session);
            }
        }
        for (String to : singleChat) {
            ChatSessionsBean session = repository.getChatSessionByTo(to);
            if (session != null){
                session.setUpdateTime(System.currentTimeMillis());
                session.setLastModifyTime(System.currentTimeMillis());
                session.setLastMessageText(GsonUtils.toJson(chatBean));
                repository.insertOrUpdateChatSession(session);
            }
        }

    }

    public void addLog(ArrayList<String> groupChat, ArrayList<String> singleChat, boolean shareTask) {
        ChatMessageFormatter.getInstance().getCurrentChat();
    }

    /**
     * Writes docPath and the URL from FileTransferService into the message's ext. The same object
     * is returned, already changed.
     */
    public ChatMessageBean createFile(Context context, ChatMessageBean chatMessage, String docPath) {
        CallbackUtils.invoke(getChatBean(chatMessage, chatMessage.ext), new ActionCallback<ChatBean>() {
            @Override
            public void call(ChatBean chatBean) {
                chatBean.docPath = docPath;
                chatBean.url = FileTransferService.getInstance(context).loadPicSrc(docPath, false);
                String json = GsonUtils.toJson(chatBean);
                chatMessage.ext = json;
            }
        });

        return chatMessage;
    }

    public ChatMessageBean createTempFile(File imgFile, ChatSessionsBean session, int i, long fileSize) {
        ChatMessageBean messageData = new ChatMessageBean();

        UserInfoBean userByCRMId = repository.getUserByCRMId(getCrmId());
        // Since the expression starts with the string "-", the millis and the counter are joined
        // as text, not added. For example, millis 1000 and counter 7 give "-10007".
        messageData.seqId = "-" + System.currentTimeMillis() + TEMP_SEQ.getAndIncrement();
        messageData.sessionId = session.sessionId;
        // In a C2C session sessionName is the current user's name, otherwise the session name.
        // fromName is set here the same way but is overwritten with the user's name further down.
        messageData.sessionName = session.type == CHAT_TYPE.C2C_CHAT.chatType ? repository.getUserName() : session.name;
        messageData.fromName = session.type == CHAT_TYPE.C2C_CHAT.chatType ? repository.getUserName() : session.name;
        messageData.to = session.to;
        messageData.isMySend = true;
        messageData.setCurrUserRead(false);
        messageData.timestamp = System.currentTimeMillis();
        // Falls back to getCrmId() when no stored user matches.
        if (userByCRMId != null) {
            messageData.from = userByCRMId.getCrmId();
        } else {
            messageData.from = getCrmId();
        }
        String ext = FileUtils.getFileExtension(imgFile);
        // The type is chosen by extension. No extension or an unrecognised one gives FILE, a video
        // extension gives VIDEO, and an image extension gives IMAGE with the file itself as the
        // thumbnail path.
        if (TextUtils.isEmpty(ext)) {
            messageData.messageType = CHAT_MESSAGE_TYPE.FILE.messageType;
        } else if (FileTypeUtils2.getFileIsVideo(ext)) {
            messageData.messageType = CHAT_MESSAGE_TYPE.VIDEO.messageType;
        } else if (FileTypeUtils2.getFileIsSeeImage(ext)) {
            messageData.messageType = CHAT_MESSAGE_TYPE.IMAGE.messageType;
            messageData.thumbLocalPath = imgFile.getPath();
        } else {
            messageData.messageType = CHAT_MESSAGE_TYPE.FILE.messageType;
        }
        messageData.fileLocalPath = imgFile.getPath();
        messageData.setCurrUserRead(false);
        messageData.text = imgFile.getName();

        messageData.fromName = repository.getUserName();
        // The identifier is the current millis followed by a random UUID string.
        messageData.uniqueIdentification = System.currentTimeMillis() + UUID.randomUUID().toString();


        ChatBean chatBean = createChatBean(imgFile.getName(), session.type, messageData);
        if (FileTypeUtils2.getFileIsSeeImage(ext)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inJustDecodeBounds makes decodeFile fill only outWidth and outHeight without loading
            // pixels, so large images cost little here.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imgFile.getPath(), options);
            chatBean.width = options.outWidth;
            chatBean.height = options.outHeight;
            chatBean.rotate = PhotoUtils.readPictureDegree(imgFile.getPath());
        }
        if (FileTypeUtils2.getFileIsVideo(ext)) {
            // Whole seconds, or 0 when the duration cannot be read.
            int videoTime = getLocalVideoDuration(imgFile.getPath());
            chatBean.videoTime = videoTime;
        }
        chatBean.docName = imgFile.getName();
        chatBean.createBy = messageData.from;
        chatBean.docType = 0;
        // docSize comes from the caller rather than the file itself.
        chatBean.docSize = fileSize;
        messageData.ext = GsonUtils.toJson(chatBean);
        messageData.msgState = CHAT_STATE.SENDING.messageType;
        return messageData;
    }

    /**
     * 创建一条属于自己的消息
     */
    public ChatMessageBean createTextChatMessage(ChatSessionsBean session) {
        // Base fields come from createChatMessage. The text is sendText, marked LINK with url set
        // when FormValidator sees a web URL, or TEXT otherwise. Both text and searchText in the
        // ext hold sendText.
        ChatMessageBean messageData = createChatMessage(session);
        //判断是否是URL
        if (FormValidator.getInstance().isWebUrl(sendText)) {
            messageData.messageType = CHAT_MESSAGE_TYPE.LINK.messageType;
        } else {
            messageData.messageType = CHAT_MESSAGE_TYPE.TEXT.messageType;
        }
        messageData.fromName = repository.getUserName();
        messageData.text = sendText;


        ChatBean chatBean = createChatBean(sendText, session.type, messageData);
        if (messageData.messageType.equals(CHAT_MESSAGE_TYPE.LINK.messageType)) {
            chatBean.url = sendText;
        }
        chatBean.text = chatBean.searchText = sendText;
        String json = GsonUtils.toJson(chatBean);
        messageData.ext = json;
        return messageData;
    }

    /**
     * 发送文件到聊天
     */
    public void diskFileSendSession(ArrayList<ChatSessionsBean> firstSelects) {
        ArrayList<String> singleChat = new ArrayList<>();
        ArrayList<String> groupChat = new ArrayList<>();
        // Unlike okSelect, a session whose type is neither C2C nor group lands in neither list.
        for (int i = 0; i < firstSelects.size(); i++) {
            ChatSessionsBean data = firstSelects.get(i);
            if (data.type == CHAT_TYPE.C2C_CHAT.chatType)
                singleChat.add(data.to);
            if (data.type == CHAT_TYPE.GROUP_CHAT.chatType)
                groupChat.add(data.to);
        }

        // One request sends every disk file id to all targets. On success the dialog closes,
        // finishEvent fires, a SendToChatEvent goes out on RxBus and the screen finishes.
        addSubscribe(repository.sendToChat(new SendToChatParams(
                repository.getCrmId(),
                repository.getUserName(),
                singleChat,
                groupChat,
                diskFileIds
        )).doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<Boolean> baseResponse) {
                        dismissLoadingDialog();
                        finishEvent.call();
                        RxBus.getDefault().post(new SendToChatEvent());
                        finish();
                    }
                }));
    }

    /**
     * Forwards seqIds to the shared selection with merge flag 1 only in STATE_FORWARD_2_MERGE,
     * otherwise 0. A non-empty item is attached as a TEXT leave message from the current user.
     */
    public void forward2More(String item) {
        ArrayList<String> groupChat = new ArrayList<>();
        ArrayList<String> singleChat = new ArrayList<>();
        ArrayList<ChatSessionsBean> selectSession = selectionHolder.getSelectSession();
        for (ChatSessionsBean data : selectSession) {
            if (data.type == CHAT_TYPE.C2C_CHAT.chatType) {
                singleChat.add(data.to);
            } else {
                groupChat.add(data.to);
            }
        }

        RelayChatMessageParams.LeaveMsg leaveMsgParams = null;
        if (!TextUtils.isEmpty(item)) {
            ChatLeaveMsgBean msgBean = new ChatLeaveMsgBean(item, getCrmId(), CHAT_MESSAGE_TYPE.TEXT.messageType, repository.getUserName());
            leaveMsgParams = new RelayChatMessageParams.LeaveMsg(GsonUtils.toJson(msgBean), getCrmId(), item, CHAT_MESSAGE_TYPE.TEXT.messageType, repository.getUserName());
        }
        RelayChatMessageParams relayChatMessageParams = new RelayChatMessageParams(getCrmId(), repository.getUserName(), singleChat, groupChat, forwardState == ForwardEnums.STATE_FORWARD_2_MERGE ? 1 : 0,
                seqIds,
                leaveMsgParams);
        addSubscribe(repository.relayChatMessage(relayChatMessageParams)
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onResult(BaseResponse<Boolean> booleanBaseResponse) {
                        dismissLoadingDialog();
                        finishEvent.call();

                        LogUtils.e(seqIds);
                        // After success the first forwarded message decides the operation log.
                        // File-group messages and shared-task messages each get their own entry;
                        // others get none.
                        if (!CollectionUtils.checkListIsNull(seqIds)) {
                            ChatMessageBean messageBean = repository.getChatMessageById(seqIds.get(0));
                            ChatSessionsBean chatSession = repository.getChatSession(messageBean.sessionId);
                            LogUtils.e(messageBean);
                            if (messageBean.messageType.intValue() == CHAT_MESSAGE_TYPE.FILE_GROUP_MSG.messageType) {
                                OperationLogHelper.addTransFileToChat(selectSession, messageBean, chatSession);
                            } else if (messageBean.messageType.intValue() == CHAT_MESSAGE_TYPE.SHARE_TASK_MSG.messageType) {
                                OperationLogHelper.addTransTaskToChat(selectSession, messageBean, chatSession);
                            }

                        }
                    }
                }));

    }

    /**
     * Same split as forward2More but with merge flag 0 and no leave message. On success it also
     * refreshes target previews through updateSession before finishEvent.
     */
    public void forward2Single() {
        ArrayList<String> groupChat = new ArrayList<>();
        ArrayList<String> singleChat = new ArrayList<>();
        ArrayList<ChatSessionsBean> selectSession = selectionHolder.getSelectSession();
        for (ChatSessionsBean data : selectSession) {
            if (data.type == CHAT_TYPE.C2C_CHAT.chatType) {
                singleChat.add(data.to);
            } else {
                groupChat.add(data.to);
            }
        }

        RelayChatMessageParams relayChatMessageParams = new RelayChatMessageParams(getCrmId(), repository.getUserName(), singleChat, groupChat,
                0,
                seqIds, null);
        addSubscribe(repository.relayChatMessage(relayChatMessageParams)
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {

                    @Override
                    public void onResult(BaseResponse<Boolean> booleanBaseResponse) {
                        dismissLoadingDialog();
                        updateSession(singleChat, groupChat, seqIds);
                        finishEvent.call();

                        LogUtils.e(seqIds);
                        if (!CollectionUtils.checkListIsNull(seqIds)) {

                            ChatMessageBean messageBean = repository.getChatMessageById(seqIds.get(0));
                            ChatSessionsBean chatSession = repository.getChatSession(messageBean.sessionId);
                            LogUtils.e(messageBean);
                            // File groups are recognised through ChatMessageTypeUtils here, while
                            // forward2More compares the type directly.
                            if (ChatMessageTypeUtils.checkMsgIsFileGroup(messageBean)) {
                                OperationLogHelper.addTransFileToChat(selectSession, messageBean, chatSession);
                            } else if (messageBean.messageType.intValue() == CHAT_MESSAGE_TYPE.SHARE_TASK_MSG.messageType) {
                                OperationLogHelper.addTransTaskToChat(selectSession, messageBean, chatSession);
                            }

                        }
                    }
                }));
    }

    public ChatSessionsBean getChatBySessionId(String sessionId) {
        return repository.getChatSession(sessionId);
    }

    public ChatSessionsBean getChatByTo(String to) {
        return repository.getChatSessionByTo(to);
    }

    public @NonNull
    ArrayList<File> getFiles() {
        // Never returns null; with no files set, each call returns a new empty list.
        return files == null ? new ArrayList<>() : files;
    }

    /**
     * 获取本地视频的时长
     *
     * @param localPath 视频路径
     * @return 返回视频时长，以秒为单位
     */
    public int getLocalVideoDuration(String localPath) {
        MediaMetadataRetriever mmr = null;
        try {
            mmr = new MediaMetadataRetriever();
            mmr.setDataSource(localPath);
            //获得时长
            String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            //时长是毫秒
            return Integer.parseInt(duration) / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block releases the retriever on both the return and the failure path.
            if (mmr != null) {
                try {
                    mmr.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return 0;
    }

    public ArrayList<ChatSessionsBean> getSelectSession() {
        return selectionHolder.getSelectSession();
    }

    public void getSession() {

        // Appends the server's sessions to sessionList and notifies sessionAdapter, so setAdapter
        // must have run first.
        addSubscribe(repository.getChatSessionsForTranspond()
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<List<ChatSessionsBean>>>() {
                    @Override
                    public void onResult(BaseResponse<List<ChatSessionsBean>> listBaseResponse) {
                        dismissLoadingDialog();
                        sessionList.addAll(listBaseResponse.data);
                        sessionAdapter.notifyDataSetChanged();
                    }
                })
        );
    }

    public void insertMessage(ChatMessageBean messageBean, String sessionId, MessageManager messageManager, String sessionName) {

        messageBean.setCurrUserRead(false);
        ChatMessageManager current = ChatMessageManager.getInstance();

        // The stored row is read by seqId before the request and must exist. For file types, its
        // uniqueIdentification is copied onto the outgoing message.
        ChatMessageBean storedMessage = current.getChatMessageById(messageBean.seqId);
        // 如果已经保存的是文件，则设置TempId
        if (ChatMessageTypeUtils.isFileType(messageBean)) {
            messageBean.uniqueIdentification = storedMessage.uniqueIdentification;
        }

        addSubscribe(repository.insertChatMessage(messageBean)
                .subscribeWith(new ResultObserver<BaseResponse<SendMsgSeqIdBean>>() {

                    @Override
                    public void onError(Throwable e) {
                        // On failure the stored row is marked ERROR, and the session is updated
                        // with that state.
                        storedMessage.msgState = CHAT_STATE.ERROR.messageType;
                        current.updateChatMessage(storedMessage);
                        updateCurrentSession(storedMessage, CHAT_STATE.ERROR);
                    }

                    @Override
                    public void onResult(BaseResponse<SendMsgSeqIdBean> baseResponse) {
                        storedMessage.msgState = CHAT_STATE.SUCCESS.messageType;
                        // The temporary seqId is replaced by the server's, along with increment
                        // and unread count.
                        storedMessage.seqId = baseResponse.data.seqId;
                        storedMessage.increment = baseResponse.data.increment;
                        storedMessage.unreadNum = baseResponse.data.unreadNum;
                        // For a group chat, as reported by MessageManager's current chat,
                        // sessionName is the given name; otherwise it is the current user's name.
                        storedMessage.sessionName = messageManager.getCurrentIsGroup() ? sessionName : repository.getUserName();
                        // Server file ids are merged into the ext only for FILE, IMAGE and VIDEO
                        // messages, and only when the response carries stringObjectMap.
                        if ((storedMessage.getMessageType().intValue() == CHAT_MESSAGE_TYPE.FILE.messageType || storedMessage.getMessageType().intValue() == CHAT_MESSAGE_TYPE.IMAGE.messageType || storedMessage.getMessageType().intValue() == CHAT_MESSAGE_TYPE.VIDEO.messageType) && baseResponse.data.stringObjectMap != null) {

                            ChatBean chatBean = getChatBean(storedMessage, storedMessage.getExt());
                            CallbackUtils.invoke(chatBean, new ActionCallback<ChatBean>() {
                                @Override
                                public void call(ChatBean chatBean1) {
                                    chatBean1.fileId = baseResponse.data.stringObjectMap.fileId;
                                    chatBean1.rfsId = baseResponse.data.stringObjectMap.rfsId;
                                    storedMessage.setExt(GsonUtils.toJson(chatBean1));
                                }
                            });

                        }
                        current.updateChatMessage(storedMessage);

                        // 插入之后再插入会话
                        if (messageBean.isLast) {
                            updateCurrentSession(storedMessage, CHAT_STATE.SUCCESS);
                        }
                        // With no sessionId given, the id is taken from the local session matched
                        // by to before sending.
                        if (TextUtils.isEmpty(sessionId)) {
                            ChatSessionsBean sessionsBean = repository.getChatSessionByTo(storedMessage.to);
                            storedMessage.sessionId = sessionsBean.sessionId;
                        }

                        // Above 7500 bytes of JSON, a shell without text and ext is sent in place
                        // of the full message. It has the long-text flag set and a preview of up
                        // to 50 characters plus "...". For example, an 80-character text is sent
                        // as its first 50 characters followed by "...".
                        if (GsonUtils.toJson(messageBean).getBytes().length > 7500) {
                            ChatMessageBean message2Send = new ChatMessageBean();
                            message2Send.setTimestamp(storedMessage.timestamp);
                            message2Send.setSeqId(storedMessage.seqId);
                            message2Send.setAtList(storedMessage.atList);
                            message2Send.setFrom(storedMessage.from);
                            message2Send.setFromName(storedMessage.fromName);
                            message2Send.setTo(storedMessage.to);
                            message2Send.setSessionId(storedMessage.sessionId);
                            message2Send.setIsLangText(true);
                            message2Send.setSessionName(storedMessage.sessionName);
                            message2Send.setMessageType(storedMessage.messageType);
                            message2Send.descriptionText = (storedMessage.text == null ? "" : storedMessage.text.substring(0, Math.min(50, storedMessage.text.length()))) + "...";
                            message2Send.text = null;
                            message2Send.ext = null;

                            messageManager.sendMsg(storedMessage.sessionName, storedMessage.sessionId, message2Send, message2Send.to, baseResponse.data.needFrontSend);

                        } else {
                            messageManager.sendMsg(storedMessage.sessionName, storedMessage.sessionId, storedMessage, storedMessage.to, baseResponse.data.needFrontSend);
                        }

                    }
                }));
    }

    /**
     * 绑定视图
     *
     * @param recyclerView recyclerView
     */
    public void setAdapter(RecyclerView recyclerView) {
        // The adapter wraps sessionList itself, so changes to that list appear after a notify.
        sessionAdapter = new SessionForwardAdapter(R.layout.item_forward_session, sessionList, false);
        recyclerView.setAdapter(sessionAdapter);
        sessionAdapter.setOnItemClickListener(this);
    }

    public void setCurrentState(ForwardEnums forwardState) {
        this.forwardState = forwardState;
    }

    public void setDiskFileSelect(ArrayList<String> diskFileIds) {
        this.diskFileIds = diskFileIds;
    }

    /**
     * 分享文件的参数
     */
    public void setDocParams(String docPath, String fileName, long fileSize) {
        this.docPath = docPath;
        this.fileName = fileName;
        this.fileSize = fileSize;
    }

    /**
     * 设置要发送的文件
     */
    public void setFlagMaxSelect(ArrayList<File> files) {
        // Stores the list reference as given; getFiles returns it.
        this.files = files;
    }

    /**
     * 设置转发的Message
     */
    public void setForwardMsg(List<String> seqIds) {
        // Appends, so ids from earlier calls stay.
        this.seqIds.addAll(seqIds);
    }

    /**
     * 设置日志相关参数
     */
    public void setLogParams(int logId, int orgId) {
        this.logId = logId;
        this.orgId = orgId;
    }

    /**
     * Returns this for chaining. True caps the selection at one row.
     */
    public SelectSessionForwardViewModel setSelectMode(boolean b) {
        this.singleSelect = b;
        return this;
    }

    public void setSendTextParams(String text) {
        this.sendText = text;
    }

    /**
     * 设置任务分享相关参数
     */
    public void setTaskInfo(int taskId, int projectId, String taskName, int orgId) {
        this.taskId = taskId;
        this.projectId = projectId;
        // Shares orgId with setLogParams; whichever ran last decides it.
        this.orgId = orgId;
        this.taskName = taskName;
    }

    /**
     * 分享文件聊天
     *
     * @param messageBean 消息bean
     */
    public void shareFiles(ChatMessageBean messageBean) {
        messageBean.setCurrUserRead(false);
        // Runs insertMessage on a new thread with the message's own sessionId and sessionName and
        // the MessageManager singleton.
        Observable.just(messageBean).observeOn(Schedulers.newThread()).subscribe(messageBean1 -> insertMessage(messageBean1, messageBean1.getSessionId(), MessageManager.getInstance(), messageBean1.getSessionName()));
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChatSessionsBean bean = sessionList.get(position);
        // Single-select toggles the tapped row and rebuilds the shared selection to hold at most
        // that row. Every other row is deselected, so the count becomes 0 or 1.
        if (singleSelect) {
            bean.isSelect = !bean.isSelect;

            selectionHolder.cleanSelectSession();
            if (bean.isSelect) {
                selectionHolder.addSelectSession(bean);
            }

            for (ChatSessionsBean data : sessionList) {
                if (bean.id.equals(data.id)) {
                    continue;
                }
                data.isSelect = false;
            }

            sessionAdapter.notifyDataSetChanged();
            selectedCount = selectionHolder.getSelectSession().size();
        } else {
            // Multi-select stops adding at 50 with a toast. For example, with 50 chosen, tapping
            // an unselected row changes nothing. Removal from the shared selection goes by type
            // and to.
            if (!bean.isSelect) {
                if (selectedCount >= maxSelectCount) {
                    toast(ResourceUtils.getStringById(R.string.up_to___conversations_can_be_selected, maxSelectCount));
                    return;
                }
                selectedCount++;
                selectionHolder.addSelectSession(bean);
            } else {
                selectedCount--;
                selectionHolder.removeSelectSession(bean.type, bean.to);
            }
            // The flag flips after the count and the shared selection change; only this row is
            // redrawn.
            bean.isSelect = !bean.isSelect;

            sessionAdapter.notifyItemChanged(position);
        }
        updateCurrentSelect();
    }

    public void refSelectSession() {
        ArrayList<ChatSessionsBean> selectSession = selectionHolder.getSelectSession();
        // Re-syncs the count and every row flag with the shared selection, matching rows by to.
        selectedCount = selectSession.size();
        for (ChatSessionsBean bean : sessionList) {
            bean.isSelect = false;
            for (ChatSessionsBean session : selectSession) {
                if (TextUtils.equals(session.to, bean.to)) {
                    bean.isSelect = true;
                    break;
                }
            }
        }
        sessionAdapter.notifyDataSetChanged();
        updateCurrentSelect();
    }

    /**
     * Stores every message in one batch. For each session, it marks the session as SENDING with
     * the final message of its list as preview, and returns those final messages keyed by seqId.
     * Each list must be non-empty, since its last element is read.
     */
    public Map<String, ChatMessageBean> sendAllMessage(Map<ChatSessionsBean, List<ChatMessageBean>> sessionMap) {
        // 存到本地
        List<ChatMessageBean> messageBeanList = new ArrayList<>();
        Collection<List<ChatMessageBean>> values = sessionMap.values();
        for (List<ChatMessageBean> value : values) {
            messageBeanList.addAll(value);
        }
        repository.insertChatMessageArray(messageBeanList);

        RxHelper.timer(500L, () -> {
        });

        Map<String, ChatMessageBean> rs = new HashMap<>();

        for (Map.Entry<ChatSessionsBean, List<ChatMessageBean>> entry : sessionMap.entrySet()) {
            List<ChatMessageBean> beanList = entry.getValue();
            ChatSessionsBean session = entry.getKey();
            ChatMessageBean sourceBean = beanList.get(beanList.size() - 1);
            // 更新会话为发送中状态
            updateSession(sourceBean, session);
            rs.put(sourceBean.getSeqId(), sourceBean);
        }


        return rs;
    }

    /**
     * 发送文件
     */
    @SuppressLint("CheckResult")
    public void sendFileUploadMsg(Context context, ChatMessageBean messageBean, String docPath) {
        // Fills docPath and the URL from FileTransferService into ext on the schedulers from
        // rxSchedulerHelper, then SendMessageObserver posts the message. An exception while
        // filling goes to onError instead.
        ChatMessageBean finalMessageBean = messageBean;
        Observable.create((ObservableOnSubscribe<ChatMessageBean>) emitter -> {
            try {
                ChatBean chatBean = getChatBean(finalMessageBean, finalMessageBean.ext);
                CallbackUtils.invoke(chatBean, new ActionCallback<ChatBean>() {
                    @Override
                    public void call(ChatBean data) {
                        data.docPath = docPath;
                        String filePath = FileTransferService.getInstance(context).loadPicSrc(docPath, false);
                        data.url = filePath;
                        finalMessageBean.ext = GsonUtils.toJson(data);
                    }
                });


                emitter.onNext(finalMessageBean);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        }).compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new SendMessageObserver(SelectSessionForwardViewModel.this, messageBean));
    }

    public void setForwardMsg(String seqId) {
        this.seqIds.add(seqId);
    }

    public void updateCurrentSelect() {
        // For example, multi-select with 3 chosen gives the confirm text plus "(3/50)", and
        // single-select with one gives "(1/1)". Html.fromHtml turns the count text into plain
        // text.
        confirmLabel.set(ResourceUtils.getStringById(R.string.confirm) + (singleSelect ? "(" + selectedCount + "/1)" : "(" + selectedCount + "/" + maxSelectCount + ")"));

        if (selectedCount == 0) {
            chosenTitle.set(ResourceUtils.getStringById(R.string.chosen) + ":");
            chosenVisibility.set(View.GONE);
        } else {
            chosenTitle.set(ResourceUtils.getStringById(R.string.chosen) + ":" + Html.fromHtml(selectedCount + ResourceUtils.getStringById(R.string.renraren_temp1)).toString());
            chosenVisibility.set(View.VISIBLE);
        }

        confirmEnabled.setValue(selectedCount == 0);
    }

    public void updateCurrentSession(ChatMessageBean messageBean, CHAT_STATE state) {
        // Unlike updateSessionByChatMessage, this sets the preview without checking that the
        // message is the newest. It then stores the state on the message, saves it through
        // updateMsg, and notifies the open chat if one is registered, otherwise the chat-list
        // listener.
        ChatSessionsBean chatSession = repository.getChatSessionByTo(messageBean.to);

        chatSession.setLastMessageText(messageBean.ext);
        chatSession.setUpdateTime(messageBean.timestamp);
        chatSession.setLastModifyTime(messageBean.timestamp);
        if (state != CHAT_STATE.SUCCESS) {
            chatSession.setErrorMsgId(messageBean.seqId);
        }
        if (state == CHAT_STATE.SUCCESS) {
            chatSession.setIsReadLastMessage(0);//设置未读数
        }

        repository.insertOrUpdateChatSession(chatSession);//更新当前session

        messageBean.msgState = state.messageType; //设置messageBean消息状态
        updateMsg(messageBean);

        CurrentChatListener currentChatListener = MessageManager.getInstance().getCurrentChatListener();
        if (currentChatListener != null) {
            currentChatListener.notifySession(messageBean, state);
        } else {
            //更新聊天消息列表页
            if (MessageManager.getInstance().chatMsgListener != null) {
                MessageManager.getInstance().chatMsgListener.onSendMessageEnd(chatSession);
            }
        }
    }

    /**
     * 更新已选择联系人
     *
     * @param contacts 联系人
     */
    public void updateSelectSession(ArrayList<ChatSessionsBean> contacts) {
        selectionHolder.updateSelectSession(contacts);
    }

    /**
     * Marks the session as SENDING with this message as preview; the message's seqId is also
     * recorded as errorMsgId.
     */
    private void updateSession(ChatMessageBean chatMessageBean, ChatSessionsBean session) {
        session.setLastMessageText(chatMessageBean.ext);
        session.setUpdateTime(chatMessageBean.timestamp);
        session.setLastModifyTime(chatMessageBean.timestamp);
        session.setMessageState(CHAT_STATE.SENDING.messageType);
        session.setErrorMsgId(chatMessageBean.seqId);
        repository.insertOrUpdateChatSession(session);
    }

    /**
     * Receives the selections that createSession left with a sessionId.
     */
    interface SessionSelectListener {
        void run(ArrayList<ChatSessionsBean> firstSelects);
    }

}
