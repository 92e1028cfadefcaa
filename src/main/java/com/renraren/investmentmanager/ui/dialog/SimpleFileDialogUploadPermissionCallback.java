/*
 * Adapts an ActionCallback Boolean result to SimpleFileDialog's static upload-new-version handler,
 * passing the callback stored at construction alongside the cast value.
 */
package com.renraren.investmentmanager.ui.dialog;

import com.renraren.investmentmanager.utils.ActionCallback;

// Lambda call peer.
public final class SimpleFileDialogUploadPermissionCallback implements ActionCallback {
    public final ActionCallback callback;

    public SimpleFileDialogUploadPermissionCallback(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void call(Object param) {
        SimpleFileDialog._lambda$checkUploadNewVersionFile$10(callback, (Boolean) param);
    }
}
