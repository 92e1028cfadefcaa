package com.renraren.investmentmanager.ui.dialog;

import com.renraren.investmentmanager.db.FileFloatingDB;
import com.renraren.investmentmanager.utils.ActionCallback;

// Lambda call peer.
public final class SimpleFileDialogDbCallback implements ActionCallback {
    public final SimpleFileDialog$1 owner;

    public SimpleFileDialogDbCallback(SimpleFileDialog$1 owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object param) {
        // The result must be a FileFloatingDB or null, otherwise the cast throws.
        owner.onDbLoaded((FileFloatingDB) param);
    }
}
