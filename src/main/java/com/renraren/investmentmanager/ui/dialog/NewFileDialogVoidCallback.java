/*
 * Routes an ActionCallback completion to NewFileDialog.showOtherOpenAfterDelay on the stored
 * dialog, casting the Object argument to Void before the call.
 */
package com.renraren.investmentmanager.ui.dialog;

import com.renraren.investmentmanager.utils.ActionCallback;

// Lambda call peer.
public final class NewFileDialogVoidCallback implements ActionCallback {
    public final NewFileDialog owner;

    public NewFileDialogVoidCallback(NewFileDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object param) {
        owner.showOtherOpenAfterDelay((Void) param);
    }
}
