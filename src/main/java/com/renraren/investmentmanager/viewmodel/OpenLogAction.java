/*
 * Binding command that holds a PaperLogViewModel and forwards every call to its onPagerIconClick.
 */
package com.renraren.investmentmanager.viewmodel;

import me.goldze.mvvmhabit.binding.command.BindingAction;

/**
 * 打开这份文件的批注记录
 */
final class OpenLogAction implements BindingAction {
    private final PaperLogViewModel viewModel;

    OpenLogAction(PaperLogViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.onPagerIconClick();
    }
}
