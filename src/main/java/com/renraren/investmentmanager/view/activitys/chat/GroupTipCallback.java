/*
 * Forwards a completed one-argument callback to GroupTipInfoJsBridge.finishWithResult, casting the
 * received value to Void, while the two-argument form is handed to CallbackUtil.invokeCallback.
 */
package com.renraren.investmentmanager.view.activitys.chat;

import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ActionCallback;

public final class GroupTipCallback implements ActionCallback {
    public final GroupTipInfoActivity.GroupTipInfoJsBridge listener;

    public GroupTipCallback(GroupTipInfoActivity.GroupTipInfoJsBridge groupTipInfoJsBridge) {
        listener = groupTipInfoJsBridge;
    }

    @Override
    public final void call(Object obj) {
        // Since the value is cast to Void, only null can be delivered here without a
        // ClassCastException.
        listener.finishWithResult((Void) obj);
    }

    @Override
    public void call(Object obj, Throwable throwable) {
        CallbackUtil.invokeCallback(this, obj, throwable);
    }
}
