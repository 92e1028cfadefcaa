/*
 * Pairs a SimpleFileDialog with a view model so that an ActionCallback completion calls
 * dialog.onViewModelVoid with that view model and the argument cast to Void.
 */
package com.renraren.investmentmanager.ui.dialog;

import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.utils.ActionCallback;

// Lambda call peer.
public final class SimpleFileDialogViewModelCallback implements ActionCallback {
    public final SimpleFileDialog dialog;
    public final XBaseViewModel viewModel;

    public SimpleFileDialogViewModelCallback(SimpleFileDialog dialog, XBaseViewModel viewModel) {
        this.dialog = dialog;
        this.viewModel = viewModel;
    }

    @Override
    public final void call(Object param) {
        dialog.onViewModelVoid(viewModel, (Void) param);
    }
}
