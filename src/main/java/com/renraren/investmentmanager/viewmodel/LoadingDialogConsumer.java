/*
 * Shows the view model's loading dialog when the file-completion request is subscribed, because it
 * is attached as that request's doOnSubscribe hook.
 */
package com.renraren.investmentmanager.viewmodel;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

class LoadingDialogConsumer implements Consumer<Disposable> {
    final AuditCheckObserver checkObserver;

    LoadingDialogConsumer(final AuditCheckObserver checkObserver) {
        this.checkObserver = checkObserver;
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        checkObserver.viewModel.showLoadingDialog();
    }
}
