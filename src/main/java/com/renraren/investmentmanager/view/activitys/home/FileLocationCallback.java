/*
 * Callback holding one FileLocationBean; when called with a Bundle, it passes the bean and the
 * Bundle to MainActivity.putFileLocationExtras. The two-argument form delegates to
 * CallbackUtil.invokeCallback with this callback.
 */
package com.renraren.investmentmanager.view.activitys.home;

import android.os.Bundle;

import com.renraren.investmentmanager.bean.FileLocationBean;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class FileLocationCallback implements ActionCallback {
    /**
     * Captured once at construction; the same bean is used on every call.
     */
    public final FileLocationBean location;

    public FileLocationCallback(FileLocationBean location) {
        this.location = location;
    }

    @Override
    public final void call(Object result) {
        MainActivity.putFileLocationExtras(location, (Bundle) result);
    }

    @Override
    public void call(Object result, Throwable error) {
        CallbackUtil.invokeCallback(this, result, error);
    }
}
