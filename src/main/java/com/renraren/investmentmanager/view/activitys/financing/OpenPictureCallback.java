/*
 * Adapts ActionCallback so that a single-value call runs pickPicture on the given activity; the
 * value must be null. The two-argument call is passed on to CallbackUtil.invokeCallback.
 */
package com.renraren.investmentmanager.view.activitys.financing;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class OpenPictureCallback implements ActionCallback {
    public final FinancingClientInfoActivity activity;

    public OpenPictureCallback(FinancingClientInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object value) {
        this.activity.pickPicture((Void) value);
    }

    @Override
    public void call(Object value, Throwable error) {
        CallbackUtil.invokeCallback(this, value, error);
    }
}
