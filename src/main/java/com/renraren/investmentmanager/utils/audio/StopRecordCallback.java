/*
 * Stateless singleton ActionCallback whose one-argument call casts its argument to Handler and
 * passes it to SimpleAudioRecorder.quitHandlerLooper; the two-argument form delegates to
 * CallbackUtil.invokeCallback.
 */
package com.renraren.investmentmanager.utils.audio;

import android.os.Handler;

import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ActionCallback;

public final class StopRecordCallback implements ActionCallback{
    public static final StopRecordCallback INSTANCE = new StopRecordCallback();

    private StopRecordCallback() {
    }

    @Override
    public final void call(Object obj) {
        SimpleAudioRecorder.quitHandlerLooper((Handler) obj);
    }

    @Override
    public void call(Object obj, Throwable th) {
        CallbackUtil.invokeCallback(this, obj, th);
    }
}
