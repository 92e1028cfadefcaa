/*
 * On a successful login result, marks the app as logged in, opens the main screen and closes the
 * login screen.
 */
package com.renraren.investmentmanager.view.activitys.home;

import androidx.lifecycle.Observer;

import com.renraren.investmentmanager.app.AppManager;

/**
 * 登录成功：记录登录并进入首页
 */
class LoginNameObserver implements Observer<Boolean> {
    final LoginActivity activity;

    LoginNameObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean success) {
        // Boolean.TRUE.equals copes with null, so a false or null result leaves the login screen
        // open.
        if (Boolean.TRUE.equals(success)) {
            AppManager.getInstance().updateAppState(true, null);
            activity.startActivity(MainActivity.class);
            // Finishing after the start keeps the login screen off the back stack, so Back from
            // the main screen does not return to it.
            activity.finish();
        }
    }
}
