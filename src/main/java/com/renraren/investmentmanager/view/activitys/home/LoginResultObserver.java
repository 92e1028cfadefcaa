package com.renraren.investmentmanager.view.activitys.home;

import androidx.lifecycle.Observer;

/**
 * finishEvent closes the login screen.
 */
class LoginResultObserver implements Observer<Void> {
    final LoginActivity activity;

    LoginResultObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Void value) {
        activity.finish();
    }
}
