/*
 * Shows the paged message list of one session whose id arrives in the "session_id" intent extra.
 * initParam must run before initData, because the adapter and the first request use that id.
 * Pull-down refresh resets to page 1 and reloads, and pull-up load more requests the next page.
 * Two view model events stop the refresh and load-more indicators once data arrives.
 */
package com.renraren.investmentmanager.view.activitys.chat;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.viewmodel.DefaultChatViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.ActivityDefaultChatBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class DefaultChatActivity extends XBaseActivity<ActivityDefaultChatBinding, DefaultChatViewModel> implements OnLoadMoreListener, OnRefreshListener {

    /**
     * Taken as is from the intent. It is null when the extra is absent.
     */
    private String sessionId;
    /**
     * Page counter starting at 1. onRefresh resets it and onLoadMore increments it before each
     * request.
     */
    private int pageNo = 1;

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_default_chat;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public DefaultChatViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(this.getApplication())).get(DefaultChatViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        binding.rvChat.setLayoutManager(new LinearLayoutManager(this));
        // The view model attaches the adapter for this session to the list.
        viewModel.setAdapter(binding.rvChat, sessionId);
        initSmartLayout(binding.refreshLayout);
        // The flag is true for first-page requests (initial load and refresh) and false for later
        // pages.
        viewModel.getListData(pageNo, sessionId, true);
        // Asks the view model to mark the session's messages read when the screen opens.
        viewModel.readMsg();


    }

    @Override
    public void initParam() {
        super.initParam();
        sessionId = getIntent().getStringExtra("session_id");
    }

    protected void initSmartLayout(SmartRefreshLayout twinklingRefreshLayout) {
        //上下拉滚动监听
        twinklingRefreshLayout.setEnableRefresh(true);
        twinklingRefreshLayout.setEnableLoadMore(true);//是否启用加载更多
        twinklingRefreshLayout.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        twinklingRefreshLayout.setReboundDuration(300);//回弹动画时长（毫秒）
        twinklingRefreshLayout.setEnableAutoLoadMore(true);//是否启用列表惯性滑动到底部时自动加载更多
        twinklingRefreshLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
        twinklingRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);//滑动列表不满一页时是否可以上拉加载更多
        twinklingRefreshLayout.setEnableOverScrollDrag(false);//是否启用越界拖动（仿苹果效果）
        // This activity is the listener for both gestures.
        twinklingRefreshLayout.setOnLoadMoreListener(this);
        twinklingRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // loadCompleteEvent ends the pull-down refresh animation.
        viewModel.loadCompleteEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                binding.refreshLayout.finishRefresh();
            }
        });
        //上拉加载完成
        viewModel.finishRefreshEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Pre-increment, so from page 1 this requests page 2 and the counter stays at 2.
        viewModel.getListData(++pageNo, sessionId, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets paging so a later load more continues from page 2.
        pageNo = 1;
        viewModel.getListData(pageNo, sessionId, true);
    }
}
