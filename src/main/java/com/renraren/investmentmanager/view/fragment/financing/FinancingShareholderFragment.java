/*
 * Lists the shareholders of the client in client_id, in a pull-to-refresh layout paged from page
 * 1, with no type filter. initData attaches the adapter and wires the refresh layout, and
 * onLazyLoad or refPre starts the first refresh. Note how the events map: dataLoadedEvent ends a
 * refresh, refreshEvent starts a new one, and loadMoreEvent ends a load-more.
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
import com.renraren.investmentmanager.viewmodel.FinancingShareholderViewModel;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.FragmentFinacingShareholderBinding;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FinancingShareholderFragment extends XBaseViewPagerLazyFragment<FragmentFinacingShareholderBinding, FinancingShareholderViewModel> implements OnLoadMoreListener, OnRefreshListener {
    private int clientId;
    /**
     * One-based page index. onRefresh resets it to 1, and onLoadMore raises it by one before each
     * request.
     */
    private int page = 1;

    @Override
    public void initData() {
        super.initData();
        // Unlike the other financing pages, the adapter takes no type argument.
        viewModel.setAdapter(binding.recyclerList);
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
        // No load starts here; onLazyLoad and refPre trigger it through autoRefresh.
        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        // Only client_id is read. If it is missing, Bundle.getInt gives 0 and requests use that.
        clientId = bundle.getInt("client_id");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.dataLoadedEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.refreshEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Starting a refresh leads to onRefresh, so the list reloads from page 1.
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
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_finacing_shareholder;
    }

    @Override
    public FinancingShareholderViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(FinancingShareholderViewModel.class);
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
        // Reloads regardless of isLoad.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        // After a refresh, the first load-more asks for page 2. The third argument is false here
        // and true in onRefresh.
        viewModel.getData(page, clientId, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        // The literal 1 matches the page value just reset.
        viewModel.getData(1, clientId, true);
    }
}
