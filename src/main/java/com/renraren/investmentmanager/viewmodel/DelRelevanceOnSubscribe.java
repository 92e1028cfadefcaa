/*
 * Consumer for doOnSubscribe that opens the view model's loading dialog when the delete request is
 * subscribed; DelRelevanceObserver closes it on success or error.
 */
package com.renraren.investmentmanager.viewmodel;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

/**
 * Shows the loading dialog while the relation is removed.
 */
class DelRelevanceOnSubscribe implements Consumer<Disposable> {
    final RelevanceLogViewModel viewModel;

    DelRelevanceOnSubscribe(RelevanceLogViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        viewModel.showLoadingDialog();
    }
}
