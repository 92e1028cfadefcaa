/*
 * Forwards an ActionCallback completion to MenuFileDialog$2.onVoidResult; the argument is cast to
 * Void, which in practice only null satisfies.
 */
package com.renraren.investmentmanager.ui.dialog;

import com.renraren.investmentmanager.utils.ActionCallback;

// Lambda call peer.
public final class MenuFileDialogVoidCallback implements ActionCallback {
    public final MenuFileDialog$2 owner;

    public MenuFileDialogVoidCallback(MenuFileDialog$2 owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object param) {
        owner.onVoidResult((Void) param);
    }
}
