/*
 * Lets a no-argument VoidCallback run SimpleMoreDialog$1.onAction with the view model and Activity
 * captured at construction; because onCall receives no data, everything the action needs is stored
 * beforehand.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.app.Activity;

import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.utils.VoidCallback;

// Lambda call peer.
public final class SimpleMoreDialogActionCallback implements VoidCallback {
    public final SimpleMoreDialog$1 owner;
    public final XBaseViewModel viewModel;
    public final Activity activity;

    public SimpleMoreDialogActionCallback(SimpleMoreDialog$1 owner, XBaseViewModel viewModel, Activity activity) {
        this.owner = owner;
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final void onCall() {
        owner.onAction(viewModel, activity);
    }
}
