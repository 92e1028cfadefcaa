/*
 * Shows a paged list for one client and one financing type, loaded through CommonVisitViewModel
 * with pull-to-refresh and load-more. initParam reads clientId and type from the arguments, and
 * initData binds the adapter and makes this fragment the refresh layout's listener. Every refresh
 * resets page to 1, whether it comes from a pull, onLazyLoad, refPre or completeEvent, and each
 * load-more raises page before fetching. The view model's events then close the matching refresh
 * or load-more animation.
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
import com.renraren.investmentmanager.viewmodel.CommonVisitViewModel;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.FragmentVisitBinding;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FinancingVisitFragment extends XBaseViewPagerLazyFragment<FragmentVisitBinding, CommonVisitViewModel> implements OnLoadMoreListener, OnRefreshListener {
    /**
     * Next page to request; onRefresh resets it to 1 and onLoadMore raises it, so the two
     * callbacks share it.
     */
    private int page = 1;

    private int clientId;
    private int type;

    // Configures pull-to-refresh and load-more behaviour of the list.
    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);

        binding.refreshLayout.setDragRate(0.5f);
        binding.refreshLayout.setReboundDuration(300);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableOverScrollBounce(true);
        // With this off, a list shorter than the screen never triggers onLoadMore.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);

        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setAdapter(binding.recyclerView, type);
        initSmartLayout();
    }

    @Override
    public void initParam() {
        super.initParam();
        clientId = getArguments().getInt("client_id");
        // The key is spelled "finnacing_type"; whoever builds the arguments must use the same
        // spelling or type stays 0.
        type = getArguments().getInt("finnacing_type");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.refreshEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.completeEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                // completeEvent reloads the list from page 1, because autoRefresh ends in
                // onRefresh.
                binding.refreshLayout.autoRefresh();
            }
        });

        viewModel.loadMoreEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void onLazyLoad() {
        // Starts the first load only while isLoad is false; autoRefresh calls onRefresh, which
        // fetches page 1.
        if (!isLoad) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_visit;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is raised before the request, so the first load-more after a refresh asks for page
        // 2.
        page++;
        viewModel.getData(page, clientId, false, type);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        // true marks a refresh request, as opposed to the false passed by onLoadMore.
        viewModel.getData(page, clientId, true, type);
    }

    @Override
    public void refPre() {
        super.refPre();
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public CommonVisitViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, built by the shared
        // application-wide factory.
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(CommonVisitViewModel.class);
    }
}
