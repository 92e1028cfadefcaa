/*
 * A VoidCallback whose onCall runs NewVoteViewModel.onSelectFilesClick. The three call overloads
 * hand off to CallbackBridge or CallbackUtil with this instance and never touch the view model
 * themselves.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.utils.CallbackBridge;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.VoidCallback;

public final class NewVoteCallback implements VoidCallback {
    public final NewVoteViewModel viewModel;

    public NewVoteCallback(NewVoteViewModel newVoteViewModel) {
        this.viewModel = newVoteViewModel;
    }

    @Override // com.renraren.investmentmanager.utils.VoidCallback
    public void call(Object obj) {
        CallbackBridge.forwardCall(this, obj);
    }

    @Override // com.renraren.investmentmanager.utils.VoidCallback
    public void call(Object obj, Throwable throwable) {
        CallbackUtil.invokeCallback(this, obj, throwable);
    }

    /**
     * The Void form goes through CallbackBridge.forwardOnCall. Of all the methods here, only
     * onCall below reaches onSelectFilesClick directly.
     */
    @Override // com.renraren.investmentmanager.utils.VoidCallback
    public void call(Void value) {
        CallbackBridge.forwardOnCall(this, value);
    }

    /**
     * The view model is the one captured at construction, so this instance belongs to that single
     * NewVoteViewModel.
     */
    @Override // com.renraren.investmentmanager.utils.VoidCallback
    public final void onCall() {
        this.viewModel.onSelectFilesClick();
    }
}
