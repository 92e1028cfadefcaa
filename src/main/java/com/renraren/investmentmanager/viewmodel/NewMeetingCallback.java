/*
 * A VoidCallback whose onCall runs NewMeetingViewModel.handleCall. The three call overloads hand
 * off to CallbackBridge or CallbackUtil with this instance and never touch the view model
 * themselves.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.utils.CallbackBridge;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.VoidCallback;

public final class NewMeetingCallback implements VoidCallback {
    public final NewMeetingViewModel viewModel;

    public NewMeetingCallback(NewMeetingViewModel newMeetingViewModel) {
        this.viewModel = newMeetingViewModel;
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
     * onCall below reaches handleCall directly.
     */
    @Override // com.renraren.investmentmanager.utils.VoidCallback
    public void call(Void value) {
        CallbackBridge.forwardOnCall(this, value);
    }

    /**
     * The view model is the one captured at construction, so this instance belongs to that single
     * NewMeetingViewModel.
     */
    @Override // com.renraren.investmentmanager.utils.VoidCallback
    public final void onCall() {
        this.viewModel.handleCall();
    }
}
