/*
 * Captures a view model and Activity so that a Boolean delivered through ActionCallback.call
 * reaches SimpleMoreDialog$1$2.onViewModelBoolean together with them.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.app.Activity;

import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.utils.ActionCallback;

// Lambda call peer.
public final class SimpleMoreDialogViewModelCallback implements ActionCallback {
    public final SimpleMoreDialog$1$2 owner;
    public final XBaseViewModel viewModel;
    public final Activity activity;

    public SimpleMoreDialogViewModelCallback(SimpleMoreDialog$1$2 owner, XBaseViewModel viewModel, Activity activity) {
        this.owner = owner;
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final void call(Object param) {
        // Order here is view model before Activity, the reverse of
        // SimpleMoreDialogBooleanCallback; a non-Boolean argument throws ClassCastException.
        owner.onViewModelBoolean(viewModel, activity, (Boolean) param);
    }
}
