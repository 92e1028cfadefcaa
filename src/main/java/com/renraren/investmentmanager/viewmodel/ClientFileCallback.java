/*
 * Binds a ClientFilesViewModel to one FileBean.ContentBean, so that firing the action opens that
 * file's description through openFileDesc.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ActionCallback;

public final class ClientFileCallback implements ActionCallback {
    public final ClientFilesViewModel viewModel;
    public final FileBean.ContentBean file;

    public ClientFileCallback(ClientFilesViewModel clientFilesViewModel, FileBean.ContentBean contentBean) {
        this.viewModel = clientFilesViewModel;
        this.file = contentBean;
    }

    /**
     * A cast to Void succeeds only for null, so this action is meant to fire with no value. The
     * file comes from the field, not from the argument.
     */
    @Override // com.renraren.investmentmanager.utils.ActionCallback
    public final void call(Object obj) {
        this.viewModel.openFileDesc(this.file, (Void) obj);
    }

    /**
     * The result-and-error form goes to CallbackUtil.invokeCallback with this instance.
     */
    @Override // com.renraren.investmentmanager.utils.ActionCallback
    public void call(Object obj, Throwable throwable) {
        CallbackUtil.invokeCallback(this, obj, throwable);
    }
}
