/*
 * Void callback that runs close on the RelevantFilesCloseAction it is built with. The Object and
 * Void overloads hand this object to CallbackBridge, the throwable form goes to
 * CallbackUtil.invokeCallback, and only onCall uses the held action.
 */
package com.renraren.investmentmanager.view.activitys.task;

import com.renraren.investmentmanager.utils.CallbackBridge;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.VoidCallback;

public final class RelevantFilesReloadCallbackB implements VoidCallback {
    /**
     * Holds the close action, so onCall closes rather than reloads; a null value fails only when
     * onCall runs.
     */
    public final RelevantFilesActivity.RelevantFilesCloseAction fileListAction;

    public RelevantFilesReloadCallbackB(RelevantFilesActivity.RelevantFilesCloseAction relevantFilesCloseAction) {
        this.fileListAction = relevantFilesCloseAction;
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
        this.fileListAction.close();
    }
}
