package com.renraren.investmentmanager.ui;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class QuickIconButtonShow implements ActionCallback {
    public final QuickIconButton iconButton;

    public QuickIconButtonShow(QuickIconButton iconButton) {
        this.iconButton = iconButton;
    }

    @Override
    public final void call(Object p0) {
        // Passes the result to onVoucherCameraMemoryChecked. p0 must be a Boolean.
        iconButton.handleVoucherCameraMemory((Boolean) p0);
    }

    @Override
    public void call(Object p0, Throwable e) {
        CallbackUtil.invokeCallback(this, p0, e);
    }
}
