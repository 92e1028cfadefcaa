/*
 * Binding action that closes the add-member page by calling finish on the view model it was built
 * with.
 */
package com.renraren.investmentmanager.viewmodel;

import me.goldze.mvvmhabit.binding.command.BindingAction;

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
