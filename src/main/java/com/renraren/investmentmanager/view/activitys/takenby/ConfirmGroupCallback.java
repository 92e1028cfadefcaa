/*
 * Passes an ActionCallback result, cast to Boolean, on to
 * SyncPathCheckCallback.setErrorSwitchState for the group captured at construction.
 */
package com.renraren.investmentmanager.view.activitys.takenby;

import com.renraren.investmentmanager.bean.VouchDocGroupBean;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class ConfirmGroupCallback implements ActionCallback {
    public final VouchDocGroupBean bean;

    public ConfirmGroupCallback(VouchDocGroupBean bean) {
        this.bean = bean;
    }

    @Override
    public final void call(Object result) {
        // The result must be a Boolean or null; any other type throws ClassCastException here,
        // before the group is used.
        SyncPathCheckCallback.setErrorSwitchState(bean, (Boolean) result);
    }

    @Override
    public void call(Object result, Throwable error) {
        CallbackUtil.invokeCallback(this, result, error);
    }
}
