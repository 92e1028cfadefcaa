/*
 * Binds a FinancingFileViewModel to one FileBean.ContentBean, so that firing the action opens that
 * file through openFileDescription.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ActionCallback;

public final class FinancingFileCallback implements ActionCallback {
    public final FinancingFileViewModel viewModel;
    public final FileBean.ContentBean file;

    public FinancingFileCallback(FinancingFileViewModel financingFileViewModel, FileBean.ContentBean contentBean) {
        this.viewModel = financingFileViewModel;
        this.file = contentBean;
    }

    /**
     * A cast to Void succeeds only for null, so the action is meant to fire with no value. The
     * stored file supplies all the data.
     */
    @Override // com.renraren.investmentmanager.utils.ActionCallback
    public final void call(Object obj) {
        this.viewModel.openFileDescription(this.file, (Void) obj);
    }

    /**
     * The result-and-error form goes to CallbackUtil.invokeCallback with this instance.
     */
    @Override // com.renraren.investmentmanager.utils.ActionCallback
    public void call(Object obj, Throwable throwable) {
        CallbackUtil.invokeCallback(this, obj, throwable);
    }
}
