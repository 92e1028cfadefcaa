/*
 * Loads the messages of one chat session into a shared list shown by a RecyclerView, and marks
 * that session as read. setAdapter must run first, because getListData and readMsg both use the
 * fields it sets: it looks up the session, binds the adapter to messageList and shows a shimmer
 * skeleton. getListData clears the list on refresh or appends to it otherwise, then notifies the
 * adapter and fires the load and refresh events. readMsg tells the server the session is read,
 * zeroes the stored unread count and notifies the shared chat message listener.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.ethanhua.skeleton.Skeleton;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.MessageBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.db.SysMsgBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.DefMessageParams;
import com.renraren.investmentmanager.params.ReadChatParams;
import com.renraren.investmentmanager.utils.MessageManager;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.view.adapter.DefaultChatAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class DefaultChatViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Handed to the adapter by reference in setAdapter, so it is only changed in place and
     * followed by an adapter notify. It is never reassigned.
     */
    public List<SysMsgBean> messageList = new ArrayList<>();

    /**
     * Looked up in setAdapter. readMsg reads its id and sessionId and writes its unread count back
     * to the repository.
     */
    private ChatSessionsBean chatSession;

    public SingleLiveEvent<Void> loadCompleteEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> readChatEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishRefreshEvent = new SingleLiveEvent<>();

    private DefaultChatAdapter adapter;

    /**
     * Shimmer placeholder over the list. It is hidden on any error and on a refresh result, while
     * a non-refresh result leaves it as it was.
     */
    private com.ethanhua.skeleton.SkeletonScreen skeletonScreen;

    public DefaultChatViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
    }

    /**
     * current is sent with the user's CRM id and sessionId. With isRefresh true the list is
     * replaced, otherwise results are appended; for example, 20 held plus 10 returned gives 30.
     */
    public void getListData(int current, String sessionId, boolean isRefresh) {
        LogUtils.e(isRefresh);
        DefMessageParams params = new DefMessageParams(current, getCrmId(), sessionId);
        addSubscribe(model.generalQueryMsg(params)
                .subscribeWith(new ResultObserver<BaseResponse<MessageBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // The load and refresh events fire on error just as on success, so
                        // listeners are released either way.
                        loadCompleteEvent.call();
                        finishRefreshEvent.call();
                        skeletonScreen.hide();
                    }

                    @Override
                    public void showDataNullView() {
                        super.showDataNullView();
                        showStateDateNull(adapter);
                    }

                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                        // Only a refresh wipes the list to show the error state. A failed append
                        // keeps the messages already loaded.
                        if (isRefresh) {
                            messageList.clear();
                            showStateError(adapter);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onResult(BaseResponse<MessageBean> o) {

                        if (isRefresh) {
                            messageList.clear();
                            skeletonScreen.hide();
                        }
                        // A null or empty result list is swapped for an empty one, so addAll below
                        // never receives null.
                        if (CollectionUtils.isEmpty(o.data.list))
                            o.data.list = new ArrayList<>();

                        messageList.addAll(o.data.list);
                        // The empty check runs on the whole list after appending, so an empty page
                        // after earlier pages does not show the empty state. The call goes to the
                        // override above, which shows the adapter's empty state.
                        if (CollectionUtils.isEmpty(messageList))
                            showDataNullView();
                        adapter.notifyDataSetChanged();
                        loadCompleteEvent.call();
                        finishRefreshEvent.call();
                    }
                }));
    }

    public void setAdapter(RecyclerView rvList, String sessionId) {
        // Must run before getListData or readMsg, which use the adapter, skeleton and session set
        // here.
        chatSession = model.getChatSession(sessionId);

        adapter = new DefaultChatAdapter(R.layout.item_default_message, messageList);
        rvList.setAdapter(adapter);

        setTitleText(chatSession.getName());

        skeletonScreen = Skeleton.bind(rvList)
                .adapter(adapter)
                .load(R.layout.layout_skeleton_view)
                .shimmer(true)
                .angle(20)
                .color(R.color.colorWhite)
                .duration(3000)
                .show();
    }

    public void readMsg() {
        ReadChatParams params = new ReadChatParams(chatSession.id, chatSession.sessionId);

        addSubscribe(model.readChatSession(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onError(final Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onResult(BaseResponse<Boolean> o) {
                        // After the server confirms, the local unread count is set to 0 and saved
                        // so the stored session matches. Only then are the screen and the shared
                        // chat listener told.
                        dismissLoadingDialog();
                        chatSession.setUnreadNum(0);
                        model.insertOrUpdateChatSession(chatSession);
                        readChatEvent.call();
                        MessageManager.getInstance().chatMsgListener.onChatReadAllListener(chatSession);
                    }
                }));
    }
}
