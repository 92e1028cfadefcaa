/*
 * Passes a FileInfoBean result to FinancingFileInfoHandler.onFileInfo on the handler captured at
 * construction.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.bean.FileInfoBean;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ActionCallback;

public final class FinancingFileInfoCallback implements ActionCallback {
    public final FinancingFileInfoHandler handler;

    public FinancingFileInfoCallback(FinancingFileInfoHandler financingFileInfoHandler) {
        this.handler = financingFileInfoHandler;
    }

    /**
     * The result is cast to FileInfoBean; null passes to the handler, and any other type throws
     * ClassCastException.
     */
    @Override // com.renraren.investmentmanager.utils.ActionCallback
    public final void call(Object obj) {
        this.handler.onFileInfo((FileInfoBean) obj);
    }

    /**
     * The result-and-error form goes to CallbackUtil.invokeCallback with this instance.
     */
    @Override // com.renraren.investmentmanager.utils.ActionCallback
    public void call(Object obj, Throwable throwable) {
        CallbackUtil.invokeCallback(this, obj, throwable);
    }
}
