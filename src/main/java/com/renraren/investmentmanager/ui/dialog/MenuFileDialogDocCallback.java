/*
 * Holds the document wrapper, context, layout container and view captured when a load begins, and
 * when the load reports back hands them, plus the result cast to List, to
 * MenuFileDialog$2$1.onDocsLoaded.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.renraren.investmentmanager.utils.ActionCallback;

import java.util.List;

// Lambda call peer.
public final class MenuFileDialogDocCallback implements ActionCallback {
    public final MenuFileDialog$2$1 owner;
    public final MenuFileDialog.DocWrapper doc;
    public final Context context;
    public final LinearLayout container;
    public final View view;

    public MenuFileDialogDocCallback(MenuFileDialog$2$1 owner, MenuFileDialog.DocWrapper doc, Context context, LinearLayout container, View view) {
        this.owner = owner;
        this.doc = doc;
        this.context = context;
        this.container = container;
        this.view = view;
    }

    @Override
    public final void call(Object param) {
        // A non-List argument throws ClassCastException here before the owner is reached; null
        // passes through unchanged.
        owner.onDocsLoaded(doc, context, container, view, (List) param);
    }
}
