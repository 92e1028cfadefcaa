package com.renraren.investmentmanager.view.activitys.home;

import io.reactivex.functions.Consumer;

/**
 * Enables the login button from the combined state of the two inputs.
 */
class LoginEnableSubscriber implements Consumer<Boolean> {
    final LoginActivity activity;

    LoginEnableSubscriber(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean enabled) {
        activity.binding.loginBtn.setEnabled(enabled);
    }
}
