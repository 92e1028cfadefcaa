/*
 * Callback that, when called, runs the camera activity's onInitDataFirstEvent, passing its result
 * cast to Void, so the result carries no usable value.
 */
package com.renraren.investmentmanager.view.activitys.voucher.ui;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class VoucherCameraRefreshAction implements ActionCallback {
    public final VoucherCameraActivity activity;

    public VoucherCameraRefreshAction(VoucherCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object result) {
        activity.onInitDataFirstEvent((Void) result);
    }

    @Override
    public void call(Object result, Throwable error) {
        // Error-aware calls go through CallbackUtil.invokeCallback.
        CallbackUtil.invokeCallback(this, result, error);
    }
}
