/*
 * Turns an ActionCallback completion into a call to
 * MettingDescViewModel.MeetingDescVoidHandler.onVoidResult, with the handler as its only state.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class MeetingDescVoidCallback
implements ActionCallback {
    public final MettingDescViewModel.MeetingDescVoidHandler handler;

    public MeetingDescVoidCallback(MettingDescViewModel.MeetingDescVoidHandler meetingDescVoidHandler) {
        this.handler = meetingDescVoidHandler;
    }

    @Override
    public final void call(Object object) {
        // Any non-null result throws ClassCastException, since Void has no instances.
        this.handler.onVoidResult((Void)object);
    }

    @Override
    public void call(Object object, Throwable throwable) {
        CallbackUtil.invokeCallback(this, object, throwable);
    }
}
