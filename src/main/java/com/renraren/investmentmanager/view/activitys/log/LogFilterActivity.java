package com.renraren.investmentmanager.view.activitys.log;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.log.FilterLog;
import com.renraren.investmentmanager.utils.IntentDataRegistry;
import com.renraren.investmentmanager.viewmodel.LogFilterViewModel;

import unnamed.ActivityLogFilterBinding;

/**
 * 项目日志筛选：当前条件由 IntentDataRegistry 的 "INIT_FLAG" 传入，确定后以 11111 返回新条件
 */
public class LogFilterActivity extends XBaseActivity<ActivityLogFilterBinding, LogFilterViewModel> {

    private FilterLog initFilter;

    @Override
    public void initParam() {
        super.initParam();
        int key = getIntent().getIntExtra("INIT_FLAG", -1);
        initFilter = IntentDataRegistry.retrieve(key, FilterLog.class);
    }

    @Override
    public void initData() {
        super.initData();
        // 第一次筛选时没有已有条件
        if (initFilter != null) {
            viewModel.initData(initFilter);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public LogFilterViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(LogFilterViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_project_log_filter;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}
