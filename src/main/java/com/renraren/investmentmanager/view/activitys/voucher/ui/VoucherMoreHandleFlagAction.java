/*
 * Callback that passes the Boolean it receives to the onChoiceResult method of the page holder
 * given at construction.
 */
package com.renraren.investmentmanager.view.activitys.voucher.ui;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class VoucherMoreHandleFlagAction implements ActionCallback {
    public final VoucherMoreHandleActivity.DocumentPageHolder handler;

    public VoucherMoreHandleFlagAction(VoucherMoreHandleActivity.DocumentPageHolder handler) {
        this.handler = handler;
    }

    @Override
    public final void call(Object result) {
        // A result that is not a Boolean makes the cast throw.
        handler.onChoiceResult((Boolean) result);
    }

    @Override
    public void call(Object result, Throwable error) {
        // The error path goes through CallbackUtil.invokeCallback.
        CallbackUtil.invokeCallback(this, result, error);
    }
}
