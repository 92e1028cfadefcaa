/*
 * Receives the file produced for MiddleHandleActivity and passes it to its forwardFile.
 */
package com.renraren.investmentmanager.view.activitys.middle;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

import java.io.File;

public final class MiddleFileCallback implements ActionCallback {
    public final MiddleHandleActivity activity;

    public MiddleFileCallback(MiddleHandleActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void call(Object result) {
        // Any result that is not a File makes this cast throw ClassCastException.
        activity.forwardFile((File) result);
    }
    @Override
    public void call(Object result, Throwable error) {
        CallbackUtil.invokeCallback(this,result,error);
    }
}
