/*
 * Callback that casts its result to String and hands it to the onStringResult method of the
 * handler captured at construction.
 */
package com.renraren.investmentmanager.view.activitys.voucher.ui;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class VoucherMoreHandleStringAction implements ActionCallback {
    public final VoucherMoreHandleActivity.StringResultHandler activity;

    public VoucherMoreHandleStringAction(VoucherMoreHandleActivity.StringResultHandler activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object result) {
        // A non-String result makes the cast throw; null passes through.
        activity.onStringResult((String) result);
    }

    @Override
    public void call(Object result, Throwable error) {
        // Routes the two-argument form through CallbackUtil.invokeCallback.
        CallbackUtil.invokeCallback(this, result, error);
    }
}
