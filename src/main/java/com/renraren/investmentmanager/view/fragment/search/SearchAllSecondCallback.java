/*
 * Connects an ActionCallback to SearchAllSecondHandler by sending the pair captured at
 * construction, plus the result, to onEvent; the variant that also takes a Throwable goes through
 * CallbackUtil.
 */
package com.renraren.investmentmanager.view.fragment.search;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ValuePair;

public final class SearchAllSecondCallback implements ActionCallback {
    public final SearchAllSecondHandler handler;
    public final ValuePair pair;

    public SearchAllSecondCallback(SearchAllSecondHandler searchAllSecondHandler, ValuePair valuePair) {
        this.handler = searchAllSecondHandler;
        this.pair = valuePair;
    }

    @Override
    public final void call(Object obj) {
        // Only null gets through this cast, since Void cannot be instantiated; a non-null result
        // would throw ClassCastException.
        this.handler.onEvent(this.pair, (Void) obj);
    }

    @Override
    public void call(Object obj, Throwable th) {
        CallbackUtil.invokeCallback(this, obj, th);
    }
}
