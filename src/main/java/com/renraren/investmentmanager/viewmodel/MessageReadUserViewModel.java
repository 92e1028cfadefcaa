/*
 * Loads who has read a chat message and lists those users, publishing each fetched MessageReadBean
 * through messageReadLiveData. There are two loaders: initMessageRead for a message in the current
 * chat, which it finds through ChatMessageFormatter, and initUrgentMessageRead for an urgent
 * message, where the caller supplies the session id. setAdapter binds a user list to a
 * RecyclerView and keeps that same list in userList. onItemClick then reads userList to open the
 * tapped user's profile, so setAdapter must run before any click.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ChatUserInfoBean;
import com.renraren.investmentmanager.bean.MessageReadBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.FindMessageReadParams;
import com.renraren.investmentmanager.params.UrgentMsgDescParams;
import com.renraren.investmentmanager.utils.ChatMessageFormatter;
import com.renraren.investmentmanager.utils.ChatMessageTypeUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.chat.UserInfoActivity;
import com.renraren.investmentmanager.view.adapter.MessageReadAdapter;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class MessageReadUserViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Both loaders write to this one event, so an observer can't tell which request produced a
     * given value.
     */
    public SingleLiveEvent<MessageReadBean> messageReadLiveData = new SingleLiveEvent<>();
    /**
     * This is the list instance handed to the adapter in setAdapter, so adapter positions in
     * onItemClick index straight into it.
     */
    private ArrayList<ChatUserInfoBean> userList;

    public MessageReadUserViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText(ResourceUtils.getStringById(R.string.message_receiver_list));
        setBackIconVisible(View.VISIBLE);
    }

    /**
     * Fetches the stored user record for the signed-in CRM id from the repository and converts it
     * to the chat user shape.
     */
    public ChatUserInfoBean getCurrentUser() {
        return ChatMessageTypeUtils.userInfo2ChatUserInfo(model.getUserByCRMId(getCrmId()));
    }

    /**
     * When ChatMessageFormatter has no current chat, this method sends no request and posts no
     * event.
     */
    public void initMessageRead(String seqId) {
        ChatSessionsBean currentChat = ChatMessageFormatter.getInstance().getCurrentChat();
        if (currentChat != null) {
            // The request pairs the given seqId with the `to` field of the current chat session.
            addSubscribe(model.findMessageReadList(new FindMessageReadParams(seqId, currentChat.to))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // The loading dialog appears when the request is subscribed and is
                            // dismissed in onResult.
                            showLoadingDialog();
                        }
                    }).subscribeWith(new ResultObserver<BaseResponse<MessageReadBean>>() {
                        @Override
                        public void onResult(BaseResponse<MessageReadBean> messageReadBeanBaseResponse) {
                            dismissLoadingDialog();
                            messageReadLiveData.setValue(messageReadBeanBaseResponse.data);
                        }
                    }));
        }
    }

    /**
     * This loader does not depend on the current chat; the caller passes the session id that goes
     * into UrgentMsgDescParams.
     */
    public void initUrgentMessageRead(String seqId, String sessionId) {
        addSubscribe(model.findUrgentMessageReadList(new UrgentMsgDescParams(seqId, sessionId))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                }).subscribeWith(new ResultObserver<BaseResponse<MessageReadBean>>() {
                    @Override
                    public void onResult(BaseResponse<MessageReadBean> messageReadBeanBaseResponse) {
                        dismissLoadingDialog();
                        messageReadLiveData.setValue(messageReadBeanBaseResponse.data);
                    }
                }));
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // UserInfoActivity receives the tapped user's CRM id under the key "crm_id".
        bundle.putString("crm_id", userList.get(position).crmId);
        startActivity(UserInfoActivity.class, bundle);
    }

    public void setAdapter(RecyclerView rvUser, ArrayList<ChatUserInfoBean> userList, View dataNullState) {
        this.userList = userList;
        // The adapter is built over the caller's list instead of a copy, which keeps its positions
        // in step with userList.
        BaseQuickAdapter<ChatUserInfoBean, BaseViewHolder> adapter = new MessageReadAdapter(R.layout.item_message_read, userList);
        rvUser.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // The dataNullState view is shown in place of rows when the list has no items.
        adapter.setEmptyView(dataNullState);
    }
}
