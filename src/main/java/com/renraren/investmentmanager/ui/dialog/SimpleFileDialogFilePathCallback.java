/*
 * Pairs a path string with its SimpleFileDialog; when ActionCallback.call delivers a
 * FileService.FileBinder, the stored path and that binder go to dialog.onFilePathLoaded.
 */
package com.renraren.investmentmanager.ui.dialog;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.view.services.FileService;

// Lambda call peer.
public final class SimpleFileDialogFilePathCallback implements ActionCallback {
    public final SimpleFileDialog dialog;
    public final String path;

    public SimpleFileDialogFilePathCallback(SimpleFileDialog dialog, String path) {
        this.dialog = dialog;
        this.path = path;
    }

    @Override
    public final void call(Object param) {
        dialog.onFilePathLoaded(path, (FileService.FileBinder) param);
    }
}
