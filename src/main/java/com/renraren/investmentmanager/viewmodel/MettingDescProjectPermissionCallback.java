/*
 * Runs the wrapped callback with null only when the Boolean result is true. Because the value is
 * unboxed, it must be a non-null Boolean, and false skips the callback.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class MettingDescProjectPermissionCallback implements ActionCallback {
    public final ActionCallback callback;

    public MettingDescProjectPermissionCallback(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void call(Object value) {
        if ((Boolean)value) {
            this.callback.call(null);
        }
    }

    @Override
    public void call(Object value, Throwable error) {
        CallbackUtil.invokeCallback(this, value, error);
    }
}
