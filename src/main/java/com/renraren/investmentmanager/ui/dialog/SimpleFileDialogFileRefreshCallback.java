/*
 * Keeps a File alongside its SimpleFileDialog and, when a FileService.FileBinder arrives through
 * ActionCallback.call, hands both to dialog.onFileRefresh; a non-binder argument throws
 * ClassCastException.
 */
package com.renraren.investmentmanager.ui.dialog;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.view.services.FileService;

import java.io.File;

// Lambda call peer.
public final class SimpleFileDialogFileRefreshCallback implements ActionCallback {
    public final SimpleFileDialog dialog;
    public final File file;

    public SimpleFileDialogFileRefreshCallback(SimpleFileDialog dialog, File file) {
        this.dialog = dialog;
        this.file = file;
    }

    @Override
    public final void call(Object param) {
        dialog.onFileRefresh(file, (FileService.FileBinder) param);
    }
}
