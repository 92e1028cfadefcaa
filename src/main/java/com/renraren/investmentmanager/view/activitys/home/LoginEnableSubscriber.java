/*
 * Applies each flag it receives to the login button, so true enables the button and false disables
 * it.
 */
package com.renraren.investmentmanager.view.activitys.home;

import io.reactivex.functions.Consumer;

/**
 * 登录按钮随输入启用或禁用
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
