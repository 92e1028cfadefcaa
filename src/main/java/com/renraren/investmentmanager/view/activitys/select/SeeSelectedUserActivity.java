/*
 * Shows the selected users by handing the header, list and footer views to the view model, which
 * fills them.
 */
package com.renraren.investmentmanager.view.activitys.select;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.viewmodel.SeeSelectedUserViewModel;

import unnamed.ActivitySeeSelectedBinding;

public class SeeSelectedUserActivity extends XBaseActivity<ActivitySeeSelectedBinding, SeeSelectedUserViewModel> {
    @Override
    public void initData() {
        super.initData();
        // Unlike the new-selection screen, this one keeps the header visible and gives it to the
        // view model.
        this.viewModel.setAdapter(this.binding.headerView, this.binding.userListView, this.binding.footerView);
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_see_selected;
    }

    @Override
    public SeeSelectedUserViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(SeeSelectedUserViewModel.class);
    }
}
