/*
 * Captures an Activity and view model, then when an ActionCallback delivers a String result
 * forwards all three to SimpleDirDialog$1$1.onStringResult.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.app.Activity;

import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.utils.ActionCallback;

// Lambda call peer.
public final class SimpleDirDialogStringCallback implements ActionCallback {
    public final SimpleDirDialog$1$1 owner;
    public final Activity activity;
    public final XBaseViewModel viewModel;

    public SimpleDirDialogStringCallback(SimpleDirDialog$1$1 owner, Activity activity, XBaseViewModel viewModel) {
        this.owner = owner;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final void call(Object param) {
        // Argument order is activity, then view model, then the String; a non-String argument
        // throws ClassCastException before the owner runs.
        owner.onStringResult(activity, viewModel, (String) param);
    }
}
