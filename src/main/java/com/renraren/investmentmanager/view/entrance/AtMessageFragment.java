/*
 * Shows a paged, pull-to-refresh list of chat messages that mention someone, switching between
 * messages that mention the current user and messages that mention others. initData builds the
 * list and the two filter tabs, then the view model fetches pages. The view model reports back
 * through observed events that end the refresh or load-more animation, toggle the empty view, show
 * a retry error view or open a dialog for a group error code. Paging uses the seqId of the last
 * loaded message as the cursor. Live messages from MessageManager are inserted into or removed
 * from the view model's list directly, between registration in initData and unregistration in
 * onDestroy.
 */
package com.renraren.investmentmanager.view.entrance;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseLazyFragment;
import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.bean.UrgentMsgBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.enums.CHAT_MESSAGE_TYPE;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.MessageManager;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.StateViewHelper;
import com.renraren.investmentmanager.viewmodel.AtMessageViewModel;

import java.util.ListIterator;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.FragmentAtMessageBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.SessionListener;

/**
 * Implements the refresh, load-more and session listener interfaces itself, so refData can attach
 * this same instance to the refresh layout.
 */
public class AtMessageFragment extends XBaseLazyFragment<FragmentAtMessageBinding, AtMessageViewModel> implements SessionListener, OnLoadMoreListener, OnRefreshListener {
    /**
     * Page size sent with every getData call, for the first page and for load-more alike.
     */
    private int pageSize = 20;
    /**
     * Read when each request is made and when the empty-state text is picked, so a change must be
     * followed by refData for the list to match.
     */
    private boolean isAtMy = true;//true我的即@我的，false@他人

    @Override
    public AtMessageViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(BaseApplication.getInstance())).get(AtMessageViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_at_message;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initData() {
        super.initData();
        // The registration is undone only in onDestroy, so the two calls must stay paired.
        MessageManager.getInstance().registerOnNewUrgentMsgListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The view model attaches its own adapter to the recycler view; onNewUrgentChatMessage
        // later reaches that adapter through viewModel.atMessageAdapter.
        viewModel.setAdapter(binding.recyclerView);
        // Starts on the @-me tab, which matches the initial true value of isAtMy.
        binding.tvAtMe.setSelected(true);
        binding.tvAtMe.setTextColor(Color.parseColor("#0080FF"));

        // throttleFirst drops any further clicks within one second of the first, so rapid taps on
        // one tab start at most one reload per second.
        RxView.clicks(binding.tvAtMe).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                binding.tvAtMe.setTextColor(Color.parseColor("#0080FF"));
                binding.tvAtOthers.setTextColor(Color.parseColor("#606266"));
                binding.tvAtMe.setSelected(true);
                binding.tvAtOthers.setSelected(false);
                isAtMy = true;
                // Restarts from the first page under the newly chosen filter.
                refData();
            }
        });

        RxView.clicks(binding.tvAtOthers).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                binding.tvAtOthers.setTextColor(Color.parseColor("#0080FF"));
                binding.tvAtMe.setTextColor(Color.parseColor("#606266"));
                binding.tvAtMe.setSelected(false);
                binding.tvAtOthers.setSelected(true);
                isAtMy = false;
                refData();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // These two events stop the refresh layout's header and footer animations once the view
        // model finishes a first-page or next-page request.
        viewModel.refreshFinishEvent.observe(this, aVoid -> binding.refreshLayout.finishRefresh());

        viewModel.loadMoreFinishEvent.observe(this, aVoid -> binding.refreshLayout.finishLoadMore());

        viewModel.emptyState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // isAtMy is read when the event arrives, so the empty text matches whichever tab
                // is selected at that moment.
                showStateMessageDateNull(aBoolean, isAtMy ? ResourceUtils.getStringById(R.string.no_messages_for_me_for_the_last__days) : ResourceUtils.getStringById(R.string.no_messages_for_me_others_in_recent__days), binding.emptyView);
            }
        });

        viewModel.errorViewEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                // Shows the network error view over the fragment's root view; its retry action
                // calls autoRefresh, which triggers onRefresh and so refData.
                StateViewHelper.loadNetErrorView(AtMessageFragment.this.getView(), new ActionCallback() {
                    @Override
                    public void call(Object actionCallback) {
                        binding.refreshLayout.autoRefresh();
                    }

                    @Override
                    public void call(Object result, Throwable t) {
                        CallbackUtil.invokeCallback(this, result, t);
                    }
                });
            }
        });

        viewModel.dismissLoadingEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                // Removes the error view when the view model reports that loading is done.
                StateViewHelper.unloadNetErrorView(AtMessageFragment.this.getView());
            }
        });

        viewModel.groupNotFoundCode.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer errorCode) {
                // Builds a one-button dialog; only codes -10011 and -10013 get a title here, and
                // any other code shows the dialog without one.
                LikeIOSDialog likeIOSDialog = new LikeIOSDialog(getActivity(), R.layout.dialog_i_know);
                if(errorCode == -10011){
                    likeIOSDialog.setTitle(ResourceUtils.getStringById(R.string.group_chat_has_been_dissolved));
                }
                if(errorCode == -10013){
                    likeIOSDialog.setTitle(ResourceUtils.getStringById(R.string.you_have_been_moved_out_of_group_chat));
                }

                // Only the tv_yes button is handled, and it just closes the dialog.
                likeIOSDialog.setOnClickListener((dialog, view) -> {
                    switch (view.getId()){
                        case R.id.tv_yes:
                            dialog.dismiss();
                            break;
                    }
                });
                likeIOSDialog.show(Gravity.CENTER);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageManager.getInstance().unregisterOnNewUrgentMsgListener(this);
    }

    @Override
    public void onNewUrgentMessage(UrgentMsgBean urgentMsgBean) {
    }

    @Override
    protected void onLazyLoad() {
        // The first load waits for this lazy-load hook instead of running in initData.
        refData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more needs a cursor, taken from the seqId of the last item; with 20 items loaded,
        // index 19 supplies it. With no items there is nothing to page from, so the footer is
        // closed at once.
        if(!CollectionUtils.checkListIsNull(viewModel.messageList)){
            ChatMessageBean chatMessageBean = viewModel.messageList.get(viewModel.messageList.size() - 1);
            viewModel.getData(false, pageSize, chatMessageBean.seqId, false, isAtMy);
        }else{
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onNewUrgentChatMessage(String message) {
        // The raw payload is logged and then parsed twice: first the message itself, then its ext
        // string as a ChatBean that holds the mention list.
        LogUtils.e(message);
        ChatMessageBean urgentChatMsgBean = GsonUtils.fromJson(message, ChatMessageBean.class);
        ChatBean atBean = GsonUtils.fromJson(urgentChatMsgBean.getExt(), ChatBean.class);
        // A mention message is inserted only if one mentioned crmId equals the current user's, the
        // @-me tab is selected and the adapter exists; the loop breaks at the first match, so a
        // user mentioned twice is added once.
        if(urgentChatMsgBean.messageType == CHAT_MESSAGE_TYPE.AI_TE.messageType){
            for(ChatBean.AITEBean aiteBean : atBean.atList){
                if(TextUtils.equals(aiteBean.crmId, viewModel.getCrmId())){
                    if(isAtMy && viewModel.atMessageAdapter != null){
                        // Live messages go to index 0, the top of the list, and the empty view is
                        // then hidden.
                        viewModel.messageList.add(0, urgentChatMsgBean);
                        if(!CollectionUtils.checkListIsNull(viewModel.messageList)){
                            viewModel.emptyState.setValue(false);
                        }
                        viewModel.atMessageAdapter.notifyDataSetChanged();
                    }
                    break;
                }
            }
        }else if(urgentChatMsgBean.messageType == CHAT_MESSAGE_TYPE.RE_CALL_MSG.messageType){
            // For a recall message, every loaded item with the same seqId is removed through the
            // iterator, which avoids the ConcurrentModificationException that removing inside a
            // for-each loop would throw. If that empties the list, the empty view is shown.
            if(!CollectionUtils.checkListIsNull(viewModel.messageList) && viewModel.atMessageAdapter != null){
                for(ListIterator<ChatMessageBean> it = viewModel.messageList.listIterator(); it.hasNext();) {
                    ChatMessageBean chatMessageBean = it.next();
                    if (TextUtils.equals(chatMessageBean.seqId, urgentChatMsgBean.seqId)) {
                        it.remove();
                    }
                }

                if(CollectionUtils.checkListIsNull(viewModel.messageList)){
                    viewModel.emptyState.setValue(true);
                }
                viewModel.atMessageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-down refresh and the error view's retry both end up here.
        refData();
    }

    @Override
    public void refData() {
        // The listeners are attached here rather than in initData, so pull gestures are handled
        // only once a load has been started.
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        // Passes an empty cursor, unlike onLoadMore, which passes the last item's seqId.
        viewModel.getData(true, pageSize,"", false, isAtMy);
    }
}
