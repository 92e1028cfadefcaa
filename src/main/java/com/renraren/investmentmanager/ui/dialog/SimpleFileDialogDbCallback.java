/*
 * Delivers a FileFloatingDB, carried as the ActionCallback's Object argument, to
 * SimpleFileDialog.MenuClickListener.onDbLoaded; a value of another type throws
 * ClassCastException, while null passes through.
 */
package com.renraren.investmentmanager.ui.dialog;

import com.renraren.investmentmanager.db.FileFloatingDB;
import com.renraren.investmentmanager.utils.ActionCallback;

// Lambda call peer.
public final class SimpleFileDialogDbCallback implements ActionCallback {
    public final SimpleFileDialog.MenuClickListener owner;

    public SimpleFileDialogDbCallback(SimpleFileDialog.MenuClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object param) {
        owner.onDbLoaded((FileFloatingDB) param);
    }
}
