/*
 * Subscribe hook for the invite link request: it opens the AddMemberMiddleViewModel loading
 * dialog, which ValidLinkUrlObserver.onResult closes.
 */
package com.renraren.investmentmanager.viewmodel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 请求邀请链接时显示加载框
 */
final class ValidLinkUrlLoadingConsumer implements Consumer<Disposable> {
    private final AddMemberMiddleViewModel viewModel;

    ValidLinkUrlLoadingConsumer(AddMemberMiddleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        viewModel.showLoadingDialog();
    }
}
