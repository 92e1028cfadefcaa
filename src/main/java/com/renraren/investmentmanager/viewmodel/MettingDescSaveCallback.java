/*
 * Forwards each call to the wrapped MettingDescViewModel$FirstStep handler. The value is cast to
 * Void, which has no instances, so only null gets through.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class MettingDescSaveCallback implements ActionCallback {
    public final MettingDescViewModel$FirstStep handler;

    public MettingDescSaveCallback(MettingDescViewModel$FirstStep handler) {
        this.handler = handler;
    }

    @Override
    public final void call(Object value) {
        this.handler.handle((Void)value);
    }

    @Override
    public void call(Object value, Throwable error) {
        CallbackUtil.invokeCallback(this, value, error);
    }
}
