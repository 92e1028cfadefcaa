/*
 * Keeps the view model and response captured when an operation begins, and on completion passes
 * both, plus the argument cast to Void, to SimpleDirDialog$10$1.onResponse.
 */
package com.renraren.investmentmanager.ui.dialog;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.utils.ActionCallback;

// Lambda call peer.
public final class SimpleDirDialogResponseCallback implements ActionCallback {
    public final SimpleDirDialog$10$1 owner;
    public final XBaseViewModel viewModel;
    public final BaseResponse response;

    public SimpleDirDialogResponseCallback(SimpleDirDialog$10$1 owner, XBaseViewModel viewModel, BaseResponse response) {
        this.owner = owner;
        this.viewModel = viewModel;
        this.response = response;
    }

    @Override
    public final void call(Object param) {
        // Fields are final and set once, so every call reuses the same view model and response
        // objects.
        owner.onResponse(viewModel, response, (Void) param);
    }
}
