/*
 * Forwards a loaded FileInfoBean from an ActionCallback to
 * SearchWorkViewModel.SearchWorkFileHandler.onFileInfoLoaded, holding no state besides the
 * handler.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.bean.FileInfoBean;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class SearchWorkFileCallback
implements ActionCallback {
    public final SearchWorkViewModel.SearchWorkFileHandler handler;

    public SearchWorkFileCallback(SearchWorkViewModel.SearchWorkFileHandler searchWorkFileHandler) {
        this.handler = searchWorkFileHandler;
    }

    @Override
    public final void call(Object object) {
        // A null result reaches the handler as null; a result of another type throws
        // ClassCastException.
        this.handler.onFileInfoLoaded((FileInfoBean)object);
    }

    @Override
    public void call(Object object, Throwable throwable) {
        CallbackUtil.invokeCallback(this, object, throwable);
    }
}
