/*
 * Binding command that sets the login view model's username and password fields to empty strings,
 * which clears the bound inputs.
 */
package com.renraren.investmentmanager.viewmodel;

import me.goldze.mvvmhabit.binding.command.BindingAction;

/**
 * 清空账号与密码
 */
final class ResetAction implements BindingAction {
    private final LoginViewModel viewModel;

    ResetAction(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.username.set("");
        viewModel.password.set("");
    }
}
