/*
 * Callback that binds one document entry and, when called, passes that entry plus the
 * ActionCallback it receives as the result on to DocumentViewHolder.callWithRotateBitmap.
 */
package com.renraren.investmentmanager.view.activitys.voucher.ui;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherDocumentManager;

public final class ShearRotateBindAction implements ActionCallback {
    /**
     * Fixed at construction; every call uses this same entry.
     */
    public final VoucherDocumentManager.DocumentEntry binding;

    public ShearRotateBindAction(VoucherDocumentManager.DocumentEntry binding) {
        this.binding = binding;
    }

    @Override
    public final void call(Object result) {
        // The incoming result is cast to ActionCallback, so it must be one, or the cast throws.
        VoucherMoreHandleOnlyShearAndRotateActivity.DocumentViewHolder.callWithRotateBitmap(this.binding, (ActionCallback) result);
    }

    @Override
    public void call(Object result, Throwable error) {
        // The two-argument form is routed through CallbackUtil.invokeCallback with this action.
        CallbackUtil.invokeCallback(this, result, error);
    }
}
