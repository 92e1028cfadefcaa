/*
 * Turns a Boolean permission result into a call to
 * RecentlyViewModel.onCheckFileUploadPermissionResult, along with the callback given at
 * construction.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ActionCallback;

public final class RecentlyUploadPermissionCallback implements ActionCallback {
    public final ActionCallback callback;

    public RecentlyUploadPermissionCallback(ActionCallback callback) {
        this.callback = callback;
    }

    /**
     * The result is cast to Boolean; null reaches the handler as is, and any other type throws
     * ClassCastException.
     */
    @Override // com.renraren.investmentmanager.utils.ActionCallback
    public final void call(Object obj) {
        RecentlyViewModel.onCheckFileUploadPermissionResult(this.callback, (Boolean) obj);
    }

    /**
     * The result-and-error form goes to CallbackUtil.invokeCallback with this instance.
     */
    @Override // com.renraren.investmentmanager.utils.ActionCallback
    public void call(Object obj, Throwable throwable) {
        CallbackUtil.invokeCallback(this, obj, throwable);
    }
}
