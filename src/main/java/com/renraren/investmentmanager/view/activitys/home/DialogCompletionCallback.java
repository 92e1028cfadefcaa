/*
 * Stateless shared callback that casts its single result to a DialogPlus and passes it to
 * AudioRecordCallback.releaseScreen; the two-argument form hands itself, the result and the error
 * to CallbackUtil.invokeCallback.
 */
package com.renraren.investmentmanager.view.activitys.home;

import com.orhanobut.dialogplus.DialogPlus;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.view.activitys.home.ChatActivity.AudioRecordCallback;

public final class DialogCompletionCallback implements ActionCallback {
    /**
     * One shared instance is enough because the class holds no state, and the private constructor
     * keeps other code from making more.
     */
    public static final DialogCompletionCallback INSTANCE = new DialogCompletionCallback();

    private DialogCompletionCallback() {}

    @Override
    public final void call(Object result) {
        AudioRecordCallback.releaseScreen((DialogPlus) result);
    }

    @Override
    public void call(Object result, Throwable error) {
        CallbackUtil.invokeCallback(this, result, error);
    }
}
