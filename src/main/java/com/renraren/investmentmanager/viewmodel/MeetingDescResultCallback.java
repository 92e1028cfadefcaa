/*
 * Adapts an ActionCallback completion into
 * MettingDescViewModel.MeetingDescResultHandler.onResultReceived, passing on the Void result and
 * holding no other state.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class MeetingDescResultCallback
implements ActionCallback {
    public final MettingDescViewModel.MeetingDescResultHandler handler;

    public MeetingDescResultCallback(MettingDescViewModel.MeetingDescResultHandler meetingDescResultHandler) {
        this.handler = meetingDescResultHandler;
    }

    @Override
    public final void call(Object object) {
        // Only null is a valid Void, so the handler gets no data; a non-null result fails the
        // cast.
        this.handler.onResultReceived((Void)object);
    }

    @Override
    public void call(Object object, Throwable throwable) {
        CallbackUtil.invokeCallback(this, object, throwable);
    }
}
