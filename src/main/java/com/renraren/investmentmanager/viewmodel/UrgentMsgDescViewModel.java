/*
 * Backs the urgent-message detail screen: it loads one urgent message with its replies, marks it
 * read, sends replies that quote it (optionally with @mentions), deletes it, and opens the related
 * chat or read-receipt screen. `setData` stores the ids and `setAdapter` creates the adapter, and
 * both must run before `getData`, whose result uses the stored ids and the adapter. `getData`
 * fills the shared `messageList` as the urgent message, then one blank entry, then the replies.
 * `createMessage` and `sendMessage` read `urgentMessage`, so they only work after a successful
 * load.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.bean.ChatUserInfoBean;
import com.renraren.investmentmanager.bean.ReadMsgBean;
import com.renraren.investmentmanager.bean.SignReadBean;
import com.renraren.investmentmanager.bean.UrgentMsgDescBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.enums.CHAT_MESSAGE_TYPE;
import com.renraren.investmentmanager.enums.CHAT_TYPE;
import com.renraren.investmentmanager.event.UrgentMessageDeletedEvent;
import com.renraren.investmentmanager.network.GroupNoFindException;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.GetSessionParams;
import com.renraren.investmentmanager.params.ReplayUrgentParams;
import com.renraren.investmentmanager.params.UrgentDeleteParams;
import com.renraren.investmentmanager.params.UrgentMsgDescParams;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.FormValidator;
import com.renraren.investmentmanager.utils.MessageManager;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.chat.MessageReadUserActivity;
import com.renraren.investmentmanager.view.activitys.home.ChatActivity;
import com.renraren.investmentmanager.view.adapter.UrgentMsgDescAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Also acts as the row click and child-view click listener for the adapter it creates.
 */
public class UrgentMsgDescViewModel extends SimpleChatViewModel implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * 紧急消息id
     */
    public String messageId;
    /**
     * Set by `setData`; `sessionId` and `urgentId` are passed to `signRead` once the detail has
     * loaded.
     */
    public String seqId;
    public String sessionId;
    public String urgentId;

    public ArrayList<ChatBean.AITEBean> atUsers = new ArrayList<>();

    /**
     * 收到的紧急消息ChatMessageBean
     */
    public SingleLiveEvent<ChatMessageBean> urgentMessageData = new SingleLiveEvent<>();

    /**
     * 在回复列表点击的那条消息
     */
    public SingleLiveEvent<ChatMessageBean> clickedMessage = new SingleLiveEvent<>();

    /**
     * 收到的紧急消息
     */
    public ChatMessageBean urgentMessage;

    /**
     * Visibility of the reply area, bound to the layout and starting hidden.
     */
    public ObservableInt replyVisibility = new ObservableInt(View.GONE);
    /**
     * Fired after the server accepts a reply and the reply has been inserted into the list.
     */
    public SingleLiveEvent<Void> replySuccessEvent = new SingleLiveEvent<>();

    /**
     * Null until `setAdapter` runs.
     */
    public UrgentMsgDescAdapter adapter;
    /**
     * Row order: index 0 is the urgent message, index 1 is a blank entry with `urgentMessageType`
     * 2, and replies follow from index 2, with new replies inserted at 2.
     */
    public List<ChatMessageBean> messageList = new ArrayList();

    public final String nonBreakingSpace = "\u00a0";

    private final DataRepository repository;
    /**
     * The same repository is passed to the parent and kept here for the urgent-message calls.
     */
    public UrgentMsgDescViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        this.repository = model;
        setTitleText(ResourceUtils.getStringById(R.string.urgent_message_details));
        setBackIconVisible(View.VISIBLE);
        setMoreIconVisible(View.VISIBLE);
    }

    @Override
    protected void onRightTextClick() {
        super.onRightTextClick();
        // Publishes the loaded urgent message; the value is null if `getData` has not yet
        // succeeded.
        urgentMessageData.setValue(urgentMessage);
    }

    /**
     * The `messageId` parameter, not the field, is the id that is fetched and later marked read.
     */
    public void getData(String messageId) {
        addSubscribe(repository.urgentMessageDetail(new UrgentMsgDescParams(messageId)).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog();
            }
        }).subscribeWith(new ResultObserver<BaseResponse<UrgentMsgDescBean>>() {
            @Override
            public void onResult(BaseResponse<UrgentMsgDescBean> response) {
                dismissLoadingDialog();
                UrgentMsgDescBean data = response.data;
                // With no urgent message in the response, the dialog is dismissed and the list and
                // adapter stay unchanged.
                if (data.urgentMsg != null) {
                    urgentMessage = data.urgentMsg;

                    messageList.add(urgentMessage);
                    ChatMessageBean messageBean = new ChatMessageBean();
                    // Blank entry that fills index 1, so replies start at index 2.
                    messageBean.urgentMessageType = 2;
                    messageList.add(messageBean);
                    messageList.addAll(response.data.urgentReplyMsg);
                    adapter.setData(response.data.receiveMsg, response.data.unReadSize, model().getCrmId(), messageList);
                    adapter.notifyDataSetChanged();

                    // Marks read when the current user did not send the message. For example, with
                    // current id A, a message from B is marked, a message from A to A is marked by
                    // the next check, and a message from A to C is not marked.
                    if (!TextUtils.equals(repository.getCrmId(), urgentMessage.from)) {
                        signRead(messageId, sessionId, urgentId);
                    }

                    if (TextUtils.equals(repository.getCrmId(), urgentMessage.from) && TextUtils.equals(repository.getCrmId(), urgentMessage.to)) {
                        signRead(messageId, sessionId, urgentId);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

        }));
    }

    /**
     * The adapter is built over `messageList`, and callers change that list and then call
     * `notifyDataSetChanged`.
     */
    public void setAdapter(RecyclerView rvList) {
        adapter = new UrgentMsgDescAdapter(messageList);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    public void addReadyATList(ChatUserInfoBean chatUserInfoBean) {
        atUsers.add(new ChatBean.AITEBean(chatUserInfoBean.userName, chatUserInfoBean.crmId));
    }


    /**
     * 创建、填充文本消息模型
     */
    private ChatMessageBean createText(String textString, int type, String sessionId) {
        UserInfoBean self = repository.getUserByCRMId(getCrmId());
        ChatMessageBean messageBean = new ChatMessageBean();
        String mSeqId = "-" + System.currentTimeMillis();
        messageBean.setSeqId(mSeqId);
        messageBean.setSessionId(sessionId);
        messageBean.setFromName(repository.getUserName());
        messageBean.setTo(urgentMessage.to);
        messageBean.setIsMySend(true);
        messageBean.setTimestamp(System.currentTimeMillis());
        messageBean.setFrom(self.getCrmId());
        messageBean.siteMsgId = urgentMessage.siteMsgId;
        messageBean.urgentMessageType = 1;

        // The type chosen here is provisional: with no candidates it is LINK when the whole text
        // is a web URL, otherwise TEXT. With candidates it is AI_TE, which is reverted below if
        // nothing was mentioned.
        if (atUsers.isEmpty()) {
            if (FormValidator.getInstance().isWebUrl(textString)) {
                messageBean.setMessageType(CHAT_MESSAGE_TYPE.LINK.messageType);
            } else {
                messageBean.setMessageType(CHAT_MESSAGE_TYPE.TEXT.messageType);
            }
        } else {
            messageBean.setMessageType(CHAT_MESSAGE_TYPE.AI_TE.messageType);
        }
        messageBean.setFromName(repository.getUserName());
        messageBean.text = textString;
        ChatBean chatBean = createChatBean(textString, type, messageBean);
        if (!atUsers.isEmpty()) {
            chatBean.atList = new ArrayList();
            // mentions are sent as "@crmId"; the displayed text keeps the names
            String atText = textString;
            for (ChatBean.AITEBean atBean : atUsers) {
                if (atText.contains("@" + atBean.name)) {
                    chatBean.atList.add(atBean);
                    String regex = "@" + atBean.name + nonBreakingSpace;
                    // Quoting makes regex characters in a name match literally.
                    String patternText = Pattern.quote(regex);
                    atText = atText.replaceAll(patternText, "@" + atBean.crmId);
                }
            }
            // No candidate is named in the text, so it is sent as a plain TEXT or LINK message
            // with no mention list.
            if (chatBean.atList.isEmpty()) {
                chatBean.atList = null;
                if (FormValidator.getInstance().isWebUrl(atText)) {
                    chatBean.url = atText;
                    messageBean.setMessageType(CHAT_MESSAGE_TYPE.LINK.messageType);
                } else {
                    messageBean.setMessageType(CHAT_MESSAGE_TYPE.TEXT.messageType);
                }
            }
            // The ext text carries crmId mentions, while the displayed and searchable text keeps
            // the names.
            chatBean.text = atText;
            messageBean.text = textString;
            messageBean.atList = this.formatAtListToString(chatBean.atList);
            chatBean.searchText = textString;
        } else {
            if (FormValidator.getInstance().isWebUrl(textString)) {
                chatBean.url = textString;
            }
            chatBean.text = textString;
            chatBean.searchText = textString;
        }

        // This is the same object as `urgentMessage`, so its ext is rewritten in place without its
        // own nested reply before being embedded as the quoted message.
        ChatMessageBean replyMessage = urgentMessage;
        ChatBean chatBeanReply = GsonUtils.fromJson(replyMessage.getExt(), ChatBean.class);
        chatBeanReply.reply = null;
        replyMessage.ext = GsonUtils.toJson(chatBeanReply);
        chatBean.reply = replyMessage;
        messageBean.setExt(GsonUtils.toJson(chatBean));
        return messageBean;
    }

    /**
     * 格式转换
     */
    public ArrayList<String> formatAtListToString(List<ChatBean.AITEBean> atBeanList) {
        ArrayList<String> stringArrayList = new ArrayList<>();
        if (CollectionUtils.isEmpty(atBeanList)) {
            return null;
        }
        for (ChatBean.AITEBean atBean : atBeanList) {
            {
                stringArrayList.add(atBean.crmId);
            }
        }
        return stringArrayList;
    }

    /**
     * Only the text-like types build a message; any other type returns null. The final type is
     * recomputed in `createText`, which receives the urgent message's `sessionType`.
     */
    public ChatMessageBean createMessage(CHAT_MESSAGE_TYPE type, Object object, String session) {
        ChatMessageBean messageBean = null;
        switch (type) {
            case TEXT:
            case LINK:
            case AI_TE:
                messageBean = createText((String) object, urgentMessage.sessionType, session);
                break;
        }
        return messageBean;
    }

    /**
     * 消息是否已读 传给紧急消息的from
     */
    public void signRead(String seqId, String sessionId, String urgentId) {
        addSubscribe(repository.signRead(new UrgentMsgDescParams(seqId, sessionId, urgentId)).subscribeWith(new ResultObserver<BaseResponse<List<SignReadBean>>>() {
            @Override
            public void onResult(BaseResponse<List<SignReadBean>> listBaseResponse) {

                for (int i = 0; i < listBaseResponse.data.size(); i++) {
                    SignReadBean bean = listBaseResponse.data.get(i);
                    readCurrentMsg(bean.sessionId, bean.sessionName, bean.seqId, bean.from, bean.unreadNum);
                }
            }
        }));
    }

    public void readCurrentMsg(String sessionId, String sessionName, String seqId, String to, int unRead) {
        ChatMessageBean chatMessageBean = repository.getChatMessageById(seqId);

        // A message not stored locally is skipped entirely, including its read notice.
        if (chatMessageBean == null) {
            return;
        }
        MessageManager messageManager = MessageManager.getInstance();
        chatMessageBean.setCurrUserRead(true);
        // The read flag is saved locally before the read notice goes out through `MessageManager`.
        repository.insertChatMessageDB(chatMessageBean);
        ReadMsgBean.ContentBean contentBean = new ReadMsgBean.ContentBean(seqId, sessionId, unRead, true, 2, getCrmId());
        messageManager.sendNofiyMsg(sessionName, sessionId, new ReadMsgBean(CHAT_MESSAGE_TYPE.READ_MESSAGE_MSG.messageType, contentBean), to);
    }


    /**
     * `readAll` is sent as "1" or "0". On success with `readAll`, rows matching seqId are removed
     * and the screen stays open. Otherwise an `UrgentMessageDeletedEvent` is posted and the screen
     * closes.
     */
    public void deleteUrgentMsg(String userId, String seqId, boolean readAll) {
        addSubscribe(repository.delUrgentMessage(new UrgentDeleteParams(userId, seqId, readAll ? "1" : "0")).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog();
            }
        }).subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {

            @Override
            public void onResult(BaseResponse<Boolean> booleanBaseResponse) {
                dismissLoadingDialog();
                if (readAll) {
                    // The iterator's remove avoids `ConcurrentModificationException` while the
                    // list is being filtered.
                    Iterator<ChatMessageBean> iterator = messageList.iterator();
                    while (iterator.hasNext()) {
                        ChatMessageBean item = iterator.next();
                        if (TextUtils.equals(item.seqId, seqId)) {
                            iterator.remove();
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    RxBus.getDefault().post(new UrgentMessageDeletedEvent());
                    finish();
                }
            }

        }));
    }

    public void sendMessage(ChatMessageBean selfSendMessageBean, String session) {
        LogUtils.e(selfSendMessageBean.getExt());

        // Collects the crmId of every candidate in `atUsers`, whether or not `createText` kept it.
        ArrayList atList = new ArrayList<>();

        if (!CollectionUtils.checkListIsNull(atUsers)) {
            for (int i = 0; i < atUsers.size(); i++) {
                atList.add(atUsers.get(i).crmId);
            }
        }
        MessageManager.getInstance().setCurrentChatType(urgentMessage.sessionType);

        String targetId;
        // A group reply targets the group (`to`), and a one-to-one reply targets the other party.
        // With current id A, a message from A to B targets B, and a message from B to A also
        // targets B.
        if (urgentMessage.sessionType == CHAT_TYPE.GROUP_CHAT.chatType) {
            targetId = urgentMessage.to;
        } else {
            if (TextUtils.equals(getCrmId(), urgentMessage.from)) {
                targetId = urgentMessage.to;
            } else {
                targetId = urgentMessage.from;
            }
        }

        addSubscribe(repository.replyUrgentMessage(new ReplayUrgentParams(session, getCrmId(), targetId, 1, selfSendMessageBean.messageType,
                selfSendMessageBean.getText(), selfSendMessageBean.getExt(), urgentMessage.seqId, atList)).subscribeWith(new ResultObserver<BaseResponse<ChatMessageBean>>() {
            @Override
            public void onResult(BaseResponse<ChatMessageBean> chatMessageBeanBaseResponse) {

                // The server copy gets local sender name, site id and times, is pushed to the live
                // chat through `MessageManager`, and is then shown first among the replies.
                ChatMessageBean messageBean = chatMessageBeanBaseResponse.data;
                messageBean.siteMsgId = urgentMessage.siteMsgId;
                messageBean.fromName = model().getUserName();
                messageBean.sendTime = System.currentTimeMillis();
                messageBean.timestamp = System.currentTimeMillis();
                MessageManager.getInstance().sendMsg(messageBean.sessionName, messageBean.sessionId, messageBean, messageBean.to, messageBean.needFrontSend);
                messageList.add(2, messageBean);
                adapter.notifyDataSetChanged();
                replySuccessEvent.call();
            }
        }));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Row 0 is the urgent message itself and never publishes a click.
        if(position==0){
            return;
        }
        ChatMessageBean chatMessageBean = messageList.get(position);
        // Only the current user's own messages are published as clicked.
        if (!TextUtils.equals(chatMessageBean.from, model().getCrmId())) {
            return;
        }
        clickedMessage.setValue(chatMessageBean);
    }

    private void checkUserCurrentInGroup(ChatSessionsBean session, ChatMessageBean bean) {
        // No local session means the user has left that conversation.
        if (session == null) {

            toast(ResourceUtils.getStringById(R.string.you_are_no_longer_in_the_group));
            return;
        }

        // One-to-one chats open directly, while group chats are first checked with the server.
        if (session.getType() == CHAT_TYPE.C2C_CHAT.chatType) {
            Bundle bundle = new Bundle();
            bundle.putString("seq_id", bean.seqId);
            bundle.putString("session_id", bean.sessionId);
            bundle.putInt("source_type", 1);
            startActivity(ChatActivity.class, bundle);
            return;
        }

        addSubscribe(repository.getChatSessionForGroup(new GetSessionParams(session.to, session.type)).subscribeWith(new ResultObserver<BaseResponse<Object>>() {
            @Override
            protected void groupNoFind() {
                super.groupNoFind();

                toast(ResourceUtils.getStringById(R.string.you_are_no_longer_in_the_group));
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
                super.onError(throwable);
            }

            @Override
            public void onResult(BaseResponse<Object> objectBaseResponse) {
                Bundle bundle = new Bundle();
                bundle.putString("seq_id", bean.seqId);
                bundle.putString("session_id", bean.sessionId);
                bundle.putInt("source_type", 1);
                startActivity(ChatActivity.class, bundle);
            }
        }));

    }

    /**
     * Must run before `getData`, whose read marking uses `sessionId` and `urgentId`.
     */
    public void setData(String messageId, String seqId, String sessionId, String urgentId) {
        this.messageId = messageId;
        this.seqId = seqId;
        this.sessionId = sessionId;
        this.urgentId = urgentId;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ChatMessageBean bean = this.messageList.get(position);
        Bundle bundle;
        switch (view.getId()) {
            // Tapping the sender area opens the message's chat, provided the message has a sender.
            case R.id.cl_from:
                if (!TextUtils.isEmpty(bean.from)) {
                    checkUserCurrentInGroup(repository.getChatSession(bean.sessionId), bean);
                }
                break;
            case R.id.cl_view:
                // Read-user lists exist only for group messages; taps on one-to-one messages do
                // nothing.
                if (bean.sessionType != CHAT_TYPE.GROUP_CHAT.chatType) {
                    break;
                }

                bundle = new Bundle();
                bundle.putString("seq_id", bean.seqId);
                bundle.putString("session_id", bean.sessionId);
                bundle.putInt("URGENT_TYPE", 1);
                startActivity(MessageReadUserActivity.class, bundle);
                break;
        }

    }
}
