/*
 * Combines the latest user name and password into one flag for the login screen, which is true
 * only when both fields hold text.
 */
package com.renraren.investmentmanager.view.activitys.home;

import android.text.TextUtils;

import io.reactivex.functions.BiFunction;

/**
 * 账号与密码都已填写时才可登录
 */
class LoginCombineFunction implements BiFunction<CharSequence, CharSequence, Boolean> {
    final LoginActivity activity;

    LoginCombineFunction(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public Boolean apply(CharSequence userName, CharSequence password) {
        // TextUtils.isEmpty treats null and zero length alike, so a null or blank field gives
        // false.
        return !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password);
    }
}
