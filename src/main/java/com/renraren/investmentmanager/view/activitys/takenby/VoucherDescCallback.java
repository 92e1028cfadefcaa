/*
 * Holds an activity and a voucher group so that a later ActionCallback result reaches
 * VoucherDescActivity.confirmVouchDisposePic for that group.
 */
package com.renraren.investmentmanager.view.activitys.takenby;

import com.renraren.investmentmanager.bean.VouchDocGroupBean;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

/**
 * Callback wrapper for voucher desc activity
 */
public final class VoucherDescCallback implements ActionCallback {
    public final VoucherDescActivity activity;
    public final VouchDocGroupBean bean;

    public VoucherDescCallback(VoucherDescActivity activity, VouchDocGroupBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public final void call(Object result) {
        // Void has no instances, so only a null result passes this cast; any other value throws
        // ClassCastException.
        activity.confirmVouchDisposePic(bean, (Void) result);
    }

    @Override
    public void call(Object result, Throwable error) {
        CallbackUtil.invokeCallback(this, result, error);
    }
}
