/*
 * Drives the login screen. Both credential fields get a space-dropping filter, a length cap and
 * the shared login filter, and permissions are requested through a callback once data is
 * initialised. initViewObservable wires view-model events to observers. It also merges the two
 * text streams with combineLatest, so each edit to either field re-evaluates both inputs and feeds
 * the result to a subscriber.
 */
package com.renraren.investmentmanager.view.activitys.home;

import android.annotation.SuppressLint;
import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.viewmodel.LoginViewModel;

import io.reactivex.Observable;

import unnamed.LoginBinding;
import com.jakewharton.rxbinding2.widget.RxTextView;

/**
 * Silences the lint warning for the combineLatest subscription, whose returned Disposable is not
 * kept.
 */
@SuppressLint("CheckResult")
public class LoginActivity extends XBaseActivity<LoginBinding, LoginViewModel> {

    protected InputFilter inputFilter = new LoginInputFilter(this);

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public LoginViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(LoginViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        // The user name is capped at 100 characters and the password at 18.
        setEditTextInhibitInputSpace(100, binding.userNameInput);
        setEditTextInhibitInputSpace(18, binding.userPwdInput);
        checkPermissions(new LoginPermissionCallback(this));
    }

    /**
     * 限制信息输入
     * @param num 长度限制
     * @param etInput EditText
     */
    private void setEditTextInhibitInputSpace(int num, EditText etInput) {
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            // Only an insertion that is exactly one space is dropped. Typing "a b" key by key
            // loses the space, but pasting "a b" inserts it whole because the source is the full
            // pasted text. Returning null keeps the input unchanged.
            if (source.equals(" "))
                return "";
            return null;
        };
        // setFilters replaces any filters already on the field, so the space filter, length cap
        // and shared filter must all be listed together here.
        etInput.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(num), inputFilter});
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.loginSuccessEvent.observe(this, new LoginNameObserver(this));
        viewModel.showDialogEvent.observe(this, new LoginPwdObserver(this));

        Observable userNameObservable = RxTextView.textChanges(binding.userNameInput);
        Observable userPwdObservable = RxTextView.textChanges(binding.userPwdInput);

        // combineLatest waits until both streams have emitted. textChanges emits the current text
        // on subscription, so the first combined value arrives immediately.
        Observable.combineLatest(userNameObservable, userPwdObservable, new LoginCombineFunction(this))
                .subscribe(new LoginEnableSubscriber(this));

        viewModel.finishEvent.observe(this, new LoginResultObserver(this));
    }
}
