/*
 * Lists urgent messages in pages, filtered by three tabs (all, unread, sent by me), with
 * pull-to-refresh, load-more, an empty view, a retry error view and a bottom menu for deleting a
 * message. Paging counts pages: refData resets pageNo to 1 and onLoadMore increments it before
 * asking the view model for the next page. A tab switch first cancels the current request and
 * clears the view model's list, then reloads under the new type. The list also reloads on every
 * onResume, on each new urgent message from MessageManager, and when the view model sends a reload
 * event.
 */
package com.renraren.investmentmanager.view.entrance;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseLazyFragment;
import com.renraren.investmentmanager.bean.UrgentMessageBean;
import com.renraren.investmentmanager.bean.UrgentMsgBean;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.MessageManager;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.StateViewHelper;
import com.renraren.investmentmanager.viewmodel.UrgentMsgViewModel;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.FragmentUrgentMessageBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.SessionListener;

//紧急消息
public class UrgentMessageFragment extends XBaseLazyFragment<FragmentUrgentMessageBinding, UrgentMsgViewModel> implements OnLoadMoreListener, OnRefreshListener, SessionListener {
    /**
     * Page number of the last request; it starts at 1 and grows by one per load-more, so after two
     * load-mores it is 3.
     */
    public int pageNo = 1;
    /**
     * Passed to every getData call; only the three tab click handlers change it.
     */
    public int type = 0;//0全部的紧急消息列表  1未读的紧急消息列表 2我发送的
    /**
     * Empty-view text for the current tab, read when emptyState changes, so each tab handler
     * updates it before calling refData.
     */
    public String dateNullText = ResourceUtils.getStringById(R.string.no_messages);
    @Override
    public UrgentMsgViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(BaseApplication.getInstance())).get(UrgentMsgViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_urgent_message;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initData() {
        super.initData();
        // Undone only in onDestroy, so the two calls must stay paired.
        MessageManager.getInstance().registerOnNewUrgentMsgListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewModel.setAdapter(binding.recyclerView);
        binding.tvAll.setSelected(true);
        binding.tvAll.setTextColor(Color.parseColor("#0080FF"));
        // Each tab handler sets type and the empty text, clears the old list through refNullData,
        // updates the look of all three tabs and reloads from page 1.
        binding.tvUnread.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                refNullData();
                dateNullText = ResourceUtils.getStringById(R.string.no_unread_messages);
                binding.tvUnread.setTextColor(Color.parseColor("#0080FF"));
                binding.tvAll.setTextColor(Color.parseColor("#606266"));
                binding.tvSent.setTextColor(Color.parseColor("#606266"));
                binding.tvUnread.setSelected(true);
                binding.tvAll.setSelected(false);
                binding.tvSent.setSelected(false);
                refData();
            }
        });

        binding.tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 0;
                dateNullText = ResourceUtils.getStringById(R.string.no_messages);
                refNullData();
                binding.tvAll.setTextColor(Color.parseColor("#0080FF"));
                binding.tvUnread.setTextColor(Color.parseColor("#606266"));
                binding.tvSent.setTextColor(Color.parseColor("#606266"));
                binding.tvAll.setSelected(true);
                binding.tvUnread.setSelected(false);
                binding.tvSent.setSelected(false);
                refData();
            }
        });

        binding.tvSent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                dateNullText = ResourceUtils.getStringById(R.string.no_messages_sent);
                refNullData();
                binding.tvSent.setTextColor(Color.parseColor("#0080FF"));
                binding.tvUnread.setTextColor(Color.parseColor("#606266"));
                binding.tvAll.setTextColor(Color.parseColor("#606266"));
                binding.tvSent.setSelected(true);
                binding.tvUnread.setSelected(false);
                binding.tvAll.setSelected(false);
                refData();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Lets the view model ask for a fresh first page under the current type.
        viewModel.reloadEvent.observe(this, aVoid -> refData());

        viewModel.refreshFinishEvent.observe(this, aVoid -> binding.refreshLayout.finishRefresh());

        viewModel.loadMoreFinishEvent.observe(this, aVoid -> binding.refreshLayout.finishLoadMore());

        viewModel.emptyState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                showStateMessageDateNull(aBoolean, dateNullText, binding.emptyView);
            }
        });

        viewModel.loadErrorEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                // Shows the network error view; its retry calls autoRefresh, which triggers
                // onRefresh and so refData.
                StateViewHelper.loadNetErrorView(UrgentMessageFragment.this.getView(), new ActionCallback() {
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

        viewModel.loadFinishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                StateViewHelper.unloadNetErrorView(UrgentMessageFragment.this.getView());
            }
        });

        viewModel.moreMenuEvent.observe(this, new Observer<UrgentMessageBean>() {
            @Override
            public void onChanged(@Nullable UrgentMessageBean urgentMsgBean) {
                // Bottom menu for one message; the edit entry is hidden, so only delete and cancel
                // are handled.
                LikeIOSDialog likeIOSDialog = new LikeIOSDialog(getActivity(), R.layout.dialog_urgent_msg_layout);
                likeIOSDialog.setShowUrgentMsgEdit(false);
                likeIOSDialog.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialogPlus, View view) {
                        switch (view.getId()){
                            case R.id.tvDelete:
                                // Deletion uses both the id and the seqId of the message passed
                                // with the event that opened this menu.
                                viewModel.deleteUrgentMsg(urgentMsgBean.id, urgentMsgBean.seqId);
                                dialogPlus.dismiss();
                                break;
                            case R.id.btnCancel:
                                dialogPlus.dismiss();
                                break;
                        }
                    }
                });
                likeIOSDialog.show(Gravity.BOTTOM);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageManager.getInstance().unregisterOnNewUrgentMsgListener(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNo is incremented before the call, so after a refresh sets it to 1 the first
        // load-more asks for page 2.
        pageNo = pageNo + 1;
        viewModel.getData(type, pageNo, false);
    }

    @Override
    public void onNewUrgentChatMessage(String msg) {

    }

    @Override
    public void onNewUrgentMessage(UrgentMsgBean message) {
        // Any new urgent message reloads the list from page 1 under the current type.
        refData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refData();
    }

    @Override
    public void onResume() {
        // Reloads page 1 each time the fragment resumes, which also covers the first display;
        // onLazyLoad is therefore left empty.
        super.onResume();
        refData();
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    public void refData() {
        // Resetting pageNo first keeps later load-more requests counting up from page 1.
        pageNo = 1;
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        viewModel.getData(type, pageNo, true);
    }

    /**
     * Empties the list at once, before the new tab's data arrives: it cancels the view model's
     * current request, clears the items, hides the empty view and redraws the adapter.
     */
    public void refNullData() {
        viewModel.cancel();
        viewModel.messages.clear();
        viewModel.emptyViewVisibility.set(View.GONE);
        viewModel.adapter.notifyDataSetChanged();
    }
}
