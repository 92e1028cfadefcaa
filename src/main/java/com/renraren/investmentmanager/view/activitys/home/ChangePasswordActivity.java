/*
 * Collects a new password and its confirmation for the account identified by the user name, SMS
 * code and area code passed as intent extras. initParam reads the extras and initData hands them
 * to the view model through setData, so initParam must run first or the view model receives nulls.
 * Two text-change streams show each field's clear icon only while that field has text.
 */
package com.renraren.investmentmanager.view.activitys.home;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.viewmodel.SendGetPassWordCodeViewModel;

import unnamed.ChangePasswordBinding;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;

public class ChangePasswordActivity extends XBaseActivity<ChangePasswordBinding, SendGetPassWordCodeViewModel> {
    /**
     * Read from "USER_NAME", "sms_code" and "area_code" in initParam; any missing extra stays null
     * and is passed on as null.
     */
    private String mUserName;
    private String mSmsCode;
    private String areaCode;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // RxTextView.textChanges emits the current text as soon as it is subscribed, so the clear
        // icon starts in the right state, hidden while the field is empty.
        RxTextView.textChanges(binding.passwordEdit).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                binding.clearPasswordView.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.GONE);

            }
        });
        // Same rule for the confirmation field and its own clear icon, independent of the password
        // field.
        RxTextView.textChanges(binding.confirmEdit).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                binding.clearConfirmView.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.GONE);

            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        mUserName = getIntent().getStringExtra("USER_NAME");
        mSmsCode = getIntent().getStringExtra("sms_code");
        areaCode=getIntent().getStringExtra("area_code");
    }

    @Override
    public void initData() {
        super.initData();
        // Passes the three values read in initParam to the view model.
        viewModel.setData(mUserName,mSmsCode,areaCode);
    }

    @Override
    public SendGetPassWordCodeViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SendGetPassWordCodeViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_change_password;
    }
}
