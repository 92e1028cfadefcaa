/*
 * Loads one client's records for the given finnacing_type into a paged pull-to-refresh list
 * through CooperationViewModel. initParam reads client_id and the type, and initData attaches an
 * adapter for that type and wires the refresh layout. Nothing loads until onLazyLoad or refPre
 * starts a refresh. refreshEvent and loadMoreEvent end the matching animation, and completeEvent
 * starts a new refresh from page 1.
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
import com.renraren.investmentmanager.viewmodel.CooperationViewModel;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.FragmentCooperationCommonBinding;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 合作协议部分的fragment
 *
 */
public class FinancingCooperationFragment extends XBaseViewPagerLazyFragment<FragmentCooperationCommonBinding, CooperationViewModel> implements OnLoadMoreListener, OnRefreshListener {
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
        // The adapter gets the same type that each getData call sends.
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
        // Only the listeners are set here. No load starts until onLazyLoad or refPre calls
        // autoRefresh.
        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        clientId = bundle.getInt("client_id");
        // Reads the key "finnacing_type" as spelled. If it is missing, type is 0 for both the
        // adapter and the requests.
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
                // Reloads from page 1 by routing through onRefresh.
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
    public CooperationViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(CooperationViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_cooperation_common;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    protected void onLazyLoad() {
        // Skipped while the inherited isLoad flag is set.
        if (!isLoad) binding.refreshLayout.autoRefresh();
    }

    @Override
    public void refPre() {
        super.refPre();
        // Always reloads, with no isLoad check.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        // The first load-more after a refresh requests page 2. Passing false here, where onRefresh
        // passes true, is what separates the two requests.
        viewModel.getData(page, clientId, false, type);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        // Passes the literal 1, which equals the page value just reset.
        viewModel.getData(1, clientId, true, type);
    }
}
