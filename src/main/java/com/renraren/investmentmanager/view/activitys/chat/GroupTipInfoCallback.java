/*
 * Forwards an ActionCallback result to the bridge's handleDeleteResult, treating the argument as a
 * Boolean.
 */
package com.renraren.investmentmanager.view.activitys.chat;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class GroupTipInfoCallback implements ActionCallback {
    public final GroupTipInfoActivity.GroupTipInfoJsBridge listener;

    public GroupTipInfoCallback(GroupTipInfoActivity.GroupTipInfoJsBridge listener) {
        this.listener = listener;
    }

    @Override
    public final void call(Object arg) {
        // A non-Boolean argument throws ClassCastException at this cast, before the bridge is
        // reached.
        listener.handleDeleteResult((Boolean) arg);
    }

    @Override
    public void call(Object arg, Throwable e) {
        CallbackUtil.invokeCallback(this, arg, e);
    }
}
