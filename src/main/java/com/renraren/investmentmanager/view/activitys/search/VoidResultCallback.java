/*
 * Forwards a completed action to SearchLowerActivity.downloadFile, casting the one-argument result
 * to Void; the value-plus-error form goes to CallbackUtil with this instance.
 */
package com.renraren.investmentmanager.view.activitys.search;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class VoidResultCallback implements ActionCallback {
    public final SearchLowerActivity activity;

    public VoidResultCallback(SearchLowerActivity searchLowerActivity) {
        this.activity = searchLowerActivity;
    }

    @Override
    public final void call(Object obj) {
        this.activity.downloadFile((Void) obj);
    }

    @Override
    public void call(Object value, Throwable error) {
        CallbackUtil.invokeCallback(this, value, error);
    }
}
