/*
 * Finishes the register screen through its view model whenever a RegisterEvent arrives. The
 * event's contents are never read.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.event.RegisterEvent;

import io.reactivex.functions.Consumer;

/**
 * 注册流程结束的通知：关闭注册页
 */
final class RegisterEventConsumer implements Consumer<RegisterEvent> {
    private final RegisterViewModel viewModel;

    RegisterEventConsumer(RegisterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(RegisterEvent event) {
        viewModel.finish();
    }
}
