/*
 * Lets a VoidCallback trigger NewFileDialog.forwardFileToChat on the dialog captured by the
 * constructor; onCall carries no data of its own.
 */
package com.renraren.investmentmanager.ui.dialog;

import com.renraren.investmentmanager.utils.VoidCallback;

// Lambda call peer.
public final class NewFileDialogOnCallCallback implements VoidCallback {
    public final NewFileDialog owner;

    public NewFileDialogOnCallCallback(NewFileDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onCall() {
        owner.forwardFileToChat();
    }
}
