/*
 * Converts an ActionCallback Boolean result into a call to NewFileDialog's static link-permission
 * handler, passing it together with the VoidCallback supplied at construction; a non-Boolean
 * argument throws ClassCastException.
 */
package com.renraren.investmentmanager.ui.dialog;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.VoidCallback;

// Lambda call peer.
public final class NewFileDialogLinkPermissionCallback implements ActionCallback {
    public final VoidCallback callback;

    public NewFileDialogLinkPermissionCallback(VoidCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void call(Object param) {
        NewFileDialog._lambda$checkFileLinkPermission$37(callback, (Boolean) param);
    }
}
