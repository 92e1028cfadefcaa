/*
 * Shows a contact list with pull-to-refresh and paged loading, filtered by the type, project id
 * and customer id the launching intent supplies. initData sets up the refresh layout and calls
 * autoRefresh, which reaches onRefresh and loads page 1. The view model's refreshEvent and
 * loadMoreEvent stop the matching spinner, and completeEvent and refPre start a fresh refresh.
 */
package com.renraren.investmentmanager.view.activitys.audit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.viewmodel.ContactsViewModel;

import unnamed.ActivityContactsBinding;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 通讯录
 */
public class ContactsActivity extends XBaseActivity<ActivityContactsBinding, ContactsViewModel> implements OnLoadMoreListener, OnRefreshListener {
    public int projectId;
    public int customerId;
    /**
     * 当前的页面
     */
    public int page = 1;
    private String type;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_contacts;
    }

    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        // Load-more is enabled only for the "rd_my_client" type; TextUtils.equals gives false when
        // type is null.
        binding.refreshLayout.setEnableLoadMore(TextUtils.equals(type, "rd_my_client"));
        binding.refreshLayout.setDragRate(.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        binding.refreshLayout.setReboundDuration(300);//回弹动画时长（毫秒）
        binding.refreshLayout.setEnableAutoLoadMore(true);//是否启用列表惯性滑动到底部时自动加载更多
        binding.refreshLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);//是否启用越界拖动（仿苹果效果）
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);

    }

    @Override
    public void initData() {
        super.initData();

        //刷新控件的设置
        initSmartLayout();

        viewModel.setClientType(binding.clientTypeView);
        binding.refreshLayout.autoRefresh();


    }

    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        // Both ids fall back to -1 when the intent lacks them, and they are passed as-is to every
        // getDataInfo call.
        projectId = intent.getIntExtra("project_id", -1);
        customerId = intent.getIntExtra("customer_id", -1);
        type = intent.getStringExtra("type");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.refreshEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                //停止刷新
                binding.refreshLayout.finishRefresh();
            }
        });

        viewModel.completeEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                binding.refreshLayout.autoRefresh();

            }
        });

        viewModel.loadMoreEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                //停止加载
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public ContactsViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(this.getApplication())).get(ContactsViewModel.class);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request is sent, whatever the request's outcome.
        page += 1;
        viewModel.getDataInfo(page, false, type, projectId, customerId);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        // The true flag marks a refresh, as opposed to the false sent with a load-more.
        viewModel.getDataInfo(page, true, type, projectId, customerId);
    }

    /**
     * A refresh requested by the base class goes through autoRefresh, so it also resets the page
     * to 1 in onRefresh.
     */
    @Override
    public void refPre() {
        super.refPre();
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}
