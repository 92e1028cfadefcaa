/*
 * Binds a SimpleFileDialog to an Activity and view model so that an ActionCallback completion
 * invokes dialog.onActivityCall with them and the argument cast to Void.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.app.Activity;

import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.utils.ActionCallback;

// Lambda call peer.
public final class SimpleFileDialogActivityCallback implements ActionCallback {
    public final SimpleFileDialog dialog;
    public final Activity activity;
    public final XBaseViewModel viewModel;

    public SimpleFileDialogActivityCallback(SimpleFileDialog dialog, Activity activity, XBaseViewModel viewModel) {
        this.dialog = dialog;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final void call(Object param) {
        // All three references are final, so while this callback is held it keeps the dialog and
        // the Activity reachable.
        dialog.onActivityCall(activity, viewModel, (Void) param);
    }
}
