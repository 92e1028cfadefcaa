/*
 * Hosts the account-cancellation screen: its confirm button hands the request to the view model's
 * doCancelAccount. The view model is created through the shared RenrarenViewModelFactory and
 * scoped to this activity by ViewModelProviders.
 */
package com.renraren.investmentmanager.view.activitys.home;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.viewmodel.CancelAccountViewModel;

import unnamed.CancelAccountBinding;

public class CancelAccountActivity extends XBaseActivity<CancelAccountBinding, CancelAccountViewModel> {
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every tap is passed straight to the view model, without checks in the activity.
                viewModel.doCancelAccount();
            }
        });
    }

    @Override
    public CancelAccountViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(CancelAccountViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cancel_account;
    }
}
