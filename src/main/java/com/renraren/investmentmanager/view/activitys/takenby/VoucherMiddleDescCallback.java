/*
 * Binds a VoucherMiddleDescActivity and a voucher group so that an ActionCallback result ends in
 * onDisposePicConfirmed for that group.
 */
package com.renraren.investmentmanager.view.activitys.takenby;

import com.renraren.investmentmanager.bean.VouchDocGroupBean;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class VoucherMiddleDescCallback implements ActionCallback {
    public final VoucherMiddleDescActivity activity;
    public final VouchDocGroupBean bean;

    public VoucherMiddleDescCallback(VoucherMiddleDescActivity activity, VouchDocGroupBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public final void call(Object result) {
        // The Void cast admits only null, so a call that gets through always passes null; a
        // non-null result throws ClassCastException.
        activity.onDisposePicConfirmed(bean, (Void) result);
    }

    @Override
    public void call(Object result, Throwable error) {
        CallbackUtil.invokeCallback(this, result, error);
    }
}
