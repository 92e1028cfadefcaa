/*
 * Shows a pull-to-refresh list from SelectAllFinancingViewModel and returns the user's pick to the
 * caller. initData attaches the adapter and then sets up the refresh layout, whose automatic
 * refresh calls onRefresh and thus viewModel.getVarTime for the first load. View model events stop
 * the refresh spinner, trigger a reload, or show empty and error states. A selection finishes the
 * screen with result code 113 and a "financing_id" extra for a financing type, or 8001 and a
 * "var_time" extra for a time entry. onResume and onPause send the matching analytics page start
 * and end.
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
import com.renraren.investmentmanager.bean.VarTimeListBean;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.viewmodel.SelectAllFinancingViewModel;
import com.umeng.analytics.MobclickAgent;

import unnamed.ActivitySearchAllFinancingBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SelectVarActivity extends XBaseActivity<ActivitySearchAllFinancingBinding, SelectAllFinancingViewModel> implements OnRefreshListener {

    /**
     * From the "var_time" extra, defaulting to 0; passed to the adapter.
     */
    private int mVarTime;

    /**
     * Pull-down refresh is on and load-more is off, so the whole list comes from each refresh.
     */
    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setDragRate(0.5f);
        binding.refreshLayout.setReboundDuration(300);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableOverScrollBounce(true);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);
        // The listener is set before autoRefresh so the automatic refresh reaches onRefresh and
        // starts the first load.
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter is attached before initSmartLayout because autoRefresh there can start
        // loading at once.
        viewModel.setAdapter(binding.recyclerView, true, mVarTime);
        initSmartLayout();
    }

    @Override
    public void initParam() {
        super.initParam();
        mVarTime = getIntent().getIntExtra("var_time", 0);
    }

    @Override
    public SelectAllFinancingViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(this.getApplication());
        return ViewModelProviders.of(this, factory).get(SelectAllFinancingViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 32;
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_all_financing;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.loadCompleteEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Stops the refresh animation started by a pull or by autoRefresh once the view
                // model reports the load done.
                binding.refreshLayout.finishRefresh();
            }
        });

        viewModel.emptyState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                showStateDateNull(aBoolean, binding.stateLayout);
            }
        });

        viewModel.reloadEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // A reload request from the view model goes through the refresh layout, so it
                // shows the spinner and ends in onRefresh.
                binding.refreshLayout.autoRefresh();
            }
        });

        viewModel.loadMoreCompleteEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.refreshLayout.finishLoadMore();
            }
        });

        viewModel.errorState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                showStateError(aBoolean, binding.stateLayout);
            }
        });

        viewModel.financingTypeClickEvent.observe(this, new Observer<FinancingTypeBean>() {
            @Override
            public void onChanged(@Nullable FinancingTypeBean financingTypeBean) {
                Intent intent = new Intent();
                intent.putExtra("financing_id", financingTypeBean);
                // The caller tells the two kinds of pick apart by result code: 113 with
                // "financing_id" here, 8001 with "var_time" below.
                setResult(113, intent);
                finish();

            }
        });

        viewModel.varTimeSelectEvent.observe(this, new Observer<VarTimeListBean>() {
            @Override
            public void onChanged(@Nullable VarTimeListBean varTimeListBean) {
                Intent intent = new Intent();
                intent.putExtra("var_time", varTimeListBean);
                setResult(8001, intent);
                finish();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

        // Ends the page opened by onPageStart in onResume, using the same name.
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_select_time_page));

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Every refresh, pulled or automatic, reloads the list through getVarTime.
        viewModel.getVarTime();
    }

    @Override
    public void onResume() {
        super.onResume();

        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_select_time_page));
    }
}
