/*
 * Adapts ActionCallback so that a single-value call opens the given activity's local file picker,
 * while the two-argument call is passed on to CallbackUtil.invokeCallback.
 */
package com.renraren.investmentmanager.view.activitys.financing;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class LocalFileUploadCallback implements ActionCallback {
    public final FinancingClientInfoActivity activity;

    public LocalFileUploadCallback(FinancingClientInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object value) {
        this.activity.pickLocalFile((Void) value);
    }

    @Override
    public void call(Object value, Throwable error) {
        CallbackUtil.invokeCallback(this, value, error);
    }


}
