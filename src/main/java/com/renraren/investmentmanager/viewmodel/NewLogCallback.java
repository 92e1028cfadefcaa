/*
 * Adapts VoidCallback for the new-log view model. Both single-argument call forms go through
 * CallbackBridge helpers with this instance, and onCall opens the view model's file selector.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.utils.CallbackBridge;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.VoidCallback;

public final class NewLogCallback implements VoidCallback {
    public final NewLogViewModel viewModel;

    public NewLogCallback(NewLogViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Java picks between the two call overloads by the argument's static type: an Object argument
     * reaches this one, and a Void argument reaches call(Void).
     */
    @Override
    public void call(Object value) {
        CallbackBridge.forwardCall(this, value);
    }

    @Override
    public void call(Object value, Throwable error) {
        CallbackUtil.invokeCallback(this, value, error);
    }

    @Override
    public void call(Void value) {
        CallbackBridge.forwardOnCall(this, value);
    }

    @Override
    public final void onCall() {
        this.viewModel.openFileSelector();
    }
}
