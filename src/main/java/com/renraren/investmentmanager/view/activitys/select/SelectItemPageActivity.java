/*
 * Shows a paged, pull-to-refresh list supplied by SelectItemViewModel and hands the item the user
 * taps back to the calling screen. initParam reads the launch extras, and initData must run after
 * it, because it passes the title to the adapter and starts an automatic refresh. Each refresh or
 * load-more asks the view model for a page, and view model events stop the matching spinner. A tap
 * on a project state or an industry puts the chosen bean in the result intent and closes the
 * activity.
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
import com.renraren.investmentmanager.bean.IndustryBean;
import com.renraren.investmentmanager.bean.ProjectStateBean;
import com.renraren.investmentmanager.viewmodel.SelectItemViewModel;

import java.util.List;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.SelectItemPageBinding;

public class SelectItemPageActivity extends XBaseActivity<SelectItemPageBinding, SelectItemViewModel> implements OnRefreshListener, OnLoadMoreListener {
    private String mProjectState;
    private int mProjectId;
    /**
     * Page counter: onRefresh resets it to 1 and onLoadMore increments it before each request.
     */
    private int pageNo = 1;
    private int mRequestCode;

    private List<ProjectStateBean> mProjectStateBeans;

    private String title;

    /**
     * Both listeners are attached before autoRefresh, so the automatic refresh reaches onRefresh
     * and the first page loads without the user pulling.
     */
    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setDragRate(0.5f);
        binding.refreshLayout.setReboundDuration(300);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableOverScrollBounce(true);
        // Load-more is not offered while the list is shorter than the screen, so a short first
        // page does not trigger a request for page 2.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initData() {
        super.initData();
        initSmartLayout();
        // title comes from the launch intent read in initParam and is handed to the view model
        // together with the list view it fills.
        viewModel.setAdapter(binding.recyclerView, title);
    }

    @Override
    public void initParam() {
        super.initParam();
        mProjectState = getIntent().getStringExtra("project_state");
        mProjectId = getIntent().getIntExtra("project_id", 0);
        mRequestCode = getIntent().getIntExtra("request_code", 0);
        // getSerializableExtra returns null when the caller sent no "select_result", and the cast
        // is unchecked.
        mProjectStateBeans = (List<ProjectStateBean>) getIntent().getSerializableExtra("select_result");
        title = getIntent().getStringExtra("title");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A tapped project state goes back under "project_state", then the activity finishes so
        // the caller receives it at once.
        viewModel.projectStateClick.observe(this, new Observer<ProjectStateBean>() {
            @Override
            public void onChanged(@Nullable ProjectStateBean projectStateBean) {
                Intent intent = new Intent();
                intent.putExtra("project_state", projectStateBean);
                // Without a request code the result is reported with 117
                if (mRequestCode == 0) {
                    setResult(117, intent);
                } else {
                    setResult(mRequestCode, intent);
                }
                finish();
            }
        });

        viewModel.industryClick.observe(this, new Observer<IndustryBean>() {
            @Override
            public void onChanged(@Nullable IndustryBean projectStateBean) {
                Intent intent = new Intent();
                // Industry picks use mRequestCode as given, with no fallback when it is 0, unlike
                // the project state branch.
                intent.putExtra("industry_1_type", projectStateBean);
                setResult(mRequestCode, intent);
                finish();
            }
        });
        // An empty page only ends the refresh animation, while loadedEvent below ends the
        // load-more animation.
        viewModel.emptyPageEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.loadedEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // After a refresh (page 1), the first load-more requests page 2 and the next one page 3.
        pageNo++;
        // The caller's request code goes to the view model with the page, and the flag is false
        // here where onRefresh passes true.
        viewModel.getDataByPage(mRequestCode, pageNo, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        viewModel.getDataByPage(mRequestCode, pageNo, true);
    }

    @Override
    public SelectItemViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(SelectItemViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_item_page;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}
