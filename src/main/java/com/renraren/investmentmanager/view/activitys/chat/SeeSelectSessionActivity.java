/*
 * Lists the sessions already chosen for forwarding; the view model fills the list and footer
 * views.
 */
package com.renraren.investmentmanager.view.activitys.chat;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.viewmodel.SeeSelectedUserViewModel;

import unnamed.ActivitySeeSelectedBinding;

/**
 * 转发时查看已选的会话，点一条即取消选择（直接改 SelectionManager 的已选会话），确定关闭
 */
public class SeeSelectSessionActivity extends XBaseActivity<ActivitySeeSelectedBinding, SeeSelectedUserViewModel> {

    @Override
    public void initData() {
        super.initData();
        // The header is hidden before loading, so only the list and footer show.
        binding.headerView.setVisibility(View.GONE);
        // Both views are handed over so the view model can fill them directly.
        viewModel.loadSelectSession(binding.userListView, binding.footerView);
    }

    @Override
    public SeeSelectedUserViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(SeeSelectedUserViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_see_selected;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}
