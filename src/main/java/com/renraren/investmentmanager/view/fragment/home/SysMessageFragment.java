/*
 * Shows a paged list of system messages in a pull-to-refresh layout. On setup the view model gets
 * the list adapter and marks messages read, then the refresh layout is configured and starts a
 * refresh at once. The refresh and load-more callbacks move a shared page counter and ask the view
 * model for that page. View model events close the refresh or load-more animation, and the stop
 * event starts another refresh.
 */
package com.renraren.investmentmanager.view.fragment.home;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.BarUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseFragment;
import com.renraren.investmentmanager.viewmodel.SysMessageViewModel;

import me.goldze.mvvmhabit.base.BaseApplication;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.SysMessageFragmentBinding;

public class SysMessageFragment extends XBaseFragment<SysMessageFragmentBinding, SysMessageViewModel> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Page to request next. Refresh resets it to 1 and each load-more adds 1, so after three
     * load-mores it is 4 and the next pull-down sends it back to 1.
     */
    private int page = 1;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //强制竖屏
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return R.layout.fragment_sys_message;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initData() {
        super.initData();
        BarUtils.setStatusBarLightMode(getActivity(),true);
        viewModel.setAdapter(binding.recyclerView);
        // Here readMsg runs before the refresh layout is set up, and the first page is not tied to
        // any read event.
        viewModel.readMsg();
        initSmartLayout();
    }
    
    private void initSmartLayout(){
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setDragRate(0.5f);
        binding.refreshLayout.setReboundDuration(300);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableOverScrollBounce(true);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Called only after both listeners are attached, so this refresh reaches onRefresh and
        // loads page 1 right away.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听下拉刷新完成
        viewModel.refreshEvent.observe(this, aVoid -> binding.refreshLayout.finishRefresh());
        // stopEvent starts another refresh, which again resets the list to page 1.
        viewModel.stopEvent.observe(this, aVoid -> binding.refreshLayout.autoRefresh());
        //监听上拉加载完成
        viewModel.loadMoreEvent.observe(this, aVoid -> binding.refreshLayout.finishLoadMore());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request, so the first load-more after a refresh asks for page 2.
        // False tells the view model this page is a load-more.
        page++;
        viewModel.getSysMessage(page, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-down always restarts from page 1 and passes true, unlike load-more.
        page = 1;
        viewModel.getSysMessage(page, true);
    }

    @Override
    public SysMessageViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(SysMessageViewModel.class);
    }
}
