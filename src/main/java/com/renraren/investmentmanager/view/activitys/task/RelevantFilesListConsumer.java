/*
 * Callback that passes the List it receives to handleFileList on the held RelevantFilesActivity;
 * the throwable form is forwarded to CallbackUtil.invokeCallback.
 */
package com.renraren.investmentmanager.view.activitys.task;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

import java.util.List;

public final class RelevantFilesListConsumer implements ActionCallback {
    public final RelevantFilesActivity activity;

    public RelevantFilesListConsumer(RelevantFilesActivity relevantFilesActivity) {
        this.activity = relevantFilesActivity;
    }

    @Override
    public void call(Object obj, Throwable th) {
        CallbackUtil.invokeCallback(this, obj, th);
    }

    /**
     * A non-List obj throws ClassCastException here, and the raw cast does not check element
     * types.
     */
    @Override
    public final void call(Object obj) {
        this.activity.handleFileList((List) obj);
    }
}
