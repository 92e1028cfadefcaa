/*
 * Binding command that opens UserPaperActivity through the register view model, with no extras. It
 * holds only the view model reference and keeps no other state.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.view.activitys.home.UserPaperActivity;

import me.goldze.mvvmhabit.binding.command.BindingAction;

/**
 * 《用户协议》
 */
final class ProtocolAction implements BindingAction {
    private final RegisterViewModel viewModel;

    ProtocolAction(RegisterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.startActivity(UserPaperActivity.class);
    }
}
