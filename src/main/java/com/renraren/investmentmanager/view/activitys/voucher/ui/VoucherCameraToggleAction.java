/*
 * Callback that combines a flag fixed at construction with the Boolean it receives as its result
 * and passes both to the camera activity's onBackPressedConfirmed.
 */
package com.renraren.investmentmanager.view.activitys.voucher.ui;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class VoucherCameraToggleAction implements ActionCallback {
    public final VoucherCameraActivity activity;
    /**
     * Captured once, so each instance always reports the same first argument.
     */
    public final boolean flag;

    public VoucherCameraToggleAction(VoucherCameraActivity activity, boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final void call(Object result) {
        // Unboxing is left to the callee; the cast throws for non-Boolean results.
        activity.onBackPressedConfirmed(this.flag, (Boolean) result);
    }

    @Override
    public void call(Object result, Throwable error) {
        CallbackUtil.invokeCallback(this, result, error);
    }
}
