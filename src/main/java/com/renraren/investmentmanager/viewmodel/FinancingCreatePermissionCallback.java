/*
 * Gates a wrapped ActionCallback on a Boolean permission result and calls it with null when the
 * result is true.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ActionCallback;

public final class FinancingCreatePermissionCallback implements ActionCallback {
    public final ActionCallback callback;

    public FinancingCreatePermissionCallback(ActionCallback callback) {
        this.callback = callback;
    }

    /**
     * Unboxing needs a non-null Boolean: null throws NullPointerException, and false skips the
     * wrapped callback.
     */
    @Override // com.renraren.investmentmanager.utils.ActionCallback
    public final void call(Object obj) {
        if ((Boolean) obj) {
            this.callback.call(null);
        }
    }

    /**
     * The result-and-error form goes to CallbackUtil.invokeCallback with this instance.
     */
    @Override // com.renraren.investmentmanager.utils.ActionCallback
    public void call(Object obj, Throwable throwable) {
        CallbackUtil.invokeCallback(this, obj, throwable);
    }
}
