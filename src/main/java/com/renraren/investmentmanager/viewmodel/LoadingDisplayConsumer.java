/*
 * Shows the view model's loading dialog when the judeApprovalFileHaveNotComplete request started
 * by ApprovalCheckObserver is subscribed, reaching the view model through that observer.
 */
package com.renraren.investmentmanager.viewmodel;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

class LoadingDisplayConsumer implements Consumer<Disposable> {
    private final ApprovalCheckObserver observer;

    LoadingDisplayConsumer(ApprovalCheckObserver approvalCheckObserver) {
        observer = approvalCheckObserver;
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        observer.viewModel.showLoadingDialog();
    }
}
