/*
 * Subscribe hook for the toolbar's project permission request: on subscription it only opens the
 * view model's loading dialog, which ToolbarProjectPermObserver.onResult closes once the answer
 * arrives.
 */
package com.renraren.investmentmanager.viewmodel;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

/**
 * Shows the loading dialog while the permission list is fetched.
 */
class ToolbarProjectPermLoadingConsumer implements Consumer<Disposable> {
    final CheckPermissionToolBarViewModel viewModel;

    ToolbarProjectPermLoadingConsumer(CheckPermissionToolBarViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        viewModel.showLoadingDialog();
    }
}
