/*
 * Sends an ActionCallback result to SearchLowerFragment.onFileProjectLoaded together with the
 * Runnable stored at construction; the overload that also takes a Throwable is handed to
 * CallbackUtil.
 */
package com.renraren.investmentmanager.view.fragment.search;

import com.renraren.investmentmanager.bean.OrgAndProjectBean;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class SearchLowerRunnableCallback implements ActionCallback {
    public final SearchLowerFragment fragment;
    public final Runnable runnable;

    public SearchLowerRunnableCallback(SearchLowerFragment searchLowerFragment, Runnable runnable) {
        this.fragment = searchLowerFragment;
        this.runnable = runnable;
    }

    @Override
    public final void call(Object obj) {
        // Only null or an OrgAndProjectBean passes this cast; anything else throws
        // ClassCastException and onFileProjectLoaded is never called.
        this.fragment.onFileProjectLoaded(this.runnable, (OrgAndProjectBean) obj);
    }

    @Override
    public void call(Object obj, Throwable th) {
        CallbackUtil.invokeCallback(this, obj, th);
    }
}
