/*
 * Adapts a SimpleAudioRecorder.RecorderCallback to ActionCallback: the one-argument call treats
 * its argument as a Handler and hands it to onHandler, and the two-argument form delegates to
 * CallbackUtil.invokeCallback.
 */
package com.renraren.investmentmanager.utils.audio;

import android.os.Handler;

import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ActionCallback;

public final class RecorderHandlerCallback implements ActionCallback {
    public final SimpleAudioRecorder.RecorderCallback recorderCallback;

    public RecorderHandlerCallback(SimpleAudioRecorder.RecorderCallback recorderCallback) {
        this.recorderCallback = recorderCallback;
    }

    @Override
    public final void call(Object obj) {
        // The cast throws ClassCastException if obj is not a Handler.
        recorderCallback.onHandler((Handler) obj);
    }

    @Override
    public void call(Object obj, Throwable th) {
        CallbackUtil.invokeCallback(this, obj, th);
    }
}
