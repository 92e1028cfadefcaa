/*
 * Ties one position in CrmFileVersionViewModel.fileVersionList to a restore action and reads the
 * list only when the action fires.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ActionCallback;

/**
 * Works like CrmFileVersionCallback, but posts the version at the stored index to restoreEvent instead of
 * downloadEvent.
 */
public final class CrmFileVersionLoadCallback implements ActionCallback {
    public final CrmFileVersionViewModel viewModel;
    public final int index;

    public CrmFileVersionLoadCallback(CrmFileVersionViewModel crmFileVersionViewModel, int index) {
        this.viewModel = crmFileVersionViewModel;
        this.index = index;
    }

    /**
     * The list is read at call time, so the entry reflects the list as it is now. An index outside
     * it throws IndexOutOfBoundsException, for example index 5 once the list holds 2 items. The
     * argument is ignored.
     */
    @Override // com.renraren.investmentmanager.utils.ActionCallback
    public final void call(Object obj) {
        this.viewModel.restoreEvent.setValue(this.viewModel.fileVersionList.get(this.index));
    }

    /**
     * The result-and-error form goes to CallbackUtil.invokeCallback with this instance.
     */
    @Override // com.renraren.investmentmanager.utils.ActionCallback
    public void call(Object obj, Throwable throwable) {
        CallbackUtil.invokeCallback(this, obj, throwable);
    }
}
