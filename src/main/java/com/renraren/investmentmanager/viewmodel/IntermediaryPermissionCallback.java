/*
 * Wraps another ActionCallback and calls it with null only once a Boolean true result arrives
 * through the one-argument call.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ActionCallback;

public final class IntermediaryPermissionCallback implements ActionCallback {
    public final ActionCallback callback;

    public IntermediaryPermissionCallback(ActionCallback actionCallback) {
        this.callback = actionCallback;
    }

    @Override
    public final void call(Object obj) {
        // The argument is unboxed here, so a null argument throws NullPointerException, while
        // false simply skips the wrapped call.
        if ((Boolean) obj) {
            this.callback.call(null);
        }
    }

    @Override
    public void call(Object obj, Throwable th) {
        CallbackUtil.invokeCallback(this, obj, th);
    }
}
