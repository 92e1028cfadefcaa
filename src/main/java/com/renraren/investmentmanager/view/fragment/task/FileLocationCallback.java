package com.renraren.investmentmanager.view.fragment.task;

import android.os.Bundle;

import com.renraren.investmentmanager.bean.FileLocationBean;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

/**
 * Passes the Bundle given to call on to PaperLocationObserver.saveLocation together with location. Any
 * other argument type throws ClassCastException.
 */
public final /* synthetic */ class FileLocationCallback implements ActionCallback {
    public final FileLocationBean location;

    public /* synthetic */ FileLocationCallback(FileLocationBean fileLocationBean) {
        this.location = fileLocationBean;
    }

    @Override
    public final void call(Object obj) {
        PaperLocationObserver.fillLocationBundle(this.location, (Bundle) obj);
    }

    /**
     * The two-argument form is handled by CallbackUtil.invokeCallback.
     */
    @Override
    public /* synthetic */ void call(Object obj, Throwable th) {
        CallbackUtil.invokeCallback(this, obj, th);
    }
}
