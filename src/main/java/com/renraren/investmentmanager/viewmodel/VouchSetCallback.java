/*
 * Stores a fetched VouchBean into a VoucherDocumentManager.DocumentEntry. The entry is fixed at
 * construction, and each result delivered through call(Object) goes to its set method.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.bean.VouchBean;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherDocumentManager;

public final class VouchSetCallback
implements ActionCallback {
    public final VoucherDocumentManager.DocumentEntry vouchSetter;

    public VouchSetCallback(VoucherDocumentManager.DocumentEntry documentEntry) {
        this.vouchSetter = documentEntry;
    }

    @Override
    public final void call(Object object) {
        // A non-VouchBean result throws ClassCastException; null passes to set unchanged.
        this.vouchSetter.set((VouchBean)object);
    }

    @Override
    public void call(Object object, Throwable throwable) {
        CallbackUtil.invokeCallback(this, object, throwable);
    }
}
