/*
 * Captures an Activity and view model for a SimpleFileDialog.EditOnLineObserver and, when an
 * ActionCallback completes, forwards them with the argument cast to Void to onNestedVoid.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.app.Activity;

import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.utils.ActionCallback;

// Lambda call peer.
public final class SimpleFileDialogNestedVoidCallback implements ActionCallback {
    public final SimpleFileDialog.EditOnLineObserver owner;
    public final Activity activity;
    public final XBaseViewModel viewModel;

    public SimpleFileDialogNestedVoidCallback(SimpleFileDialog.EditOnLineObserver owner, Activity activity, XBaseViewModel viewModel) {
        this.owner = owner;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final void call(Object param) {
        // The owner is the observer instance rather than the dialog, so onNestedVoid runs against
        // that observer.
        owner.onNestedVoid(activity, viewModel, (Void) param);
    }
}
