/*
 * Bridges an ActionCallback result to SimpleFileDialog's static delete-permission handler, casting
 * the Object argument to Boolean and passing it along with the wrapped callback.
 */
package com.renraren.investmentmanager.ui.dialog;

import com.renraren.investmentmanager.utils.ActionCallback;

// Lambda call peer.
public final class CheckDeletePermissionCallback implements ActionCallback {
    public final ActionCallback callback;

    public CheckDeletePermissionCallback(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void call(Object param) {
        SimpleFileDialog._lambda$checkDeletePermission$11(callback, (Boolean) param);
    }
}
