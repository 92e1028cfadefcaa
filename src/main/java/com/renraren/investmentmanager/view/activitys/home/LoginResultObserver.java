/*
 * Closes the login screen whenever the observed event fires.
 */
package com.renraren.investmentmanager.view.activitys.home;

import androidx.lifecycle.Observer;

/**
 * finishEvent：关闭登录页
 */
class LoginResultObserver implements Observer<Void> {
    final LoginActivity activity;

    LoginResultObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Void unused) {
        activity.finish();
    }
}
