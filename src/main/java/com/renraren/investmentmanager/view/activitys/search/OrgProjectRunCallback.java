/*
 * Adapts the one-argument callback to SearchLowerActivity: the result is cast to OrgAndProjectBean
 * and passed, with the runnable given at construction, to onFileProjectLoaded.
 */
package com.renraren.investmentmanager.view.activitys.search;

import com.renraren.investmentmanager.bean.OrgAndProjectBean;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class OrgProjectRunCallback implements ActionCallback {
    public final SearchLowerActivity activity;
    public final Runnable runnable;

    public OrgProjectRunCallback(SearchLowerActivity searchLowerActivity, Runnable runnable) {
        this.activity = searchLowerActivity;
        this.runnable = runnable;
    }

    @Override
    public final void call(Object obj) {
        // A result of any other non-null type fails the cast with ClassCastException before the
        // activity is reached.
        this.activity.onFileProjectLoaded(this.runnable, (OrgAndProjectBean) obj);
    }

    @Override
    public void call(Object value, Throwable error) {
        // The value-plus-error form is handed to CallbackUtil together with this instance.
        CallbackUtil.invokeCallback(this, value, error);
    }
}
