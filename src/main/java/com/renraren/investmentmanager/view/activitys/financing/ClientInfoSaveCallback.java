package com.renraren.investmentmanager.view.activitys.financing;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

/**
 * Passes a single-argument callback result to the activity's captureImage. A non-null argument
 * fails the Void cast, so only null gets through.
 */
public final class ClientInfoSaveCallback implements ActionCallback {
    public final FinancingClientInfoActivity activity;

    public ClientInfoSaveCallback(FinancingClientInfoActivity financingClientInfoActivity) {
        this.activity = financingClientInfoActivity;
    }

    @Override
    public final void call(Object obj) {
        this.activity.captureImage((Void) obj);
    }

    @Override
    public void call(Object t, Throwable error) {
        // The two-argument form is handed to CallbackUtil together with this callback.
        CallbackUtil.invokeCallback(this, t, error);
    }
}
