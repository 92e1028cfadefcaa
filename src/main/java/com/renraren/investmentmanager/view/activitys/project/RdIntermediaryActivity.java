/*
 * Shows a paged list with pull-to-refresh and load-more, keeping the current page number in the
 * activity and asking the view model for each page. initData sets a vertical layout manager, lets
 * the view model attach its adapter, then configures the refresh layout and triggers an automatic
 * refresh, which loads page 1 through onRefresh. View model events end the refresh or load-more
 * animations, and a dismiss event starts a new refresh.
 */
package com.renraren.investmentmanager.view.activitys.project;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.viewmodel.RdIntermediaryViewModel;

import unnamed.ActivityRdIntermediarydescBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class RdIntermediaryActivity extends XBaseActivity<ActivityRdIntermediarydescBinding, RdIntermediaryViewModel>
        implements OnLoadMoreListener, OnRefreshListener {

    /**
     * One-based page of the last request. A refresh resets it to 1 and each load-more increments
     * it, so after two load-mores it is 3 until the next refresh.
     */
    int page = 1;

    @Override
    public void initData() {
        super.initData();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewModel.setAdapter(binding.recyclerView);
        initSmartLayout();
    }

    @Override
    public void initParam() {
        super.initParam();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.refreshEvent.observe(this, aVoid -> binding.refreshLayout.finishRefresh());

        // A dismiss event restarts the pull-to-refresh, which reloads from page 1 through
        // onRefresh.
        viewModel.dismissEvent.observe(this, aVoid -> binding.refreshLayout.autoRefresh());

        viewModel.loadMoreEvent.observe(this, aVoid -> {
            binding.refreshLayout.finishLoadMore();
        });
    }


    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setDragRate(0.5f);
        binding.refreshLayout.setReboundDuration(300);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableOverScrollBounce(true);
        // Load-more is not triggered while the list does not fill the screen. Over-scroll dragging
        // is off while bounce stays on.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request, so the view model always receives the page being asked
        // for and false to mark it as an append rather than a reload.
        page++;
        viewModel.getDataInfo(page, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        viewModel.getDataInfo(page, true);
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_rd_intermediarydesc;
    }

    @Override
    public RdIntermediaryViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(RdIntermediaryViewModel.class);
    }
}
