/*
 * Lists one client's contact records, filtered by the finnacing_type argument, in a
 * pull-to-refresh layout paged from page 1. initParam reads the arguments. initData attaches the
 * adapter and wires the refresh layout without loading anything. The first load waits for
 * onLazyLoad or refPre to start a refresh. The view model's refreshEvent and loadMoreEvent end the
 * matching animation, while completeEvent starts a fresh refresh.
 */
package com.renraren.investmentmanager.view.fragment.financing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseViewPagerLazyFragment;
import com.renraren.investmentmanager.viewmodel.FinancingCommonViewModel;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.FragmentFinacingCommonBinding;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FinancingClientContactFragment extends XBaseViewPagerLazyFragment<FragmentFinacingCommonBinding, FinancingCommonViewModel> implements OnLoadMoreListener, OnRefreshListener {
    private int clientId;
    private int type;
    /**
     * One-based page index. onRefresh resets it to 1, and onLoadMore raises it by one before each
     * request.
     */
    private int page = 1;

    @Override
    public void initData() {
        super.initData();
        // Uses the type read in initParam, so the adapter is set up for the same type that later
        // requests send.
        viewModel.setAdapter(binding.recyclerList, type);
        initSmartLayout();
    }

    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        binding.refreshLayout.setReboundDuration(300);//回弹动画时长（毫秒）
        //开启自动加载功能（非必须）
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        binding.refreshLayout.setEnableOverScrollDrag(false);//是否启用越界拖动（仿苹果效果）
        binding.refreshLayout.setOnLoadMoreListener(this);
        // No refresh starts here; the first load is left to onLazyLoad and refPre.
        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        clientId = bundle.getInt("client_id");
        // The key is spelled "finnacing_type". If the caller uses another spelling, Bundle.getInt
        // returns 0.
        type = bundle.getInt("finnacing_type");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.refreshEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.completeEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // completeEvent reloads from page 1 by going through onRefresh.
                binding.refreshLayout.autoRefresh();
            }
        });
        viewModel.loadMoreEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public FinancingCommonViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(FinancingCommonViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_finacing_common;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    protected void onLazyLoad() {
        // Skipped while the inherited isLoad flag is set. Otherwise the refresh reaches onRefresh
        // and loads page 1.
        if (!isLoad) binding.refreshLayout.autoRefresh();
    }

    @Override
    public void refPre() {
        super.refPre();
        // Unlike onLazyLoad, this refresh isn't gated by isLoad, so it always reloads from page 1.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // After a refresh, the first load-more asks for page 2. The third argument is false here
        // and true in onRefresh, which is the only difference between the two requests apart from
        // the page.
        page++;
        viewModel.getData(page, clientId, false, type);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        viewModel.getData(page, clientId, true, type);
    }
}
