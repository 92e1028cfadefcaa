/*
 * Callback holding one FindFileInDocBean; when called with a Bundle, it hands the bean and that
 * Bundle to PaperFindFileInDocObserver.putSearchArgs. The two-argument form delegates to
 * CallbackUtil.invokeCallback.
 */
package com.renraren.investmentmanager.view.activitys.home;

import android.os.Bundle;

import com.renraren.investmentmanager.bean.FindFileInDocBean;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.view.activitys.home.ChatActivity.PaperFindFileInDocObserver;

public final class DocSearchCallback implements ActionCallback {
    public final FindFileInDocBean fileInfo;

    public DocSearchCallback(FindFileInDocBean fileInfo) {
        this.fileInfo = fileInfo;
    }

    @Override
    public final void call(Object result) {
        // The result must be a Bundle or null; anything else fails the cast with
        // ClassCastException.
        PaperFindFileInDocObserver.putSearchArgs(fileInfo, (Bundle) result);
    }

    @Override
    public void call(Object result, Throwable error) {
        CallbackUtil.invokeCallback(this, result, error);
    }
}
