/*
 * Wraps a QuickIconButton so that a one-argument callback result is cast to Boolean and forwarded
 * to handleVoucherCameraMemory. The two-argument form hands this object, the result and the
 * throwable to CallbackUtil.invokeCallback.
 */
package com.renraren.investmentmanager.ui;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class QuickIconButtonShow implements ActionCallback {
    public final QuickIconButton iconButton;

    public QuickIconButtonShow(QuickIconButton iconButton) {
        this.iconButton = iconButton;
    }

    @Override
    public final void call(Object result) {
        // Passes the result to onVoucherCameraMemoryChecked. result must be a Boolean.
        iconButton.handleVoucherCameraMemory((Boolean) result);
    }

    @Override
    public void call(Object result, Throwable e) {
        CallbackUtil.invokeCallback(this, result, e);
    }
}
