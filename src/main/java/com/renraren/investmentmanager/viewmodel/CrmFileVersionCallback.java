/*
 * Ties one position in CrmFileVersionViewModel.fileVersionList to an action and reads the list
 * only when the action fires.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ActionCallback;

/**
 * Posts the version at the index given at construction to CrmFileVersionViewModel.downloadEvent when the
 * action fires.
 */
public final class CrmFileVersionCallback implements ActionCallback {
    public final CrmFileVersionViewModel viewModel;
    public final int index;

    public CrmFileVersionCallback(CrmFileVersionViewModel crmFileVersionViewModel, int index) {
        this.viewModel = crmFileVersionViewModel;
        this.index = index;
    }

    /**
     * The list is read at call time, so the entry reflects the list as it is now. An index outside
     * it throws IndexOutOfBoundsException, for example index 3 once the list holds 3 items. The
     * argument is ignored.
     */
    @Override // com.renraren.investmentmanager.utils.ActionCallback
    public final void call(Object obj) {
        this.viewModel.downloadEvent.setValue(this.viewModel.fileVersionList.get(this.index));
    }

    /**
     * The result-and-error form goes to CallbackUtil.invokeCallback with this instance.
     */
    @Override // com.renraren.investmentmanager.utils.ActionCallback
    public void call(Object obj, Throwable throwable) {
        CallbackUtil.invokeCallback(this, obj, throwable);
    }
}
