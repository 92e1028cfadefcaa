/*
 * Stateless singleton ActionCallback: the one-argument call casts its argument to
 * TaskStageFragment and runs createTask, and the two-argument call hands itself and both values to
 * CallbackUtil.invokeCallback.
 */
package com.renraren.investmentmanager.view.fragment.project;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class CreateTaskCallback implements ActionCallback {
    public static final CreateTaskCallback INSTANCE = new CreateTaskCallback();

    private CreateTaskCallback() {
    }

    @Override
    public final void call(Object taskFragment) {
        ((TaskStageFragment) taskFragment).createTask();
    }

    @Override
    public void call(Object obj, Throwable th) {
        CallbackUtil.invokeCallback(this, obj, th);
    }
}
