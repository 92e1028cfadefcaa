/*
 * Binding action that closes the add-member page through finish, the same call the cancel action
 * makes.
 */
package com.renraren.investmentmanager.viewmodel;

import me.goldze.mvvmhabit.binding.command.BindingAction;

/**
 * 完成
 */
final class AddMemberSaveAction implements BindingAction {
    private final AddMemberMiddleViewModel viewModel;

    AddMemberSaveAction(AddMemberMiddleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.finish();
    }
}
