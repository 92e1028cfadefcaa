/*
 * Callback that keeps a dialog and a path captured at construction; when called with an Integer
 * result, it forwards all three to handler.onRecordSent. The two-argument form delegates to
 * CallbackUtil.invokeCallback with itself.
 */
package com.renraren.investmentmanager.view.activitys.home;

import com.orhanobut.dialogplus.DialogPlus;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.view.activitys.home.ChatActivity.AudioRecordCallback;

public final class DialogIntegerCallback implements ActionCallback {
    public final AudioRecordCallback handler;
    public final DialogPlus dialog;
    public final String path;

    public DialogIntegerCallback(AudioRecordCallback handler, DialogPlus dialog, String path) {
        this.handler = handler;
        this.dialog = dialog;
        this.path = path;
    }

    @Override
    public final void call(Object result) {
        // The cast accepts null, but any result that is not an Integer throws ClassCastException
        // here.
        handler.onRecordSent(dialog, path, (Integer) result);
    }

    @Override
    public void call(Object result, Throwable error) {
        CallbackUtil.invokeCallback(this, result, error);
    }
}
