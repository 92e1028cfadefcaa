package com.renraren.investmentmanager.view.activitys.home;

import androidx.lifecycle.Observer;

/**
 * countDownEvent is what Back fires on the sign-up screen; the screen closes here.
 */
class RegisterAgreementObserver implements Observer<Void> {
    final RegisterActivity activity;

    RegisterAgreementObserver(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Void v) {
        activity.finish();
    }
}
