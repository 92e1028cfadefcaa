/*
 * Void callback that asks the held RelevanceContentActivity to open its relevance meeting screen.
 * The Object and Void overloads hand this object to CallbackBridge, the throwable form goes to
 * CallbackUtil.invokeCallback, and only onCall uses the activity.
 */
package com.renraren.investmentmanager.view.activitys.task;

import com.renraren.investmentmanager.utils.CallbackBridge;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.VoidCallback;

public final class RelevanceContentCallbackC implements VoidCallback {
    /**
     * Held strongly, so the activity stays reachable as long as this callback is.
     */
    public final RelevanceContentActivity activity;

    public RelevanceContentCallbackC(RelevanceContentActivity activity) {
        this.activity = activity;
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
        this.activity.openRelevanceMeeting();
    }
}
