/*
 * Passes an ActionCallback result, cast to FastPathBean, on to
 * OrgSpaceCheckCallback.putFastPathBean together with the Bundle captured at construction.
 */
package com.renraren.investmentmanager.view.activitys.takenby;

import android.os.Bundle;

import com.renraren.investmentmanager.bean.FastPathBean;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class FastPathCallback implements ActionCallback {
    public final Bundle bundle;

    public FastPathCallback(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void call(Object result) {
        // A non-null result of any type other than FastPathBean throws ClassCastException at this
        // cast.
        OrgSpaceCheckCallback.putFastPathBean(bundle, (FastPathBean) result);
    }

    @Override
    public void call(Object result, Throwable error) {
        CallbackUtil.invokeCallback(this, result, error);
    }
}
