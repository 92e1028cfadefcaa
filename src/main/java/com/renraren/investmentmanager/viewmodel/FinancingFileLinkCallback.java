/*
 * Wraps another ActionCallback and calls it with null only once a Boolean true result arrives
 * through the one-argument call.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ActionCallback;

public final class FinancingFileLinkCallback implements ActionCallback {
    public final ActionCallback callback;

    public FinancingFileLinkCallback(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void call(Object obj) {
        // Comparing against Boolean.TRUE makes false and null both skip the wrapped call, while a
        // non-Boolean argument fails at the cast.
        if (Boolean.TRUE.equals((Boolean) obj)) {
            this.callback.call(null);
        }
    }

    @Override
    public void call(Object obj, Throwable th) {
        CallbackUtil.invokeCallback(this, obj, th);
    }
}
