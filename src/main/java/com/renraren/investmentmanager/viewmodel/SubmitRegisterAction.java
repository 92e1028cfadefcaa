/*
 * Adapts a binding click command to the register view model: each call passes straight to
 * RegisterViewModel.checkDataRight, and it keeps no state of its own.
 */
package com.renraren.investmentmanager.viewmodel;

import me.goldze.mvvmhabit.binding.command.BindingAction;

/**
 * 注册按钮：校验后注册并登录
 */
final class SubmitRegisterAction implements BindingAction {
    private final RegisterViewModel viewModel;

    SubmitRegisterAction(RegisterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.checkDataRight();
    }
}
