/*
 * Hands the wrapped callback and the Boolean result to the static
 * PersonViewModel.onUploadPermissionResult. This class adds no condition of its own and keeps no
 * state beyond the callback.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class PersonUploadPermissionCallback implements ActionCallback {
    public final ActionCallback callback;

    public PersonUploadPermissionCallback(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void call(Object value) {
        PersonViewModel.onUploadPermissionResult(this.callback, (Boolean)value);
    }

    @Override
    public void call(Object value, Throwable error) {
        CallbackUtil.invokeCallback(this, value, error);
    }
}
