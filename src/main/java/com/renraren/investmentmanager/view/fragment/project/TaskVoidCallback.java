/*
 * Holds a TaskFragmentCallbacks owner and forwards a single result to onVoidResult; the
 * state-and-error form goes, with this callback, to CallbackUtil.invokeCallback.
 */
package com.renraren.investmentmanager.view.fragment.project;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class TaskVoidCallback implements ActionCallback {
    public final TaskFragmentCallbacks owner;

    public TaskVoidCallback(TaskFragmentCallbacks owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object responseResult) {
        // Void has no instances, so only null passes this cast.
        this.owner.onVoidResult((Void) responseResult);
    }


    @Override
    public void call(Object state, Throwable error) {
        CallbackUtil.invokeCallback(this, state, error);
    }
}
