/*
 * Shows a paged list of project messages for one session in a pull-to-refresh layout. The session
 * id comes from the fragment arguments and is handed to the view model before the list adapter is
 * attached and messages are marked read. When the view model reports that reading is done, the
 * layout starts a refresh, and that refresh loads page 1. The refresh and load-more callbacks move
 * a shared page counter and ask the view model for that page; view model events then close the
 * matching refresh or load-more animation.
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
import com.renraren.investmentmanager.viewmodel.ProjectMessageViewModel;

import me.goldze.mvvmhabit.base.BaseApplication;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.ProjectMessageFragmentBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ProjectMessageFragment extends XBaseFragment<ProjectMessageFragmentBinding, ProjectMessageViewModel> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Read from the "session_id" argument in initParam and passed unchanged to the view model in
     * initData.
     */
    private String sessionId;
    /**
     * Page to request next. Refresh resets it to 1 and each load-more adds 1, so after two
     * load-mores it is 3 and the next pull-down sends it back to 1.
     */
    private int page = 1;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //强制竖屏
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return R.layout.fragment_project_message;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initData() {
        super.initData();
        // Set before setAdapter and readMsg so the view model already has the session when it
        // binds the list and reads messages.
        viewModel.setSession(sessionId);
        BarUtils.setStatusBarLightMode(getActivity(),true);
        viewModel.setAdapter(binding.recyclerView);
        initSmartLayout();
        viewModel.readMsg();
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle arguments = getArguments();
        sessionId = arguments.getString("session_id");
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
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听下拉刷新完成
        viewModel.refreshDone.observe(this, aVoid -> binding.refreshLayout.finishRefresh());
        // The first page is not requested directly. The readDone event calls autoRefresh, which
        // fires onRefresh below and loads page 1 with true as the refresh flag.
        viewModel.readDone.observe(this, aVoid -> binding.refreshLayout.autoRefresh());
        //监听上拉加载完成
        viewModel.loadMoreDone.observe(this, aVoid -> binding.refreshLayout.finishLoadMore());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request, so the first load-more after a refresh asks for page 2.
        // False tells the view model this page is a load-more.
        page++;
        viewModel.getProjectMessage(page, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-down always restarts from page 1 and passes true, unlike load-more.
        page = 1;
        viewModel.getProjectMessage(page, true);
    }

    @Override
    public ProjectMessageViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(ProjectMessageViewModel.class);
    }
}
