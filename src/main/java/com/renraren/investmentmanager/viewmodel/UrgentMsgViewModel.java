/*
 * Loads pages of urgent messages into one shared list that the list adapter shows, and sends taps
 * on rows and their child views to the profile, chat or urgent-detail screens. setAdapter must run
 * before getData, because getData calls adapter.setType and the adapter reads messages in place.
 * Before the chat or detail screen opens for a session that is not one-to-one, the group session
 * is requested from the server, and the screen opens only on success; a session missing locally
 * shows a toast instead. Deleting, marking all read and bus refresh events do not edit the list;
 * they fire reloadEvent so the view fetches again.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.ReadMsgBean;
import com.renraren.investmentmanager.bean.SignReadBean;
import com.renraren.investmentmanager.bean.UrgentMessageBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.enums.CHAT_MESSAGE_TYPE;
import com.renraren.investmentmanager.enums.CHAT_TYPE;
import com.renraren.investmentmanager.event.UrgentMsgRefreshEvent;
import com.renraren.investmentmanager.network.GroupNoFindException;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.GetSessionParams;
import com.renraren.investmentmanager.params.NoneParams;
import com.renraren.investmentmanager.params.UrgentDeleteParams;
import com.renraren.investmentmanager.params.UrgentMessageParams;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.MessageManager;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.view.activitys.chat.UrgentMsgDescActivity;
import com.renraren.investmentmanager.view.activitys.chat.UserInfoActivity;
import com.renraren.investmentmanager.view.activitys.home.ChatActivity;
import com.renraren.investmentmanager.view.adapter.UrgentMsgAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class UrgentMsgViewModel extends XBaseViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    public SingleLiveEvent<Void> loadErrorEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadFinishEvent = new SingleLiveEvent<>();
    /**
     * Events the view observes, each fired once per call; reloadEvent asks the view to fetch the
     * list again.
     */
    public SingleLiveEvent<Void> reloadEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> refreshFinishEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadMoreFinishEvent = new SingleLiveEvent<>();
    /**
     * Carries the result of CollectionUtils.checkListIsNull for the list just loaded, set only on
     * a refresh.
     */
    public SingleLiveEvent<Boolean> emptyState = new SingleLiveEvent<>();
    /**
     * The same instance is handed to the adapter in setAdapter, so clearing or appending here
     * changes what the adapter shows once it is notified.
     */
    public ArrayList<UrgentMessageBean> messages = new ArrayList<>();
    private Disposable rxBusDisposable;
    /**
     * Holds only the latest page request, so cancel can stop it; the other requests go through
     * addSubscribe instead.
     */
    private Disposable loadDisposable;
    /**
     * Null until setAdapter runs; getData and the notify calls depend on it.
     */
    public UrgentMsgAdapter adapter;
    /**
     * Carries the row whose more button was tapped; the view builds the menu from it.
     */
    public SingleLiveEvent<UrgentMessageBean> moreMenuEvent = new SingleLiveEvent<>();
    /**
     * Changed only on a refresh; starts as GONE.
     */
    public ObservableInt emptyViewVisibility = new ObservableInt(View.GONE);

    public UrgentMsgViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Bound to the view's mark-all-read action and runs urgentAllRead.
     */
    public BindingCommand allReadCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            urgentAllRead();
        }
    });

    /**
     * Requests page pageNo with a page size of 20 and puts the rows into messages: a refresh
     * replaces the list, and a load-more appends to it. For example, a refresh of page 1 followed
     * by a load-more of page 2 leaves up to 40 rows. The disposable from onSubscribe is kept so
     * cancel can stop a request that is still running.
     */
    public void getData(final int type, int pageNo, final boolean isRefresh) {
        adapter.setType(type);
        model.getAllUrgentMessage(new UrgentMessageParams(type, 20, pageNo))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Observer<BaseResponse<List<UrgentMessageBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loadDisposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse<List<UrgentMessageBean>> listBaseResponse) {
                        // Fires on every successful page, whether it was a refresh or a load-more.
                        loadFinishEvent.call();
                        if (isRefresh) {
                            messages.clear();
                            messages.addAll(listBaseResponse.data);
                            refreshFinishEvent.call();
                            emptyState.setValue(CollectionUtils.checkListIsNull(messages));
                            // VISIBLE only when type is 1 and checkListIsNull reports false for
                            // the new list; every other type gives GONE.
                            emptyViewVisibility.set(type == 1 && !CollectionUtils.checkListIsNull(messages) ? View.VISIBLE : View.GONE);
                        } else {
                            // A load-more leaves emptyState and emptyViewVisibility as they were.
                            messages.addAll(listBaseResponse.data);
                            loadMoreFinishEvent.call();
                        }
                        // Runs after both branches, since the adapter holds messages by reference
                        // and needs a notify to redraw.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both finish events fire on failure whatever isRefresh is, then
                        // loadErrorEvent; messages is left unchanged.
                        refreshFinishEvent.call();
                        loadMoreFinishEvent.call();
                        loadErrorEvent.call();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Builds the adapter over messages with the current crmId and sets this view model to receive
     * row and child-view clicks.
     */
    public void setAdapter(RecyclerView rvList) {
        adapter = new UrgentMsgAdapter(R.layout.item_urgent_msg, messages, model.getCrmId());
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes messages directly, because the adapter shows this same list.
        UrgentMessageBean bean = messages.get(position);
        Bundle bundle = new Bundle();
        // A row tap opens the detail screen with URGENT_TYPE 1 and also passes urgent_id from
        // siteMsgId; the reply button below uses 0 and sends no urgent_id.
        bundle.putInt("URGENT_TYPE", 1);
        bundle.putString("id", bean.id);
        bundle.putString("seq_id", bean.seqId);
        bundle.putString("session_id", bean.sessionId);
        bundle.putString("urgent_id", bean.siteMsgId);
        // getChatSession may give null when the session is not stored locally, which leads to the
        // toast.
        checkUserCurrentInGroupToUrgentDesc(model.getChatSession(bean.sessionId),bundle);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        UrgentMessageBean bean = messages.get(position);
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.headView:
                // The avatar tap does nothing when bean.from is empty; otherwise the profile opens
                // for bean.from.
                if (TextUtils.isEmpty(bean.from)) {
                    return;
                }
                bundle.putString("crm_id", bean.from);
                startActivity(UserInfoActivity.class, bundle);
                break;
            // Opens the chat at this message's seq_id with source_type 1, once the membership
            // check passes.
            case R.id.llFromSession:
                ChatSessionsBean chatSessionsBean=model.getChatSession(bean.sessionId);
                bundle.putString("seq_id", bean.seqId);
                bundle.putString("session_id", bean.sessionId);
                bundle.putInt("source_type", 1);
                checkUserCurrentInGroup(chatSessionsBean,bundle);
                break;
            case R.id.ivMore:
                moreMenuEvent.setValue(bean);
                break;
            case R.id.tvReply:
                //进入紧急消息回复页
                ChatSessionsBean readSession=model.getChatSession(bean.sessionId);
                bundle.putString("id", bean.id);
                bundle.putString("seq_id", bean.seqId);
                bundle.putString("session_id", bean.sessionId);
                bundle.putInt("URGENT_TYPE", 0);
                checkUserCurrentInGroupToUrgentDesc(readSession,bundle);
                break;
        }
    }

    /**
     * 检查当前用户是否仍在该会话中，在则进入聊天页
     */
    private void checkUserCurrentInGroup(ChatSessionsBean chatSessionsBean,Bundle bundle) {
        // With no local session the user is treated as no longer in the group: a toast shows and
        // no screen opens.
        if (chatSessionsBean == null) {
            toast(ResourceUtils.getStringById(R.string.you_are_no_longer_in_the_group));
            return;
        }
        // One-to-one sessions open at once; any other type needs the server to confirm the group
        // first.
        if (chatSessionsBean.getType() == CHAT_TYPE.C2C_CHAT.chatType) {
            startActivity(ChatActivity.class, bundle);
        } else {
            // The request goes through addSubscribe, so it is tied to this view model's
            // subscriptions.
            addSubscribe(model.getChatSessionForGroup(new GetSessionParams(chatSessionsBean.to, chatSessionsBean.type))
                    .subscribeWith(new ResultObserver<BaseResponse<Object>>() {

                        @Override
                        protected void groupNoFind() {
                            super.groupNoFind();
                            toast(ResourceUtils.getStringById(R.string.you_are_no_longer_in_the_group));
                        }

                        @Override
                        public void onResult(BaseResponse<Object> baseResponse) {
                            // The bundle built by the caller is used unchanged once the group
                            // check succeeds.
                            startActivity(ChatActivity.class, bundle);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            super.onError(e);
                        }
                    }));
        }
    }

    /**
     * 检查当前用户是否仍在该会话中，在则进入紧急消息详情页
     */
    private void checkUserCurrentInGroupToUrgentDesc(ChatSessionsBean chatSessionsBean,Bundle bundle) {
        // Same check as checkUserCurrentInGroup, but the target is the urgent detail screen.
        if (chatSessionsBean == null) {
            toast(ResourceUtils.getStringById(R.string.you_are_no_longer_in_the_group));
            return;
        }
        if (chatSessionsBean.getType() == CHAT_TYPE.C2C_CHAT.chatType) {
            startActivity(UrgentMsgDescActivity.class, bundle);
        } else {
            addSubscribe(model.getChatSessionForGroup(new GetSessionParams(chatSessionsBean.to, chatSessionsBean.type))
                    .subscribeWith(new ResultObserver<BaseResponse<Object>>() {

                        @Override
                        protected void groupNoFind() {
                            super.groupNoFind();
                            toast(ResourceUtils.getStringById(R.string.you_are_no_longer_in_the_group));
                        }

                        @Override
                        public void onResult(BaseResponse<Object> baseResponse) {
                            startActivity(UrgentMsgDescActivity.class, bundle);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            super.onError(e);
                        }
                    }));
        }
    }

    /**
     * Shows a loading dialog when subscribed and, on a result, hides it and fires reloadEvent; the
     * row is not removed locally, so the view's reload removes it.
     */
    public void deleteUrgentMsg(String id, String seqId) {
        addSubscribe(model.delUrgentMessage(new UrgentDeleteParams(id, seqId, "0"))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                }).subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onResult(BaseResponse<Boolean> listBaseResponse) {
                        dismissLoadingDialog();
                        reloadEvent.call();
                    }
                }));

    }

    /**
     * 将本地消息标记为已读，并发送已读通知
     */
    public void readCurrentMsg(String sessionId, String sessionName, String seqId, String sendTo, int unreadNum) {
        // Without a locally stored message for seqId nothing is updated and no read notice is
        // sent.
        ChatMessageBean msg = model.getChatMessageById(seqId);
        if (msg == null) {
            return;
        }
        MessageManager mInstance = MessageManager.getInstance();
        // The message is marked read and saved before the notice goes out, so the local copy is
        // read even if sending fails.
        msg.setCurrUserRead(true);
        model.insertChatMessageDB(msg);
        ReadMsgBean.ContentBean readMsgBeanContent = new ReadMsgBean.ContentBean(seqId, sessionId, unreadNum, true, 2, getCrmId());
        // The notice is a READ_MESSAGE_MSG sent to sendTo for this session.
        mInstance.sendNofiyMsg(sessionName, sessionId, new ReadMsgBean(CHAT_MESSAGE_TYPE.READ_MESSAGE_MSG.messageType, readMsgBeanContent), sendTo);
    }

    /**
     * Asks the server to mark every urgent message read, then, for each entry it returns, marks
     * the local message read and notifies its sender.
     */
    public void urgentAllRead() {
        addSubscribe(model.signAllRead(new NoneParams())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                }).subscribeWith(new ResultObserver<BaseResponse<List<SignReadBean>>>() {
                    @Override
                    public void onResult(BaseResponse<List<SignReadBean>> listBaseResponse) {
                        dismissLoadingDialog();
                        // reloadEvent fires before the local marking loop, so the reload can run
                        // while messages are still being marked locally.
                        reloadEvent.call();
                        for (int i = 0; i < listBaseResponse.data.size(); i++) {
                            SignReadBean signReadBean = listBaseResponse.data.get(i);
                            // Each entry's from becomes the recipient of the read notice, with its
                            // unreadNum passed through.
                            readCurrentMsg(signReadBean.sessionId, signReadBean.sessionName, signReadBean.seqId, signReadBean.from, signReadBean.unreadNum);

                        }


                    }
                }));

    }

    /**
     * Stops only the page request from getData; requests added through addSubscribe are not
     * touched here.
     */
    public void cancel() {
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }

    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every UrgentMsgRefreshEvent posted on the default RxBus, delivered through
        // RxHelper.rxSchedulerHelper(), only fires reloadEvent.
        rxBusDisposable = RxBus.getDefault().toObservable(UrgentMsgRefreshEvent.class)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<UrgentMsgRefreshEvent>() {
                    @Override
                    public void accept(UrgentMsgRefreshEvent event) throws Exception {
                        reloadEvent.call();
                    }
                });
        // Kept in RxDisposables so removeRxBus can remove this exact subscription.
        RxDisposables.add(rxBusDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the subscription added in registerRxBus, after the base cleanup.
        RxDisposables.remove(rxBusDisposable);
    }

}
