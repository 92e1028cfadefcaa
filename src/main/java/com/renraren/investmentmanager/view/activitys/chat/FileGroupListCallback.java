/*
 * Adapts a one-argument callback into building file arguments: the received object is cast to a
 * Bundle and passed, with the FindFileInDocBean given at construction, to
 * ProjectFileObserver.buildFileArgs.
 */
package com.renraren.investmentmanager.view.activitys.chat;

import android.os.Bundle;

import com.renraren.investmentmanager.bean.FindFileInDocBean;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ActionCallback;

public final class FileGroupListCallback implements ActionCallback {
    public final FindFileInDocBean fileBean;

    public FileGroupListCallback(FindFileInDocBean findFileInDocBean) {
        fileBean = findFileInDocBean;
    }

    @Override
    public final void call(Object obj) {
        // The cast throws ClassCastException if a non-null value other than a Bundle is delivered.
        ProjectFileObserver.buildFileArgs(fileBean, (Bundle) obj);
    }

    @Override
    public void call(Object obj, Throwable throwable) {
        // The two-argument form adds no logic of its own and hands itself, the value and the
        // throwable to CallbackUtil.invokeCallback.
        CallbackUtil.invokeCallback(this, obj, throwable);
    }
}
