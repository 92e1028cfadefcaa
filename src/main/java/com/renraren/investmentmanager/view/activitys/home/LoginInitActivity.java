/*
 * Shows the activity_login_init layout and closes itself as soon as initData runs.
 * LoginHolderActivity starts it for result, so closing it hands control back to that activity's
 * onActivityResult, which opens the main screen.
 */
package com.renraren.investmentmanager.view.activitys.home;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.viewmodel.LoginInitViewModel;

import unnamed.ActivityLoginInitBinding;

public class LoginInitActivity extends XBaseActivity<ActivityLoginInitBinding, LoginInitViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_init;
    }

    @Override
    public int initVariableId() {
        // data binding variable id
        return 32;
    }

    @Override
    public void initData() {
        super.initData();
        // Called right after the base initialization, so the screen closes without waiting for any
        // user input.
        finish();
    }


    @Override
    public LoginInitViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(LoginInitViewModel.class);
    }



}
