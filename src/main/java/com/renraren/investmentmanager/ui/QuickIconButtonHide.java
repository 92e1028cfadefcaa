/*
 * Wraps a QuickIconButton so that a one-argument callback result is cast to Boolean and forwarded
 * to handleWaterCameraMemory. The two-argument form hands this object, the result and the
 * throwable to CallbackUtil.invokeCallback.
 */
package com.renraren.investmentmanager.ui;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class QuickIconButtonHide implements ActionCallback {
    public final QuickIconButton iconButton;

    public QuickIconButtonHide(QuickIconButton iconButton) {
        this.iconButton = iconButton;
    }

    @Override
    public final void call(Object result) {
        // Passes the result to onWaterCameraMemoryChecked. result must be a Boolean.
        iconButton.handleWaterCameraMemory((Boolean) result);
    }

    @Override
    public void call(Object result, Throwable e) {
        CallbackUtil.invokeCallback(this, result, e);
    }
}
