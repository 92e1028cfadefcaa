/*
 * Forwards each call to the wrapped MettingDescViewModel$FourthStep handler. The value is cast to
 * Void, which has no instances, so null is the only value that gets through.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class MettingDescStartCallback implements ActionCallback {
    public final MettingDescViewModel$FourthStep handler;

    public MettingDescStartCallback(MettingDescViewModel$FourthStep handler) {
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
