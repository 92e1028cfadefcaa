/*
 * Forwards an ActionCallback completion to the owning SimpleFileDialog.MenuClickListener's
 * onDismissResult, casting the Object argument to Void on the way.
 */
package com.renraren.investmentmanager.ui.dialog;

import com.renraren.investmentmanager.utils.ActionCallback;

// Lambda call peer.
public final class SimpleFileDialogDismissCallback implements ActionCallback {
    public final SimpleFileDialog.MenuClickListener owner;

    public SimpleFileDialogDismissCallback(SimpleFileDialog.MenuClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object param) {
        owner.onDismissResult((Void) param);
    }
}
