/*
 * Binding action that asks for a valid invite link by calling getValidLinkUrl with 1, where the
 * copy action passes 0.
 */
package com.renraren.investmentmanager.viewmodel;

import me.goldze.mvvmhabit.binding.command.BindingAction;

/**
 * 查看邀请链接（二维码页）
 */
final class AddMemberCheckLinkAction implements BindingAction {
    private final AddMemberMiddleViewModel viewModel;

    AddMemberCheckLinkAction(AddMemberMiddleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.getValidLinkUrl(1);
    }
}
