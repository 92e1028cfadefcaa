/*
 * Shows the registration screen. The agreement line is rendered from HTML, and the same
 * countDownEvent is observed here and fired from the back button, which ties back navigation to
 * its observer.
 */
package com.renraren.investmentmanager.view.activitys.home;

import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.text.Html;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.viewmodel.RegisterViewModel;

import unnamed.RegisterBinding;

public class RegisterActivity extends XBaseActivity<RegisterBinding, RegisterViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initData() {
        super.initData();
        // Html.fromHtml colours the bracketed agreement title #0062ff and leaves the leading
        // sentence in the default text colour.
        binding.agreementText.setText(Html.fromHtml("点击注册表示您已阅读并同意<font color='#0062ff'>《用户协议》</font>"));
    }

    @Override
    public RegisterViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(RegisterViewModel.class);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.countDownEvent.observe(this,new RegisterAgreementObserver(this));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the back button does not close the screen here.
        // Whatever happens next is up to the observer of countDownEvent.
        viewModel.countDownEvent.call();
    }
}
