/*
 * Callback holding one FileLocationBean that, when called with a Bundle, passes both to
 * MainActivity.putPaperLocationExtras. It differs from FileLocationCallback only in that target,
 * and the two-argument form delegates to CallbackUtil.invokeCallback.
 */
package com.renraren.investmentmanager.view.activitys.home;

import android.os.Bundle;

import com.renraren.investmentmanager.bean.FileLocationBean;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class LocationBundleCallback implements ActionCallback {
    public final FileLocationBean location;

    public LocationBundleCallback(FileLocationBean location) {
        this.location = location;
    }

    @Override
    public final void call(Object result) {
        MainActivity.putPaperLocationExtras(location, (Bundle) result);
    }

    @Override
    public void call(Object result, Throwable error) {
        CallbackUtil.invokeCallback(this, result, error);
    }
}
