/*
 * Pairs a File with its SimpleFileDialog so that, when a FileService.FileBinder arrives through
 * ActionCallback.call, dialog.onFileBinder receives the file and the binder together.
 */
package com.renraren.investmentmanager.ui.dialog;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.view.services.FileService;

import java.io.File;

// Lambda call peer.
public final class SimpleFileDialogFileCallback implements ActionCallback {
    public final SimpleFileDialog dialog;
    public final File file;

    public SimpleFileDialogFileCallback(SimpleFileDialog dialog, File file) {
        this.dialog = dialog;
        this.file = file;
    }

    @Override
    public final void call(Object param) {
        dialog.onFileBinder(file, (FileService.FileBinder) param);
    }
}
