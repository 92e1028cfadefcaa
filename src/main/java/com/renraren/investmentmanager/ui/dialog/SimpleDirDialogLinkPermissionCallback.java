/*
 * Adapts an ActionCallback Boolean result to SimpleDirDialog's static link-permission handler,
 * handing it the wrapped callback together with the cast value; a non-Boolean argument throws
 * ClassCastException.
 */
package com.renraren.investmentmanager.ui.dialog;

import com.renraren.investmentmanager.utils.ActionCallback;

// Lambda call peer.
public final class SimpleDirDialogLinkPermissionCallback implements ActionCallback {
    public final ActionCallback callback;

    public SimpleDirDialogLinkPermissionCallback(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void call(Object param) {
        SimpleDirDialog._lambda$checkFileLinkPermission$10(callback, (Boolean) param);
    }
}
