/*
 * Shows a paged approval list inside a pull-to-refresh layout and loads it the first time the page
 * is lazily shown. The refresh and load-more callbacks keep a page counter and ask LotusViewModel
 * for that page. The view model answers through events that end the refresh or load-more
 * animation, start a new refresh, or ask to undo an approval. The undo event opens a two-button
 * confirmation dialog whose yes button hands the row back to the view model. Page start and end
 * are reported to MobclickAgent on resume and pause.
 */
package com.renraren.investmentmanager.view.fragment.upcoming;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseLazyFragment;
import com.renraren.investmentmanager.bean.UpcomingLotusBean;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.viewmodel.LotusViewModel;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.LotusFragmentBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 待办-审批列表
 */
public class LotusFragment extends XBaseLazyFragment<LotusFragmentBinding, LotusViewModel>
        implements OnLoadMoreListener, OnRefreshListener {

    /**
     * Page last requested. Refresh resets it to 1 and load more pre-increments it, so the first
     * load more after a refresh asks for page 2.
     */
    private int page = 1;

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so the analytics page span covers the time the page is
        // resumed.
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_upcoming_lotus));
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_upcoming_lotus));
    }

    /**
     * Enables pull-down refresh and pull-up load more and registers this fragment as both
     * listeners. Load more is not offered while the list does not fill the screen. Called from
     * onLazyHook after the adapter is attached.
     */
    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        // Content follows the finger at half speed, and the rebound takes 300 ms.
        binding.refreshLayout.setDragRate(.5f);
        binding.refreshLayout.setReboundDuration(300);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableOverScrollBounce(true);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Stops the refresh header once the view model signals that the refresh request has been
        // handled.
        viewModel.refreshFinishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.refreshLayout.finishRefresh();
            }
        });
        // A reload from the view model goes through autoRefresh, so the header shows and onRefresh
        // runs, which resets page to 1.
        viewModel.reloadEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.refreshLayout.autoRefresh();
            }
        });
        viewModel.loadMoreFinishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.refreshLayout.finishLoadMore();
            }
        });
        // Asks before undoing an approval for the given row. Both buttons close the dialog first,
        // and only the yes button passes the row to undoApproval.
        viewModel.undoEvent.observe(this, new Observer<UpcomingLotusBean.ListBean>() {
            @Override
            public void onChanged(@Nullable UpcomingLotusBean.ListBean listBean) {
                LikeIOSDialog dialog = new LikeIOSDialog(getContext(), R.layout.dialog_two_button);
                dialog.setTitle(ResourceUtils.getStringById(R.string.whether_to_cancel_the_approval));
                dialog.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.tv_yes:
                                dialog.dismiss();
                                viewModel.undoApproval(listBean);
                                break;
                            case R.id.tv_no:
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                });
                dialog.show(Gravity.CENTER);
            }
        });
    }

    @Override
    public void onLazyHook() {
        super.onLazyHook();
        // The adapter is bound to the recycler view before the refresh listeners are set, so the
        // list exists before the first refresh fills it.
        viewModel.setAdapter(binding.recyclerView);
        initSmartLayout();
    }

    @Override
    protected void onLazyLoad() {
        // The first visible load uses autoRefresh, which calls onRefresh and requests page 1.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void refData() {
        // An external refData request takes the same path as the first load.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        // True marks a refresh request; onLoadMore passes false for the same call.
        viewModel.getApproveList(page, true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Pre-increment: after a refresh page is 1, so this requests 2, then 3 on the next call.
        viewModel.getApproveList(++page, false);
    }

    @Override
    public LotusViewModel initViewModel() {
        // The view model is built by the shared factory and scoped to this fragment.
        return ViewModelProviders.of(this,
                RenrarenViewModelFactory.getInstance(BaseApplication.getInstance())).get(LotusViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.lotus_fragment;
    }

    @Override
    public int initVariableId() {
        return 8;
    }
}
