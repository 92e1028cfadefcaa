/*
 * Prepares and sends an urgent reminder for one chat message. getUrgentUser builds the target ids
 * and asks the server which targets can be reached by mobile and how much of the daily quota is
 * used. It fills the receivers list that the adapter from setAdapter displays. onConfirmClick then
 * sends through sendUrgentMsg with either no receivers or all fetched ones, chosen by type.
 * setAdapter must be called before the server reply arrives, because the reply handler notifies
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

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.BeforeUrgentBean;
import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.bean.MobileReceiversBean;
import com.renraren.investmentmanager.bean.SendUrgentMsgBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.enums.CHAT_TYPE;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.BeforeUrgentParams;
import com.renraren.investmentmanager.params.SendUrgentMsgParams;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.adapter.UrgentUserAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class UrgentMessageViewModel extends ToolbarViewModel<DataRepository> {
    public ObservableInt bgColor = new ObservableInt(Color.parseColor("#FFFFFF"));
    public ObservableInt textColor = new ObservableInt(Color.parseColor("#000000"));
    public ObservableInt hintColor = new ObservableInt(Color.parseColor("#909399"));
    public ObservableInt rightTextBgColor = new ObservableInt(Color.parseColor("#FFFFFF"));
    public ObservableInt rightTextColor = new ObservableInt(Color.parseColor("#000000"));
    //今日已发紧急消息文案
    public ObservableField<String> todayCountText = new ObservableField<>(ResourceUtils.getStringById(R.string.urgent_message_today, "0/20"));
    //是否有可接收者
    public SingleLiveEvent<Boolean> hasReceiversEvent = new SingleLiveEvent<>();
    //是编辑状态
    public boolean isEdit;
    //界面类型
    public int type;
    //点击返回
    public SingleLiveEvent<Void> backEvent = new SingleLiveEvent<>();
    public ObservableInt noticeVisible = new ObservableInt(View.GONE);
    //超出限制
    public ObservableInt beyondLimitVisible = new ObservableInt(View.GONE);
    //聊天消息
    public ChatMessageBean chatMessage;
    //当前正在聊天的对象
    public ChatBean chat;
    //适配器
    public UrgentUserAdapter userAdapter;
    //接收人id集合
    public List<String> targetCrmIds = new ArrayList<>();
    //获取到的可以接收紧急消息的集合
    public List<MobileReceiversBean> receivers = new ArrayList<>();

    /**
     * Start at 0 of 20 and are overwritten from each beforeUrgent reply.
     */
    public int used = 0;
    public int total = 20;


    public UrgentMessageViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
        setRightTextVisible(View.VISIBLE);
        setTitleText(ResourceUtils.getStringById(R.string.newly_built_as_urgent));
        setRightText(ResourceUtils.getStringById(R.string.send));
    }


    //设置适配器
    public void setAdapter(RecyclerView rvList) {
        // The adapter holds the same receivers list object, so getUrgentUser clears and refills
        // that list in place instead of reassigning it, and then notifies the adapter.
        userAdapter = new UrgentUserAdapter(R.layout.adapter_urgent_user, receivers);
        rvList.setAdapter(userAdapter);
    }

    //获取紧急消息可接收者
    public void getUrgentUser(ChatMessageBean chatMessage, ChatBean chat, int chatType) {
        this.chat = chat;
        this.chatMessage = chatMessage;
        // Both lists are emptied so that repeated calls do not accumulate targets or receivers.
        targetCrmIds.clear();
        receivers.clear();
        // In a one-to-one chat the only target is the message's recipient. In a group chat the
        // targets are the crmIds of the @-mentioned members. With no mentions, or for another chat
        // type, the list stays empty and the request is still sent.
        if (chatType == CHAT_TYPE.C2C_CHAT.chatType)
            targetCrmIds.add(chatMessage.to);
        if (chatType == CHAT_TYPE.GROUP_CHAT.chatType && !CollectionUtils.checkListIsNull(chat.atList))
            for (ChatBean.AITEBean aite : chat.atList)
                targetCrmIds.add(aite.crmId);
        addSubscribe(model.beforeUrgent(new BeforeUrgentParams(targetCrmIds))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                }).subscribeWith(new ResultObserver<BaseResponse<BeforeUrgentBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<BeforeUrgentBean> listBaseResponse) {
                        dismissLoadingDialog();
                        BeforeUrgentBean beforeUrgentBean = listBaseResponse.data;
                        // A null receiver list leaves receivers empty, and hasReceiversEvent then
                        // carries the negation of checkListIsNull for that same list.
                        if (beforeUrgentBean.mobileReceivers != null)
                            receivers.addAll(beforeUrgentBean.mobileReceivers);
                        beyondLimitVisible.set(beforeUrgentBean.beyondMobileLimit ? View.VISIBLE : View.GONE);
                        hasReceiversEvent.setValue(!CollectionUtils.checkListIsNull(beforeUrgentBean.mobileReceivers));
                        userAdapter.notifyDataSetChanged();
                        used = beforeUrgentBean.used;
                        total = beforeUrgentBean.total;
                        // For example, used 3 and total 20 give "3/20" inside the formatted
                        // string.
                        todayCountText.set(ResourceUtils.getStringById(R.string.urgent_message_today, used + "/" + total));

                    }
                }));

    }

    //发送紧急消息
    public void sendUrgentMsg(List<MobileReceiversBean> receivers) {
        // Depends on getUrgentUser having stored chatMessage and targetCrmIds, since the message's
        // seqId and those ids go into the request.
        addSubscribe(model.sendUrgentMsg(new SendUrgentMsgParams(chatMessage.seqId, receivers, targetCrmIds))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                }).subscribeWith(new ResultObserver<BaseResponse<SendUrgentMsgBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<SendUrgentMsgBean> listBaseResponse) {
                        dismissLoadingDialog();
                        toast(ResourceUtils.getStringById(R.string.sent_successfully));
                        // Only a successful send closes the screen; on an error the user stays on
                        // it with the dialog dismissed.
                        finish();
                    }
                }));


    }

    //设置编辑状态
    public void setEdit(boolean bool) {
        // Read by onBackIconClick to decide whether the back icon is handed to the view.
        this.isEdit = bool;
    }

    //设置类型
    public void setType(int type) {
        this.type = type;
    }


    //点击确认发送
    @Override
    protected void onConfirmClick() {
        super.onConfirmClick();
        // Type 0 sends an empty receiver list and type 1 sends all fetched receivers; any other
        // value sends nothing.
        if (type == 0)
            sendUrgentMsg(new ArrayList<>());
        if (type == 1)
            sendUrgentMsg(receivers);
    }

    //点击返回键
    @Override
    protected void onBackIconClick() {
        // In edit mode the view receives backEvent and decides what happens; otherwise the base
        // back behaviour runs.
        if (isEdit)
            backEvent.call();
        else
            super.onBackIconClick();
    }
}
