/*
 * Routes an ActionCallback argument, treated as a View, to bindPublishClick on the activity given
 * at construction.
 */
package com.renraren.investmentmanager.view.activitys.chat;

import android.view.View;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class GroupTipViewCallback implements ActionCallback {
    /**
     * Held strongly, so the activity stays reachable for as long as this callback is.
     */
    public final GroupTipActivity activity;

    public GroupTipViewCallback(GroupTipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object arg) {
        activity.bindPublishClick((View) arg);
    }

    @Override
    public void call(Object arg, Throwable e) {
        CallbackUtil.invokeCallback(this, arg, e);
    }
}
