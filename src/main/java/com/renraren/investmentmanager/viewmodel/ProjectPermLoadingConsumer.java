/*
 * Shows the view model's loading dialog when a subscription starts, for use as a Consumer of the
 * new Disposable. The Disposable is ignored, and this class never dismisses the dialog.
 */
package com.renraren.investmentmanager.viewmodel;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

/**
 * Shows the loading dialog while the permission list is fetched.
 */
class ProjectPermLoadingConsumer implements Consumer<Disposable> {
    final CheckPermissionViewModel viewModel;

    ProjectPermLoadingConsumer(CheckPermissionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        viewModel.showLoadingDialog();
    }
}
