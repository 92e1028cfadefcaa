/*
 * Wraps another ActionCallback and calls it with null only once a Boolean true result arrives
 * through the one-argument call.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ActionCallback;

public final class RelevancePaperPermissionCallback implements ActionCallback {
    public final ActionCallback callback;

    public RelevancePaperPermissionCallback(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void call(Object obj) {
        // Boolean.TRUE.equals lets false and null both skip the call, and the wrapped callback
        // always receives null, never the flag itself.
        if (Boolean.TRUE.equals((Boolean) obj)) {
            this.callback.call(null);
        }
    }

    @Override
    public void call(Object obj, Throwable th) {
        CallbackUtil.invokeCallback(this, obj, th);
    }
}
