/*
 * Pairs a FileGroupViewModel with a position, so a FindFilePreBean result reaches
 * onFindOneFileResult together with the index it was made for.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.bean.FindFilePreBean;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ActionCallback;

public final class FileGroupSelectCallback implements ActionCallback {
    public final FileGroupViewModel viewModel;
    /**
     * Fixed at construction, so each position needs its own instance.
     */
    public final int index;

    public FileGroupSelectCallback(FileGroupViewModel fileGroupViewModel, int index) {
        this.viewModel = fileGroupViewModel;
        this.index = index;
    }

    /**
     * The result is cast to FindFilePreBean; null passes through, and any other type throws
     * ClassCastException.
     */
    @Override // com.renraren.investmentmanager.utils.ActionCallback
    public final void call(Object obj) {
        this.viewModel.onFindOneFileResult(this.index, (FindFilePreBean) obj);
    }

    /**
     * The result-and-error form goes to CallbackUtil.invokeCallback with this instance.
     */
    @Override // com.renraren.investmentmanager.utils.ActionCallback
    public void call(Object obj, Throwable throwable) {
        CallbackUtil.invokeCallback(this, obj, throwable);
    }
}
