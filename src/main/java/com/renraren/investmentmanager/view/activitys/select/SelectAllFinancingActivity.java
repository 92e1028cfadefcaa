/*
 * Shows a paged list of financing types with pull-to-refresh. A choice made in the list, or
 * returned from a search screen under request code 301, goes back to the caller as a
 * FinancingTypeBean under financing_id with result code 113. After returning the result, the
 * activity finishes. View-model events stop the spinners, start reloads and switch the state
 * layout between its empty and error views.
 */
package com.renraren.investmentmanager.view.activitys.select;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.FinancingTypeBean;
import com.renraren.investmentmanager.bean.SearchResultBean;
import com.renraren.investmentmanager.viewmodel.SelectAllFinancingViewModel;

import unnamed.ActivitySearchAllFinancingBinding;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SelectAllFinancingActivity extends XBaseActivity<ActivitySearchAllFinancingBinding, SelectAllFinancingViewModel> implements OnLoadMoreListener, OnRefreshListener {
    /**
     * Counts pages from 1. Refresh resets it to 1 and load-more increments it before requesting.
     */
    private int page = 1;

    private void initSmartLayout() {
        this.binding.refreshLayout.setEnableRefresh(true);
        this.binding.refreshLayout.setEnableLoadMore(true);
        this.binding.refreshLayout.setDragRate(0.5f);
        this.binding.refreshLayout.setReboundDuration(300);
        this.binding.refreshLayout.setEnableAutoLoadMore(true);
        this.binding.refreshLayout.setEnableOverScrollBounce(true);
        this.binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        this.binding.refreshLayout.setEnableOverScrollDrag(false);
        this.binding.refreshLayout.setOnLoadMoreListener(this);
        this.binding.refreshLayout.setOnRefreshListener(this);
        // The listeners are set before autoRefresh, so this first refresh reaches onRefresh and
        // loads page 1.
        this.binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter must be attached before initSmartLayout, because initSmartLayout starts the
        // first refresh straight away.
        this.viewModel.setAdapter(this.binding.recyclerView);
        initSmartLayout();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        this.viewModel.loadCompleteEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                SelectAllFinancingActivity.this.binding.refreshLayout.finishRefresh();
            }
        });
        // The boolean decides whether the empty-data state is shown on stateLayout.
        this.viewModel.emptyState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean show) {
                SelectAllFinancingActivity.this.showStateDateNull(show, SelectAllFinancingActivity.this.binding.stateLayout);
            }
        });
        this.viewModel.reloadEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                SelectAllFinancingActivity.this.binding.refreshLayout.autoRefresh();
            }
        });
        this.viewModel.loadMoreCompleteEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                SelectAllFinancingActivity.this.binding.refreshLayout.finishLoadMore();
            }
        });
        // Same pattern as the empty state, but for the error view.
        this.viewModel.errorState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean show) {
                SelectAllFinancingActivity.this.showStateError(show, SelectAllFinancingActivity.this.binding.stateLayout);
            }
        });
        // A direct tap on a financing type sends that bean back and closes the screen.
        this.viewModel.financingTypeClickEvent.observe(this, new Observer<FinancingTypeBean>() {
            @Override
            public void onChanged(@Nullable FinancingTypeBean financingTypeBean) {
                Intent intent = new Intent();
                intent.putExtra("financing_id", financingTypeBean);
                SelectAllFinancingActivity.this.setResult(113, intent);
                SelectAllFinancingActivity.this.finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a returned search result is handled, and only when data is present. The
        // searchPosition indexes the view model's financingTypes list, so position 2 returns the
        // third loaded type. The position must fall within the pages loaded so far.
        if (data != null && requestCode == 301) {
            SearchResultBean searchResultBean = (SearchResultBean) data.getSerializableExtra("select_result");
            Intent intent = new Intent();
            intent.putExtra("financing_id", this.viewModel.financingTypes.get(searchResultBean.searchPosition));
            setResult(113, intent);
            finish();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The next page number is stored before the request, so the next load-more continues from
        // it.
        int i = this.page + 1;
        this.page = i;
        this.viewModel.getAllFinancing(i, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        this.page = 1;
        this.viewModel.getAllFinancing(1, true);
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_search_all_financing;
    }

    @Override
    public SelectAllFinancingViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(SelectAllFinancingViewModel.class);
    }
}
