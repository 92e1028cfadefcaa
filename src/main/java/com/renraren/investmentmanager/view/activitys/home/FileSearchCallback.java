/*
 * Same shape as DocSearchCallback, but it targets ChatActivity.FindFileInDocObserver.putSearchArgs
 * instead of the Paper observer: the stored FindFileInDocBean and the Bundle result go there. The
 * two-argument form delegates to CallbackUtil.invokeCallback.
 */
package com.renraren.investmentmanager.view.activitys.home;

import android.os.Bundle;

import com.renraren.investmentmanager.bean.FindFileInDocBean;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.view.activitys.home.ChatActivity.FindFileInDocObserver;

public final class FileSearchCallback implements ActionCallback {
    public final FindFileInDocBean fileInfo;

    public FileSearchCallback(FindFileInDocBean fileInfo) {
        this.fileInfo = fileInfo;
    }

    @Override
    public final void call(Object result) {
        FindFileInDocObserver.putSearchArgs(fileInfo, (Bundle) result);
    }

    @Override
    public void call(Object result, Throwable error) {
        CallbackUtil.invokeCallback(this, result, error);
    }
}
