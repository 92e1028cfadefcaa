/*
 * Carries the context of a list request (callback, mode and document wrapper) until the list
 * arrives. It then hands that context and the result, cast to List, to
 * PaperPickActivity.onDocListLoaded, with the same arguments captured when the request was made.
 */
package com.renraren.investmentmanager.view.activitys.pick.file;

import com.renraren.investmentmanager.ui.dialog.MenuFileDialog;
import com.renraren.investmentmanager.utils.ActionCallback;

import java.util.List;

public final class PaperDocListCallback implements ActionCallback {

    /**
     * Receives the loaded list together with the other three fields, which are passed on
     * unchanged.
     */
    public final PaperPickActivity loader;
    public final ActionCallback callback;
    public final int mode;
    public final MenuFileDialog.DocWrapper doc;

    public PaperDocListCallback (PaperPickActivity loader, ActionCallback callback, int mode, MenuFileDialog.DocWrapper doc) {
        this.loader = loader;
        this.callback = callback;
        this.mode = mode;
        this.doc = doc;
    }

    @Override public final void call(Object result) {
        loader.onDocListLoaded(callback, mode, doc, (List) result);
    }
}
