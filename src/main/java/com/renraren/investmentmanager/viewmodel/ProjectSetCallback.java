/*
 * Notifies the project-set view model through onProjectUserChecked each time it is called. The
 * value is cast to Void, so only null gets through without an exception.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class ProjectSetCallback implements ActionCallback {
    public final ProjectSetViewModel viewModel;

    public ProjectSetCallback(ProjectSetViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call(Object value) {
        this.viewModel.onProjectUserChecked((Void)value);
    }

    @Override
    public void call(Object value, Throwable error) {
        CallbackUtil.invokeCallback(this, value, error);
    }
}
