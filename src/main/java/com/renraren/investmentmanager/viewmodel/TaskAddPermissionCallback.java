/*
 * Hands the wrapped callback and the Boolean result to the static TaskViewModel.callIfTrue. This
 * class applies no condition itself and keeps no state beyond the callback.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class TaskAddPermissionCallback implements ActionCallback {
    public final ActionCallback callback;

    public TaskAddPermissionCallback(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void call(Object value) {
        TaskViewModel.callIfTrue(this.callback, (Boolean)value);
    }

    @Override
    public void call(Object value, Throwable error) {
        CallbackUtil.invokeCallback(this, value, error);
    }
}
