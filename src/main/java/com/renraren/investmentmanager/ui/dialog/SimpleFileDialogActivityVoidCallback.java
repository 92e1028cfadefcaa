/*
 * Binds a SimpleFileDialog to an Activity and view model so that an ActionCallback completion
 * invokes dialog.onActivityVoid with them and the argument cast to Void.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.app.Activity;

import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.utils.ActionCallback;

// Lambda call peer.
public final class SimpleFileDialogActivityVoidCallback implements ActionCallback {
    public final SimpleFileDialog dialog;
    public final Activity activity;
    public final XBaseViewModel viewModel;

    public SimpleFileDialogActivityVoidCallback(SimpleFileDialog dialog, Activity activity, XBaseViewModel viewModel) {
        this.dialog = dialog;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final void call(Object param) {
        // Captures and casts exactly as SimpleFileDialogActivityCallback does; only the target
        // method, onActivityVoid, differs.
        dialog.onActivityVoid(activity, viewModel, (Void) param);
    }
}
