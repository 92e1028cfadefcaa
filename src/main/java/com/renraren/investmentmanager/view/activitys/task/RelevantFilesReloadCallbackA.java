/*
 * Void callback that runs reload on the RelevantFilesReloadAction it is built with. The Object and
 * Void overloads hand this object to CallbackBridge, the throwable form goes to
 * CallbackUtil.invokeCallback, and only onCall uses the held action.
 */
package com.renraren.investmentmanager.view.activitys.task;

import com.renraren.investmentmanager.utils.CallbackBridge;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.VoidCallback;

public final class RelevantFilesReloadCallbackA implements VoidCallback {
    /**
     * Fixed at construction; a null action would only fail once onCall runs.
     */
    public final RelevantFilesActivity.RelevantFilesReloadAction fileListAction;

    public RelevantFilesReloadCallbackA(RelevantFilesActivity.RelevantFilesReloadAction relevantFilesReloadAction) {
        this.fileListAction = relevantFilesReloadAction;
    }

    @Override
    public void call(Object obj) {
        CallbackBridge.forwardCall(this, obj);
    }

    @Override
    public void call(Object obj, Throwable th) {
        CallbackUtil.invokeCallback(this, obj, th);
    }

    @Override
    public void call(Void v) {
        CallbackBridge.forwardOnCall(this, v);
    }

    @Override
    public final void onCall() {
        this.fileListAction.reload();
    }
}
