/*
 * Adapts ActionCallback to the app center fragment. The one-argument call casts its value to
 * Boolean and passes it to onWaterMemoryChecked, and the two-argument form is handed to
 * CallbackUtil.
 */
package com.renraren.investmentmanager.view.fragment.home;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class AppCenterToggleCallback implements ActionCallback {
    public final AppCenterFragment fragment;

    public AppCenterToggleCallback(AppCenterFragment appCenterFragment) {
        this.fragment = appCenterFragment;
    }

    @Override
    public final void call(Object obj) {
        // A non-null value that is not a Boolean fails this cast with ClassCastException.
        this.fragment.onWaterMemoryChecked(((Boolean) obj));
    }

    @Override
    public void call(Object obj, Throwable e) {
        CallbackUtil.invokeCallback(this, obj, e);
    }
}
