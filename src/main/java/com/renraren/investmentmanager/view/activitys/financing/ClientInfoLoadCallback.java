package com.renraren.investmentmanager.view.activitys.financing;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

/**
 * Passes a single-argument callback result to the activity's showRenameDialog. A non-null argument
 * fails the Void cast, so only null gets through.
 */
public final class ClientInfoLoadCallback implements ActionCallback {
    public final FinancingClientInfoActivity activity;

    public ClientInfoLoadCallback(FinancingClientInfoActivity financingClientInfoActivity) {
        this.activity = financingClientInfoActivity;
    }

    @Override
    public final void call(Object obj) {
        this.activity.showRenameDialog((Void) obj);
    }

    @Override
    public void call(Object t, Throwable error) {
        // The two-argument form is handed to CallbackUtil together with this callback.
        CallbackUtil.invokeCallback(this, t, error);
    }
}
