/*
 * Binds a SearchLowerAllActViewModel to one FileBean.ContentBean, so that firing the action opens
 * that file through openFileDetail.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ActionCallback;

public final class SearchLowerAllFileCallback implements ActionCallback {
    public final SearchLowerAllActViewModel viewModel;
    public final FileBean.ContentBean file;

    public SearchLowerAllFileCallback(SearchLowerAllActViewModel searchLowerAllActViewModel, FileBean.ContentBean contentBean) {
        this.viewModel = searchLowerAllActViewModel;
        this.file = contentBean;
    }

    /**
     * A cast to Void succeeds only for null, so any non-null argument throws ClassCastException.
     * The stored file supplies all the data.
     */
    @Override // com.renraren.investmentmanager.utils.ActionCallback
    public final void call(Object obj) {
        this.viewModel.openFileDetail(this.file, (Void) obj);
    }

    /**
     * The result-and-error form goes to CallbackUtil.invokeCallback with this instance.
     */
    @Override // com.renraren.investmentmanager.utils.ActionCallback
    public void call(Object obj, Throwable throwable) {
        CallbackUtil.invokeCallback(this, obj, throwable);
    }
}
