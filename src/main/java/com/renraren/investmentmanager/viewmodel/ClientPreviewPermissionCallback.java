/*
 * Turns a Boolean permission result into a call to ClientFilesViewModel.handlePreviewPermission,
 * along with the callback given at construction.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ActionCallback;

public final class ClientPreviewPermissionCallback implements ActionCallback {
    public final ActionCallback callback;

    public ClientPreviewPermissionCallback(ActionCallback callback) {
        this.callback = callback;
    }

    /**
     * The result is cast to Boolean, so a value of any other type throws ClassCastException before
     * the handler runs; null reaches it as is.
     */
    @Override // com.renraren.investmentmanager.utils.ActionCallback
    public final void call(Object obj) {
        ClientFilesViewModel.handlePreviewPermission(this.callback, (Boolean) obj);
    }

    /**
     * The result-and-error form goes to CallbackUtil.invokeCallback with this instance.
     */
    @Override // com.renraren.investmentmanager.utils.ActionCallback
    public void call(Object obj, Throwable throwable) {
        CallbackUtil.invokeCallback(this, obj, throwable);
    }
}
