/*
 * Stores a path and its SimpleFileDialog; when a FileService.FileBinder is delivered through
 * ActionCallback.call, both go to dialog.onPathBinder, and a non-binder argument throws
 * ClassCastException.
 */
package com.renraren.investmentmanager.ui.dialog;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.view.services.FileService;

// Lambda call peer.
public final class SimpleFileDialogPathCallback implements ActionCallback {
    public final SimpleFileDialog dialog;
    public final String path;

    public SimpleFileDialogPathCallback(SimpleFileDialog dialog, String path) {
        this.dialog = dialog;
        this.path = path;
    }

    @Override
    public final void call(Object param) {
        dialog.onPathBinder(path, (FileService.FileBinder) param);
    }
}
