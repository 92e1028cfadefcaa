/*
 * Gates a follow-up on a Boolean result: the wrapped callback is called with null only when the
 * value equals Boolean.TRUE, while false or null leaves it uncalled.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class SearchAllProjectUserPermissionCallback implements ActionCallback {
    public final ActionCallback callback;

    public SearchAllProjectUserPermissionCallback(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void call(Object value) {
        if (Boolean.TRUE.equals((Boolean)value)) {
            this.callback.call(null);
        }
    }

    @Override
    public void call(Object value, Throwable error) {
        CallbackUtil.invokeCallback(this, value, error);
    }
}
