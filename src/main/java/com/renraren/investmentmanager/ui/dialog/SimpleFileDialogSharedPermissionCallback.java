/*
 * Adapts an ActionCallback Boolean result to SimpleFileDialog's static shared-permission handler,
 * passing the callback stored at construction alongside the cast value.
 */
package com.renraren.investmentmanager.ui.dialog;

import com.renraren.investmentmanager.utils.ActionCallback;

// Lambda call peer.
public final class SimpleFileDialogSharedPermissionCallback implements ActionCallback {
    public final ActionCallback callback;

    public SimpleFileDialogSharedPermissionCallback(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void call(Object param) {
        SimpleFileDialog._lambda$checkFileSharedPermission$9(callback, (Boolean) param);
    }
}
