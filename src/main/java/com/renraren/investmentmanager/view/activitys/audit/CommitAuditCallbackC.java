/*
 * Callback tied to a CommitAuditResultActivity whose onCall calls that activity's selectPager;
 * each call overload passes itself and its arguments on to CallbackBridge or CallbackUtil helpers.
 */
package com.renraren.investmentmanager.view.activitys.audit;

import com.renraren.investmentmanager.utils.CallbackBridge;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.VoidCallback;

public final class CommitAuditCallbackC implements VoidCallback {
    /**
     * Fixed at construction and the only state; a null here would fail as soon as onCall runs.
     */
    public final CommitAuditResultActivity activity;

    public CommitAuditCallbackC(CommitAuditResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        CallbackBridge.forwardCall(this, o);
    }

    @Override
    public void call(Object o, Throwable e) {
        CallbackUtil.invokeCallback(this, o, e);
    }

    @Override
    public void call(Void v) {
        CallbackBridge.forwardOnCall(this, v);
    }

    @Override
    public final void onCall() {
        this.activity.selectPager();
    }
}
