/*
 * Callback that casts its result to Bundle and passes it to handler.handleBundle; the two-argument
 * form delegates to CallbackUtil.invokeCallback with itself.
 */
package com.renraren.investmentmanager.view.activitys.home;

import android.os.Bundle;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class WatermarkBundleCallback implements ActionCallback {
    public final BundleHandler handler;

    public WatermarkBundleCallback(BundleHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void call(Object result) {
        // A result that is not a Bundle throws ClassCastException.
        handler.handleBundle((Bundle) result);
    }

    @Override
    public void call(Object result, Throwable error) {
        CallbackUtil.invokeCallback(this, result, error);
    }
}
