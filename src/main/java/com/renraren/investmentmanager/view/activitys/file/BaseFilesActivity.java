/*
 * Base for file-list screens that page through files with a SmartRefreshLayout. Subclasses do the
 * actual loading in the no-argument onRefresh and onLoadMore, which the layout's listener
 * callbacks forward to, and must pass their layout to initSmartLayout. The view model's openEvent,
 * createSuccessEvent and deleteEvent then end a refresh, start a new refresh or end a load-more on
 * that stored layout.
 */
package com.renraren.investmentmanager.view.activitys.file;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.viewmodel.FileOperationViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public abstract class BaseFilesActivity<V extends ViewDataBinding, VM extends FileOperationViewModel> extends XBaseActivity<V, VM> implements OnLoadMoreListener, OnRefreshListener {
    /**
     * Shared ids and title filled in by subclasses. mTitle must be set before initData runs so
     * that setTitleText receives it.
     */
    protected int mProjectId, mParentId;
    protected String mTitle, auditProjectId;
    /**
     * Kept by initSmartLayout for the event observers; it is null until that method has been
     * called.
     */
    private SmartRefreshLayout refreshLayout;

    /**
     * 加载文件列表
     */
    protected abstract void onRefresh();

    /**
     * 加载文件列表－更多
     */
    protected abstract void onLoadMore();

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText(mTitle);
    }
    /**
     * 初始化刷新加载
     */
    protected void initSmartLayout(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setDragRate(0.5f);
        refreshLayout.setReboundDuration(300);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableOverScrollBounce(true);
        // Turns off load-more while the list is shorter than the screen, so a short first page
        // does not at once trigger onLoadMore.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        // Starts the first load at once through the refresh listener, which calls the subclass
        // onRefresh.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.openEvent.observe(this, v -> refreshLayout.finishRefresh());
        viewModel.createSuccessEvent.observe(this, v -> refreshLayout.autoRefresh());
        viewModel.deleteEvent.observe(this, v -> refreshLayout.finishLoadMore());
    }
    /**
     * Both listener callbacks drop the layout argument and call the subclass hooks, so subclasses
     * need no SmartRefreshLayout types.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        onLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh();
    }
}
