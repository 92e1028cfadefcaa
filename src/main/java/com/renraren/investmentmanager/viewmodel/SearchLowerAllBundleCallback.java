/*
 * Binds a SearchLowerAllBundleHandler to an Android Bundle captured at construction and hands both
 * to handleBundle when the action fires.
 */
package com.renraren.investmentmanager.viewmodel;

import android.os.Bundle;

import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ActionCallback;

public final class SearchLowerAllBundleCallback implements ActionCallback {
    public final SearchLowerAllBundleHandler handler;
    public final Bundle bundle;

    public SearchLowerAllBundleCallback(SearchLowerAllBundleHandler searchLowerAllBundleHandler, Bundle bundle) {
        this.handler = searchLowerAllBundleHandler;
        this.bundle = bundle;
    }

    /**
     * A cast to Void succeeds only for null, so the action carries no value of its own; the stored
     * Bundle supplies the data.
     */
    @Override // com.renraren.investmentmanager.utils.ActionCallback
    public final void call(Object obj) {
        this.handler.handleBundle(this.bundle, (Void) obj);
    }

    /**
     * The result-and-error form goes to CallbackUtil.invokeCallback with this instance.
     */
    @Override // com.renraren.investmentmanager.utils.ActionCallback
    public void call(Object obj, Throwable throwable) {
        CallbackUtil.invokeCallback(this, obj, throwable);
    }
}
