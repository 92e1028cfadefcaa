/*
 * Runs the wrapped callback with null only when the result is a true Boolean. The null test comes
 * before unboxing, so both null and false skip the callback without an exception.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class SearchRenamePermissionCallback implements ActionCallback {
    public final ActionCallback callback;

    public SearchRenamePermissionCallback(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void call(Object value) {
        if (value != null && (Boolean)value) {
            this.callback.call(null);
        }
    }

    @Override
    public void call(Object value, Throwable error) {
        CallbackUtil.invokeCallback(this, value, error);
    }
}
