package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

/**
 * Forwards a Boolean result and the wrapped callback to
 * IntermediaryViewModel._lambda$checkFileUploadPermission$1. Any other type fails the cast.
 */
public final class FileUploadPermissionCallback
implements ActionCallback {
    public final ActionCallback callback;

    public FileUploadPermissionCallback(ActionCallback actionCallback) {
        this.callback = actionCallback;
    }

    @Override
    public final void call(Object object) {
        if ((Boolean)object) {
            this.callback.call(null);
        }
    }

    @Override
    public void call(Object object, Throwable throwable) {
        CallbackUtil.invokeCallback(this, object, throwable);
    }
}
