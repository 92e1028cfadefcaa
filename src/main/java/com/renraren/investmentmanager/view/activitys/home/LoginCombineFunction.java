package com.renraren.investmentmanager.view.activitys.home;

import android.text.TextUtils;

import io.reactivex.functions.BiFunction;

/**
 * Login is possible only while both the user name and the password are filled in.
 */
class LoginCombineFunction implements BiFunction<CharSequence, CharSequence, Boolean> {
    final LoginActivity activity;

    LoginCombineFunction(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public Boolean apply(CharSequence userName, CharSequence password) {
        return !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password);
    }
}
