/*
 * Runs ProjectDetailViewModel.onSetIconClicked on the captured view model when the action fires.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ActionCallback;

public final class ProjectDetailCallback implements ActionCallback {
    public final ProjectDetailViewModel viewModel;

    public ProjectDetailCallback(ProjectDetailViewModel projectDetailViewModel) {
        this.viewModel = projectDetailViewModel;
    }

    /**
     * A cast to Void succeeds only for null, so any non-null argument throws ClassCastException.
     */
    @Override // com.renraren.investmentmanager.utils.ActionCallback
    public final void call(Object obj) {
        this.viewModel.onSetIconClicked((Void) obj);
    }

    /**
     * The result-and-error form goes to CallbackUtil.invokeCallback with this instance.
     */
    @Override // com.renraren.investmentmanager.utils.ActionCallback
    public void call(Object obj, Throwable throwable) {
        CallbackUtil.invokeCallback(this, obj, throwable);
    }
}
