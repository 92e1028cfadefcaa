package com.renraren.investmentmanager.view.activitys.home;

import androidx.lifecycle.Observer;

/**
 * The login was refused: the password input is cleared for a new try.
 */
class LoginPwdObserver implements Observer<Void> {
    final LoginActivity activity;

    LoginPwdObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Void value) {
        activity.binding.userPwdInput.setText("");
    }
}
