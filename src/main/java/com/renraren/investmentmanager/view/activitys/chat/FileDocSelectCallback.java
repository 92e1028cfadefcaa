/*
 * Adapts an ActionCallback to PaperLocateObserver.fillLocateBundle, pairing the file bean fixed at
 * construction with the Bundle passed to call.
 */
package com.renraren.investmentmanager.view.activitys.chat;

import android.os.Bundle;

import com.renraren.investmentmanager.bean.FindFileInDocBean;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class FileDocSelectCallback implements ActionCallback {
    public final FindFileInDocBean fileBean;

    public FileDocSelectCallback(FindFileInDocBean fileBean) {
        this.fileBean = fileBean;
    }

    @Override
    public final void call(Object arg) {
        // The argument is cast to Bundle, so any other type throws ClassCastException here.
        PaperLocateObserver.fillLocateBundle(fileBean, (Bundle) arg);
    }

    @Override
    public void call(Object arg, Throwable e) {
        CallbackUtil.invokeCallback(this, arg, e);
    }
}
