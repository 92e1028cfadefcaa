/*
 * Stores a VouchPrePdfActivity and one document group as an ActionCallback<Void>. When it is
 * called, it passes the stored group and the Void argument to onVouchDisposeConfirmed.
 */
package com.renraren.investmentmanager.view.activitys.takenby;

import com.renraren.investmentmanager.bean.VouchDocGroupBean;
import com.renraren.investmentmanager.utils.ActionCallback;

public final class VouchPdfCallback implements ActionCallback<Void> {
    public final VouchPrePdfActivity activity;

    public final VouchDocGroupBean docGroup;

    public VouchPdfCallback(VouchPrePdfActivity activity, VouchDocGroupBean docGroup) {
        this.activity = activity;
        this.docGroup = docGroup;
    }

    @Override
    public final void call(Void data) {
        activity.onVouchDisposeConfirmed(docGroup, data);
    }
}
