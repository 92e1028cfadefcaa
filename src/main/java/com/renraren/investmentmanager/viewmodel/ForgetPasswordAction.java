/*
 * Binding action that fires the login view model's showDialogEvent, the same event LoginObserver
 * raises when a password reset is required.
 */
package com.renraren.investmentmanager.viewmodel;

import me.goldze.mvvmhabit.binding.command.BindingAction;

/**
 * 忘记密码：弹出找回密码的确认框
 */
final class ForgetPasswordAction implements BindingAction {
    private final LoginViewModel viewModel;

    ForgetPasswordAction(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.showDialogEvent.call();
    }
}
