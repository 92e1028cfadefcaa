/*
 * Adapts the no-argument VoidCallback interface so that invoking onCall runs
 * NewFileDialog.createFileLinkInternal on the dialog given at construction.
 */
package com.renraren.investmentmanager.ui.dialog;

import com.renraren.investmentmanager.utils.VoidCallback;

// Lambda call peer.
public final class NewFileDialogCloseCallback implements VoidCallback {
    public final NewFileDialog owner;

    public NewFileDialogCloseCallback(NewFileDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onCall() {
        owner.createFileLinkInternal();
    }
}
