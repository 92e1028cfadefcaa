package com.renraren.investmentmanager.view.activitys.home;

import androidx.lifecycle.Observer;

/**
 * Logged in: the main screen opens and the login screen closes.
 */
class LoginNameObserver implements Observer<Boolean> {
    final LoginActivity activity;

    LoginNameObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean value) {
        activity.startActivity(MainActivity.class);
        activity.finish();
    }
}
