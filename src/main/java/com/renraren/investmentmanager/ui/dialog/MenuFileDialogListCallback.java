/*
 * Forwards an ActionCallback result to MenuFileDialog.updateList on the owner fixed at
 * construction, casting the Object argument to a raw List first.
 */
package com.renraren.investmentmanager.ui.dialog;

import com.renraren.investmentmanager.utils.ActionCallback;

import java.util.List;

// Lambda call peer.
public final class MenuFileDialogListCallback implements ActionCallback {
    public final MenuFileDialog owner;

    public MenuFileDialogListCallback(MenuFileDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object param) {
        owner.updateList((List) param);
    }
}
