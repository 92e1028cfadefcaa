/*
 * Captures an Activity and view model and, when an ActionCallback reports a Boolean, passes the
 * activity, view model and value to SimpleMoreDialog$1$1.onBooleanResult.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.app.Activity;

import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.utils.ActionCallback;

// Lambda call peer.
public final class SimpleMoreDialogBooleanCallback implements ActionCallback {
    public final SimpleMoreDialog$1$1 owner;
    public final Activity activity;
    public final XBaseViewModel viewModel;

    public SimpleMoreDialogBooleanCallback(SimpleMoreDialog$1$1 owner, Activity activity, XBaseViewModel viewModel) {
        this.owner = owner;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final void call(Object param) {
        // Any non-Boolean argument throws ClassCastException before the owner is reached; null is
        // forwarded as null.
        owner.onBooleanResult(activity, viewModel, (Boolean) param);
    }
}
