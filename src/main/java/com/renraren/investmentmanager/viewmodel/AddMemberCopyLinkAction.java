/*
 * Binding action that asks for a valid invite link by calling getValidLinkUrl with 0, where the
 * view-link action passes 1.
 */
package com.renraren.investmentmanager.viewmodel;

import me.goldze.mvvmhabit.binding.command.BindingAction;

/**
 * 复制邀请链接
 */
final class AddMemberCopyLinkAction implements BindingAction {
    private final AddMemberMiddleViewModel viewModel;

    AddMemberCopyLinkAction(AddMemberMiddleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.getValidLinkUrl(0);
    }
}
