/*
 * Carries a search keyword, so that a List result can be passed with it to
 * FilterLogSubscriber.highlightLogTitles.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ActionCallback;

import java.util.List;

public final class SearchLogsResultCallback implements ActionCallback {
    public final String keyword;

    public SearchLogsResultCallback(String keyword) {
        this.keyword = keyword;
    }

    /**
     * A raw List cast, so element types are not checked here. A non-List value throws
     * ClassCastException.
     */
    @Override // com.renraren.investmentmanager.utils.ActionCallback
    public final void call(Object obj) {
        FilterLogSubscriber.highlightLogTitles(this.keyword, (List) obj);
    }

    /**
     * The result-and-error form goes to CallbackUtil.invokeCallback with this instance.
     */
    @Override // com.renraren.investmentmanager.utils.ActionCallback
    public void call(Object obj, Throwable throwable) {
        CallbackUtil.invokeCallback(this, obj, throwable);
    }
}
