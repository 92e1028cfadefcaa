/*
 * Turns an ActionCallback Boolean result into a call to SimpleFileDialog's static link-permission
 * handler, with the wrapped callback as the first argument.
 */
package com.renraren.investmentmanager.ui.dialog;

import com.renraren.investmentmanager.utils.ActionCallback;

// Lambda call peer.
public final class SimpleFileDialogLinkPermissionCallback implements ActionCallback {
    public final ActionCallback callback;

    public SimpleFileDialogLinkPermissionCallback(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void call(Object param) {
        SimpleFileDialog._lambda$checkFileLinkPermission$28(callback, (Boolean) param);
    }
}
