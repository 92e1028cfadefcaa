/*
 * Gates a wrapped ActionCallback on a Boolean permission result and fires it with null only when
 * the result is true.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ActionCallback;

public final class CrmRestorePermissionCallback implements ActionCallback {
    public final ActionCallback callback;

    public CrmRestorePermissionCallback(ActionCallback callback) {
        this.callback = callback;
    }

    /**
     * Boolean.TRUE.equals treats null and false alike, so both skip the wrapped callback without
     * throwing.
     */
    @Override // com.renraren.investmentmanager.utils.ActionCallback
    public final void call(Object obj) {
        if (Boolean.TRUE.equals((Boolean) obj)) {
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
