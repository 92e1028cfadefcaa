/*
 * Turns an ActionCallback call into refreshOnSignal on the GroupTipMoreObserver given at
 * construction.
 */
package com.renraren.investmentmanager.view.activitys.chat;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class GroupTipVoidCallback implements ActionCallback {
    public final GroupTipMoreObserver listener;

    public GroupTipVoidCallback(GroupTipMoreObserver listener) {
        this.listener = listener;
    }

    @Override
    public final void call(Object arg) {
        // Only null passes the Void cast, so the call carries no data.
        listener.refreshOnSignal((Void) arg);
    }

    @Override
    public void call(Object arg, Throwable e) {
        CallbackUtil.invokeCallback(this, arg, e);
    }
}
