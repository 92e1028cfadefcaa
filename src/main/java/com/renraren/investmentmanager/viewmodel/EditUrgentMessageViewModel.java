/*
 * Prepares and sends an urgent resend of an existing chat message. getUrgentUser stores the source
 * message and its chat data and collects the target CRM ids: the peer for a one-to-one chat, or
 * the @-mentioned users for a group chat. It then asks the server which mobile receivers apply,
 * filling the adapter list and the daily used/total counter. createMessage builds a new text
 * message modeled on the stored source message. sendUrgent sends the edited text through
 * sendEditUrgentMsg, which on success hands the server's message to MessageManager and closes the
 * screen. setAdapter must run before getUrgentUser's result arrives, because that result notifies
 * userAdapter.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.BeforeUrgentBean;
import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.bean.MobileReceiversBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.enums.CHAT_MESSAGE_TYPE;
import com.renraren.investmentmanager.enums.CHAT_TYPE;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.BeforeUrgentParams;
import com.renraren.investmentmanager.params.EditUrgentMessageParams;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.FormValidator;
import com.renraren.investmentmanager.utils.MessageManager;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.adapter.UrgentUserAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class EditUrgentMessageViewModel extends SimpleChatViewModel {
    public ObservableInt primaryBgColor = new ObservableInt(Color.parseColor("#FFFFFF"));
    public ObservableInt primaryTextColor = new ObservableInt(Color.parseColor("#000000"));
    public ObservableInt hintTextColor = new ObservableInt(Color.parseColor("#909399"));
    public ObservableInt secondaryBgColor = new ObservableInt(Color.parseColor("#FFFFFF"));
    public ObservableInt secondaryTextColor = new ObservableInt(Color.parseColor("#000000"));
    /**
     * Starts at 0/20 and is rewritten from the server's used and total counts once getUrgentUser
     * succeeds.
     */
    public ObservableField<String> todayCountText = new ObservableField<>(ResourceUtils.getStringById(R.string.urgent_message_today, "0/20"));

    //上个页面传进来的数据
    public ChatBean chatBean;
    public ChatMessageBean chatMessage;//当前消息
    public SingleLiveEvent<Boolean> hasReceiversEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> exitEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    public ObservableInt addVisibility = new ObservableInt(android.view.View.GONE);
    public ObservableInt limitVisibility = new ObservableInt(android.view.View.GONE);
    /**
     * Holds the target CRM ids for the current message. It is rebuilt by each getUrgentUser call
     * and also sent with the edit request.
     */
    public List<String> crmIds = new ArrayList<>();
    public UrgentUserAdapter userAdapter;
    /**
     * Shared by reference with userAdapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    public List<MobileReceiversBean> receivers = new ArrayList<>();
    public int usedCount = 0;
    /**
     * Set through setType and read only by sendUrgent.
     */
    public int receiverType;
    public boolean editMode;
    public int totalCount = 20;

    public void setType(int type) {
        receiverType = type;
    }

    public final String spaceText = "\u00A0";

    /**
     * 组装文本消息
     */
    private ChatMessageBean createText(String text, int chatType, String seqId) {
        // currentUser must be non-null here, because its CRM id becomes the sender. chatMessage,
        // set by getUrgentUser, supplies the recipient and type fields.
        UserInfoBean currentUser = model.getUserByCRMId(getCrmId());
        ChatMessageBean chatMessageBean = new ChatMessageBean();
        // The seqId is a minus sign followed by the current millisecond time. The seqId argument
        // is stored as the sessionId instead.
        chatMessageBean.seqId = "-" + System.currentTimeMillis();
        chatMessageBean.sessionId = seqId;
        chatMessageBean.fromName = model.getUserName();
        chatMessageBean.to = chatMessage.to;
        chatMessageBean.isMySend = true;
        chatMessageBean.timestamp = System.currentTimeMillis();
        chatMessageBean.from = currentUser.getCrmId();
        chatMessageBean.siteMsgId = chatMessage.siteMsgId;
        chatMessageBean.urgentMessageType = chatMessage.urgentMessageType;
        chatMessageBean.messageType = chatMessage.messageType;
        chatMessageBean.fromName = model.getUserName();
        chatMessageBean.text = text;

        //ext
        ChatBean cBean = createChatBean(text, chatType, chatMessageBean);

        // The text also becomes the link, but only when it passes the web URL check. The mention
        // list is copied from the stored chatBean.
        if (FormValidator.getInstance().isWebUrl(text)) {
            cBean.url = text;
        }
        cBean.text = text;
        cBean.searchText = text;
        cBean.atList = chatBean.atList;
        chatMessageBean.ext = GsonUtils.toJson(cBean);

        return chatMessageBean;
    }


    /**
     * 创建消息
     */
    public ChatMessageBean createMessage(CHAT_MESSAGE_TYPE type, Object value, String seqId) {
        // Only TEXT, LINK and AI_TE produce a message, all built as text with value cast to
        // String. Any other type returns null.
        ChatMessageBean chatMessageBean = null;
        switch (type) {
            case TEXT:
            case LINK:
            case AI_TE:
                String text = (String) value;
                chatMessageBean = createText(text, chatMessage.sessionType, seqId);
                break;
        }
        return chatMessageBean;
    }

    public EditUrgentMessageViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
        setRightTextVisible(View.VISIBLE);
        setTitleText(ResourceUtils.getStringById(R.string.newly_built_as_urgent));
        setRightText(ResourceUtils.getStringById(R.string.send));
    }

    public void getUrgentUser(ChatMessageBean chatMessage, ChatBean chatBean, int chatType) {
        this.chatBean = chatBean;
        this.chatMessage = chatMessage;
        crmIds.clear();
        receivers.clear();
        // A one-to-one chat targets only the peer. A group chat targets each @-mentioned user, and
        // a group with no mentions sends an empty id list.
        if (chatType == CHAT_TYPE.C2C_CHAT.chatType) {
            crmIds.add(chatMessage.to);
        }

        if (chatType == CHAT_TYPE.GROUP_CHAT.chatType && !CollectionUtils.checkListIsNull(chatBean.atList)) {
            for (ChatBean.AITEBean aiteBean : chatBean.atList) {
                crmIds.add(aiteBean.crmId);
            }
        }
        addSubscribe(model.beforeUrgent(new BeforeUrgentParams(crmIds)).
                doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                }).subscribeWith(new ResultObserver<BaseResponse<BeforeUrgentBean>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                dismissLoadingDialog();
            }

            @Override
            public void onResult(BaseResponse<BeforeUrgentBean> listBaseResponse) {
                dismissLoadingDialog();
                BeforeUrgentBean data = listBaseResponse.data;
                // Appends to the list the adapter already displays, then notifies the adapter.
                // hasReceiversEvent reports whether any mobile receiver came back, and
                // limitVisibility shows the over-limit notice when the server flags it.
                receivers.addAll(data.mobileReceivers);
                limitVisibility.set(data.beyondMobileLimit ? View.VISIBLE:View.GONE);
                hasReceiversEvent.setValue(!CollectionUtils.checkListIsNull(data.mobileReceivers));
                userAdapter.notifyDataSetChanged();
                usedCount = data.used;
                totalCount = data.total;
                todayCountText.set( ResourceUtils.getStringById(R.string.urgent_message_today, usedCount + "/"+totalCount));
            }
        }));
    }

    @Override
    protected void onConfirmClick() {
        super.onConfirmClick();
        refreshEvent.call();
    }

    public void sendEditUrgentMsg(List<MobileReceiversBean> sendReceivers,String text,String ext) {
        LogUtils.e(ext);
        // The request combines the source message's session, sequence and address fields with the
        // new text and ext. It also carries the given receivers, the CRM ids from getUrgentUser
        // and the source message's mentions, and passes 5 as a fixed argument.
        addSubscribe(model.editUrgentMessage(new EditUrgentMessageParams(chatMessage.sessionType,
                        chatMessage.seqId, chatMessage.sessionName, chatMessage.increment,
                        chatMessage.sessionId, chatMessage.from, chatMessage.to,
                        5, text, ext, sendReceivers, crmIds, chatMessage.atList))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                }).subscribeWith(new ResultObserver<BaseResponse<ChatMessageBean>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                dismissLoadingDialog();
            }

            @Override
            public void onResult(BaseResponse<ChatMessageBean> listBaseResponse) {
                dismissLoadingDialog();
                toast(ResourceUtils.getStringById(R.string.sent_successfully));
                ChatMessageBean resultResponse = listBaseResponse.data;
                // The returned message takes the local id of the source message before
                // MessageManager sends it on. MessageManager uses the session and recipient fields
                // from the server response.
                resultResponse.id = chatMessage.id;
                MessageManager.getInstance().sendMsg(resultResponse.sessionName,resultResponse.sessionId,resultResponse,resultResponse.to,resultResponse.needFrontSend);

                finish();
            }
        }));
    }

    /**
     * 设置适配器
     */
    public void setAdapter(RecyclerView rvList) {
        userAdapter = new UrgentUserAdapter(R.layout.adapter_urgent_user, receivers);
        rvList.setAdapter(userAdapter);

    }

    public void setEdit(boolean isEdit){
        editMode = isEdit;
    }

    /**
     * Chooses the receivers by receiverType: 0 sends an empty list and 1 sends the list fetched by
     * getUrgentUser. Any other value sends nothing, and the two checks are independent because the
     * values cannot both match.
     */
    public void sendUrgent(String text,String ext) {
        if (receiverType == 0) {
            sendEditUrgentMsg(new ArrayList<>(),text,ext);
        }
        if (receiverType == 1) {
            sendEditUrgentMsg(receivers,text,ext);
        }
    }

    @Override
    protected void onBackIconClick() {
        // Does not call the base handler. It only fires exitEvent for the view to handle.
        exitEvent.call();
    }
}
