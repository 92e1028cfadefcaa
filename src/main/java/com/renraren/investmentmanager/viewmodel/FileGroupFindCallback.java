/*
 * Passes a FindFilePreBean result to FileGroupViewModel.onFindIconClick on the view model captured
 * at construction.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.bean.FindFilePreBean;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ActionCallback;

public final class FileGroupFindCallback implements ActionCallback {
    public final FileGroupViewModel viewModel;

    public FileGroupFindCallback(FileGroupViewModel fileGroupViewModel) {
        this.viewModel = fileGroupViewModel;
    }

    /**
     * The result is cast to FindFilePreBean; null passes through to onFindIconClick, and any other
     * type throws ClassCastException.
     */
    @Override // com.renraren.investmentmanager.utils.ActionCallback
    public final void call(Object obj) {
        this.viewModel.onFindIconClick((FindFilePreBean) obj);
    }

    /**
     * The result-and-error form goes to CallbackUtil.invokeCallback with this instance.
     */
    @Override // com.renraren.investmentmanager.utils.ActionCallback
    public void call(Object obj, Throwable throwable) {
        CallbackUtil.invokeCallback(this, obj, throwable);
    }
}
