/*
 * Shows an account-cancellation confirmation dialog whose confirm button stays locked until a
 * countdown ends. An RxJava interval ticks once per second on the main thread, updating the
 * confirm label and setting isCanClick when the countdown reaches zero. Taps on confirm before
 * then are ignored; after it, the dialog closes and the view model's checkHasOwerOrg runs.
 * Dismissing the dialog, or destroying the activity, disposes the timer and resets the flag, so
 * each new dialog starts locked again.
 */
package com.renraren.investmentmanager.view.activitys.home;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.viewmodel.AccountManagerViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import unnamed.AccountManagerBinding;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AccountManagerActivity extends XBaseActivity<AccountManagerBinding, AccountManagerViewModel> {
    /* 是否可点击 */
    boolean isCanClick = false;
    /**
     * Holds the timer of the most recently opened dialog; each tap on the cancel button replaces
     * it with a new subscription.
     */
    private Disposable subscribe;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LikeIOSDialog dialog = new LikeIOSDialog(AccountManagerActivity.this, R.layout.dialog_account_cancellation);
                TextView textView = (TextView) dialog.getView().findViewById(R.id.tv_yes);
                // The label starts at 5 seconds before the first tick arrives, one second later.
                textView.setText(String.format(ResourceUtils.getStringById(R.string._确定注销)+" %ds", 5));
                subscribe = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(@NonNull Long aLong) {
                                // The interval emits 0, 1, 2… one second apart, so the label reads
                                // 4s, 3s, 2s, 1s, and at the fifth tick (aLong = 4) during is 0,
                                // about five seconds after the dialog opened.
                                int during = (int) (4 - aLong);
                                if (during > 0) {
                                    textView.setText(String.format(ResourceUtils.getStringById(R.string._确定注销)+" %ds", during));
                                } else {
                                    // The interval keeps emitting after this point, so this branch
                                    // runs again every second until the subscription is disposed.
                                    isCanClick = true;
                                    textView.setText(ResourceUtils.getStringById(R.string._确定注销));
                                }
                            }
                        });
                dialog.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        int id = view.getId();
                        if (id == R.id.tv_yes) {
                            // Returning without dismissing keeps the dialog open while the
                            // countdown is still running.
                            if (!isCanClick) {
                                return;
                            }
                            dialog.dismiss();
                            viewModel.checkHasOwerOrg();
                        } else if (id == R.id.tv_no) {
                            dialog.dismiss();
                        }
                    }
                });
                dialog.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        // Disposing here stops the ticks from updating a label that is no longer
                        // shown.
                        if (null != subscribe) {
                            subscribe.dispose();
                        }
                        isCanClick = false;
                    }
                });
                dialog.show(Gravity.CENTER);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Covers the case where the activity is destroyed while the dialog and its timer are still
        // live.
        if (null != subscribe) {
            subscribe.dispose();
        }
        super.onDestroy();
    }

    @Override
    public AccountManagerViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(AccountManagerViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_manager;
    }
}
