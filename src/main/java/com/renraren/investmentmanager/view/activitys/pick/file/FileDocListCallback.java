/*
 * Carries the context of a list request (callback, mode and document wrapper) until the list
 * arrives. It then hands that context and the result, cast to List, to
 * FilePickActivity.ListLoader.handleList, so the loader goes on with the same arguments it had
 * when it made the request.
 */
package com.renraren.investmentmanager.view.activitys.pick.file;

import com.renraren.investmentmanager.ui.dialog.MenuFileDialog;
import com.renraren.investmentmanager.utils.ActionCallback;

import java.util.List;

public final class FileDocListCallback implements ActionCallback {

    /**
     * Receives the loaded list together with the other three fields, which are passed on in the
     * same order.
     */
    public final FilePickActivity.ListLoader picker;
    public final ActionCallback callback;
    public final int mode;
    public final MenuFileDialog.DocWrapper doc;

    public FileDocListCallback (FilePickActivity.ListLoader picker, ActionCallback callback, int mode, MenuFileDialog.DocWrapper doc) {
        this.picker = picker;
        this.callback = callback;
        this.mode = mode;
        this.doc = doc;
    }

    @Override public final void call(Object result) {
        picker.handleList(callback, mode, doc, (List) result);
    }
}
