package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

/**
 * Forwards a Boolean result to the wrapped callback, as the permission callback in
 * FinancingFileViewModel.checkFileDeletePermission does. Any other type fails the cast.
 */
public final class FileDeletePermissionCallback
implements ActionCallback {
    public final ActionCallback callback;

    public FileDeletePermissionCallback(ActionCallback actionCallback) {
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
