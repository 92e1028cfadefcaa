/*
 * Screen for choosing project-log filters. It takes the current filter from IntentDataRegistry,
 * passes it to the view model, and shows in each row whatever the view model publishes for that
 * field. Activity results are passed on to the view model unchanged.
 */
package com.renraren.investmentmanager.view.activitys.log;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.log.FilterLog;
import com.renraren.investmentmanager.utils.IntentDataRegistry;
import com.renraren.investmentmanager.viewmodel.LogFilterViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityLogFilterBinding;

/**
 * 项目日志筛选：当前条件由 IntentDataRegistry 的 "INIT_FLAG" 传入，确定后以 11111 返回新条件
 */
public class LogFilterActivity extends XBaseActivity<ActivityLogFilterBinding, LogFilterViewModel> {

    private FilterLog initFilter;

    @Override
    public void initParam() {
        super.initParam();
        // A missing extra gives the key -1, and initFilter can then be null, which initData allows
        // for.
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
    public void initViewObservable() {
        super.initViewObservable();
        // Each row shows what was picked for it; a reset clears them.
        viewModel.senderSelection.observe(this, it -> binding.filterSendUser.setText(names(it)));
        // A null selection clears the row's text.
        viewModel.projectSelection.observe(this, it -> binding.filterProject.setText(it == null ? null : it.name));
        viewModel.stateSelection.observe(this, it -> binding.filterLogState.setText(it == null ? null : it.name));
        viewModel.departmentSelection.observe(this, it -> binding.filterDepartment.setText(it == null ? null : it.name));
        viewModel.commenterSelection.observe(this, it -> binding.filterLogCommenter.setText(names(it)));
        viewModel.recipientSelection.observe(this, it -> binding.filterLogReceiver.setText(names(it)));
    }

    /** The picked members and departments, by name. */
    private static String names(FilterLog.DeptAndMemberWrapper selection) {
        List<String> names = new ArrayList<>();
        if (selection != null) {
            for (MemberListBean.MembersBean member : selection.selectMembers) {
                names.add(member.name);
            }
            for (MemberListBean.DeptsBean dept : selection.selectDepts) {
                names.add(dept.deptName);
            }
        }
        return TextUtils.join("、", names);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The view model receives every result after the base class has handled it, whatever the
        // request code.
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
