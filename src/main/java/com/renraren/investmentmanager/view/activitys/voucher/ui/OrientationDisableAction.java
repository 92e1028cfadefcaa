/*
 * Stateless callback that switches off the OrientationEventListener it receives as its result; the
 * private constructor leaves INSTANCE as the only shared object, since no fields vary between
 * uses.
 */
package com.renraren.investmentmanager.view.activitys.voucher.ui;

import android.view.OrientationEventListener;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class OrientationDisableAction implements ActionCallback {
    public static final OrientationDisableAction INSTANCE = new OrientationDisableAction();

    private OrientationDisableAction() {
    }

    /**
     * The result must be an OrientationEventListener, or the cast throws.
     */
    @Override
    public final void call(Object result) {
        ((OrientationEventListener) result).disable();
    }

    @Override
    public void call(Object result, Throwable error) {
        // Forwards itself, the result and the error to CallbackUtil.invokeCallback.
        CallbackUtil.invokeCallback(this, result, error);
    }
}
