/*
 * Binding action that starts a login only when none is in flight, setting isLogging first;
 * LoginObserver clears the flag on both success and error.
 */
package com.renraren.investmentmanager.viewmodel;

import me.goldze.mvvmhabit.binding.command.BindingAction;

/**
 * 登录按钮：登录中不再重复提交
 */
final class LoginCommandAction implements BindingAction {
    private final LoginViewModel viewModel;

    LoginCommandAction(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        if (viewModel.isLogging) {
            return;
        }
        viewModel.isLogging = true;
        viewModel.login();
    }
}
