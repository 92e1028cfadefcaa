/*
 * Binding action that calls onBackPressed on the view model, unlike the cancel and save actions,
 * which call finish.
 */
package com.renraren.investmentmanager.viewmodel;

import me.goldze.mvvmhabit.binding.command.BindingAction;

/**
 * 返回上一页
 */
final class AddMemberRemoveAction implements BindingAction {
    private final AddMemberMiddleViewModel viewModel;

    AddMemberRemoveAction(AddMemberMiddleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.onBackPressed();
    }
}
