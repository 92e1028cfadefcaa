/*
 * Forwards each Boolean result to the VoucherDescViewModel$ResultHandler it wraps, with no check
 * of its own. A value that is not a Boolean throws ClassCastException at the cast.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class VoucherDescSaveCallback implements ActionCallback {
    public final VoucherDescViewModel$ResultHandler handler;

    public VoucherDescSaveCallback(VoucherDescViewModel$ResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void call(Object value) {
        this.handler.handle((Boolean)value);
    }

    @Override
    public void call(Object value, Throwable error) {
        CallbackUtil.invokeCallback(this, value, error);
    }
}
