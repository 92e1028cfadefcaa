/*
 * When the event fires, shows a centred dialog saying the account is frozen and that resetting the
 * password unfreezes it. Confirming opens the screen that sends a password-recovery code.
 */
package com.renraren.investmentmanager.view.activitys.home;

import android.view.Gravity;

import androidx.lifecycle.Observer;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.ResourceUtils;

/**
 * 密码需要重置（或账号冻结）：确认后进入找回密码
 */
class LoginPwdObserver implements Observer<Void> {
    final LoginActivity activity;

    LoginPwdObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Void unused) {
        LikeIOSDialog dialog = new LikeIOSDialog(activity, R.layout.dialog_edit_password);
        dialog.setTitle(ResourceUtils.getStringById(R.string.your_account_has_been_frozen__please_reset_the_password_to_unfreeze_the_account));
        dialog.setOnClickListener((d, view) -> {
            // Any click in the dialog closes it first. Only the tv_yes view then goes on to
            // password recovery, and every other view just closes the dialog.
            d.dismiss();
            if (view.getId() == R.id.tv_yes) {
                activity.startActivity(SendGetPassWordCodeActivity.class);
            }
        });
        dialog.show(Gravity.CENTER);
    }
}
