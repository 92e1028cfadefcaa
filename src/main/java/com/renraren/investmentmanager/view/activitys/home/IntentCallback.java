/*
 * Callback bound to one ChatActivity: when called with an Intent, it passes it to
 * saveAsFromIntent. The two-argument form delegates to CallbackUtil.invokeCallback with itself.
 */
package com.renraren.investmentmanager.view.activitys.home;

import android.content.Intent;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class IntentCallback implements ActionCallback {
    public final ChatActivity activity;

    public IntentCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object result) {
        // A result that is not an Intent throws ClassCastException.
        activity.saveAsFromIntent((Intent) result);
    }

    @Override
    public void call(Object result, Throwable error) {
        CallbackUtil.invokeCallback(this, result, error);
    }
}
