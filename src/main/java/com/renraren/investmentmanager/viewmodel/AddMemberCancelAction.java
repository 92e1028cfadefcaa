package com.renraren.investmentmanager.viewmodel;

import unnamed.BindingAction;

/**
 * 取消
 */
final class AddMemberCancelAction implements BindingAction {
    private final AddMemberMiddleViewModel viewModel;

    AddMemberCancelAction(AddMemberMiddleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.finish();
    }
}
