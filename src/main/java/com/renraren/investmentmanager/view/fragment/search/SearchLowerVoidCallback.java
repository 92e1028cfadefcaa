/*
 * Triggers SearchLowerFragment.downloadFile when the ActionCallback completes; the two-argument
 * variant with a Throwable is delegated to CallbackUtil.
 */
package com.renraren.investmentmanager.view.fragment.search;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class SearchLowerVoidCallback implements ActionCallback {
    public final SearchLowerFragment fragment;

    public SearchLowerVoidCallback(SearchLowerFragment searchLowerFragment) {
        this.fragment = searchLowerFragment;
    }

    @Override
    public final void call(Object obj) {
        // Only a null result survives the cast to Void, since Void cannot be instantiated.
        this.fragment.downloadFile((Void) obj);
    }

    @Override
    public void call(Object obj, Throwable th) {
        CallbackUtil.invokeCallback(this, obj, th);
    }
}
