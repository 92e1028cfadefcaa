/*
 * Loads one of two mention-message lists from the repository, chosen by isAtMy, into messageList,
 * which is the same list object handed to AtMessageAdapter in setAdapter. Each response either
 * replaces the list (refresh) or is appended to it (load more), and the view learns of loading,
 * errors, finished gestures and emptiness through the SingleLiveEvent fields. setAdapter must run
 * before getData, because getData and its observer use atMessageAdapter directly. Tapping a row
 * opens ChatActivity, first asking the server about group membership when the row is a group chat.
 * Tapping a row's headView opens UserInfoActivity for the sender.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.enums.CHAT_TYPE;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.JudgeUserInGroupParams;
import com.renraren.investmentmanager.params.NonePageParams;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.view.activitys.chat.UserInfoActivity;
import com.renraren.investmentmanager.view.activitys.home.ChatActivity;
import com.renraren.investmentmanager.view.adapter.AtMessageAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class AtMessageViewModel extends XBaseViewModel<DataRepository>
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    public SingleLiveEvent<Void> errorViewEvent = new SingleLiveEvent<>();//加载失败
    public SingleLiveEvent<Void> dismissLoadingEvent = new SingleLiveEvent<>();//关闭loading
    public SingleLiveEvent<Void> refreshFinishEvent = new SingleLiveEvent<>();//刷新结束
    public SingleLiveEvent<Void> loadMoreFinishEvent = new SingleLiveEvent<>();//加载更多结束
    public SingleLiveEvent<Boolean> emptyState = new SingleLiveEvent<>();//结果为空
    /**
     * Receives the code that ResultObserver passes to urgentGroupNoFind during the membership
     * check, so the view can react to a missing group.
     */
    public SingleLiveEvent<Integer> groupNotFoundCode = new SingleLiveEvent<>();//群组不存在

    /**
     * The adapter holds this exact instance, so rows must be changed in place (clear/addAll) and
     * then notified; assigning a new list would leave the adapter showing the old one.
     */
    public ArrayList<ChatMessageBean> messageList = new ArrayList<>();
    /**
     * Null until setAdapter is called.
     */
    public AtMessageAdapter atMessageAdapter;

    public AtMessageViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 获取数据
     */
    public void getData(boolean isRefresh, int size, String seqId, boolean upDown, boolean isAtMy) {
        // size, seqId and upDown go unchanged into NonePageParams; isRefresh decides replace
        // versus append, and isAtMy picks the request and the adapter's read display.
        ResultObserver resultObserver = new ResultObserver<BaseResponse<List<ChatMessageBean>>>() {
            @Override
            public void onError(Throwable e) {
                // The observer does not track which gesture started the request, so on failure
                // both the refresh and the load-more indicators are finished.
                super.onError(e);
                refreshFinishEvent.call();
                loadMoreFinishEvent.call();
            }

            @Override
            public void showErrorView() {
                super.showErrorView();
                errorViewEvent.call();
            }

            @Override
            public void onResult(BaseResponse<List<ChatMessageBean>> listBaseResponse) {
                dismissLoadingEvent.call();
                // Only a refresh recomputes emptyState, so a load-more that returns nothing leaves
                // the empty flag as it was.
                if (isRefresh) {
                    //下拉刷新
                    messageList.clear();
                    // data must be a non-null list, since it is passed straight to
                    // ArrayList.addAll.
                    messageList.addAll(listBaseResponse.data);
                    refreshFinishEvent.call();
                    // The value is whatever CollectionUtils.checkListIsNull reports for the
                    // freshly replaced list.
                    emptyState.setValue(CollectionUtils.checkListIsNull(messageList));
                } else {
                    //上拉加载
                    messageList.addAll(listBaseResponse.data);
                    loadMoreFinishEvent.call();
                }
                // Runs on both branches so the adapter redraws from the shared list.
                atMessageAdapter.notifyDataSetChanged();
            }
        };
        // Both requests share the one observer, so results are handled the same way whichever list
        // is fetched.
        if (isAtMy) {
            addSubscribe(model.getAtMeMessageAll(new NonePageParams(size, seqId, upDown))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {

                        }
                    })
                    .subscribeWith(resultObserver));
        } else {
            addSubscribe(model.getMyAtMessageAll(new NonePageParams(size, seqId, upDown))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {

                        }
                    })
                    .subscribeWith(resultObserver));
        }
        // Set right after subscribing, before any response arrives, so the adapter must already
        // exist at this point.
        atMessageAdapter.setShowRead(isAtMy);

    }

    /**
     * Builds the adapter over messageList and registers this ViewModel for row and child clicks;
     * call it before getData.
     */
    public void setAdapter(RecyclerView rvList) {
        atMessageAdapter = new AtMessageAdapter(R.layout.item_at_message, messageList);
        rvList.setAdapter(atMessageAdapter);
        atMessageAdapter.setOnItemClickListener(this);
        atMessageAdapter.setOnItemChildClickListener(this);
    }

    /**
     * 判断是否为群组的成员
     */
    public void judgeUserInGroup(final ChatMessageBean bean) {
        // bean.to is sent as the group to check.
        addSubscribe(model.judgeUserInGroup(new JudgeUserInGroupParams(bean.to))
                .subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void urgentGroupNoFind(int code) {
                        super.urgentGroupNoFind(code);
                        // Forwards the not-found code to the view instead of opening the chat.
                        groupNotFoundCode.setValue(code);
                    }

                    @Override
                    public void onResult(BaseResponse<Boolean> listBaseResponse) {
                        // The Boolean in the response is not read here; reaching onResult is
                        // enough to open the chat, with the same three extras as the direct branch
                        // in onItemClick.
                        Bundle bundle = new Bundle();
                        bundle.putString("seq_id", bean.seqId);
                        bundle.putString("session_id", bean.sessionId);
                        bundle.putInt("source_type", 1);
                        startActivity(ChatActivity.class, bundle);
                    }
                }));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes messageList directly.
        ChatMessageBean bean = messageList.get(position);
        LogUtils.e(bean.sessionType);
        // Group chats go through judgeUserInGroup first; every other session type opens
        // ChatActivity at once.
        if (bean.sessionType == CHAT_TYPE.GROUP_CHAT.chatType) {
            judgeUserInGroup(bean);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("seq_id", bean.seqId);
            bundle.putString("session_id", bean.sessionId);
            bundle.putInt("source_type", 1);
            startActivity(ChatActivity.class, bundle);

        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ChatMessageBean bean = messageList.get(position);
        // Only taps on headView are handled; a row with an empty sender id does nothing.
        if (view.getId() == R.id.headView) {
            if (TextUtils.isEmpty(bean.from)) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("crm_id", bean.from);
            startActivity(UserInfoActivity.class, bundle);
        }
    }
}
