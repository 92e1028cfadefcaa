/*
 * Shows the approval messages of one session in a paged list. initParam reads session_id, and
 * initData passes it to ApprovalMessageViewModel, binds the adapter, sets up the refresh layout
 * and calls readMsg. When readDone fires, an automatic refresh loads page 1; later pages come from
 * load-more, and refreshDone and loadMoreDone close the matching animations.
 */
package com.renraren.investmentmanager.view.fragment.home;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.BarUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseFragment;
import com.renraren.investmentmanager.viewmodel.ApprovalMessageViewModel;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.FragmentApprovalMessageBinding;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ApprovalMessageFragment extends XBaseFragment<FragmentApprovalMessageBinding, ApprovalMessageViewModel> implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Next page to fetch; reset to 1 by onRefresh and raised by onLoadMore.
     */
    private int page = 1;
    private String sessionId;

    // Configures pull-to-refresh and load-more behaviour of the message list.
    private void initSmartLayout(){
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);

        binding.refreshLayout.setDragRate(0.5f);
        binding.refreshLayout.setReboundDuration(300);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableOverScrollBounce(true);
        // With this off, a list shorter than the screen never triggers onLoadMore.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        // Locks the whole host activity to portrait, not just this fragment, before the layout id
        // is returned for inflation.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return R.layout.fragment_approval_message;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public ApprovalMessageViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(ApprovalMessageViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Passes the sessionId read in initParam; the session is set before the adapter is bound
        // and before readMsg runs.
        viewModel.setSession(sessionId);
        // Light mode gives the status bar dark icons for the host activity.
        BarUtils.setStatusBarLightMode(getActivity(), true);
        viewModel.setAdapter(binding.recyclerView);
        initSmartLayout();
        viewModel.readMsg();
    }

    @Override
    public void initParam() {
        super.initParam();
        sessionId = getArguments().getString("session_id");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.refreshDone.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                binding.refreshLayout.finishRefresh();
            }
        });

        viewModel.readDone.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // autoRefresh calls onRefresh, so the first page is requested only after readDone
                // fires.
                binding.refreshLayout.autoRefresh();
            }
        });

        viewModel.loadMoreDone.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is raised before the request, so the first load-more after a refresh asks for page
        // 2.
        page++;
        viewModel.getApprovalMessage(page, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        // true marks this as a refresh; onLoadMore passes false.
        viewModel.getApprovalMessage(page, true);
    }
}
