/*
 * Wraps a VoucherTakenByListActivity as an ActionCallback<Boolean> and passes each result
 * unchanged to its handleMemoryCheck method.
 */
package com.renraren.investmentmanager.view.activitys.takenby;

import com.renraren.investmentmanager.utils.ActionCallback;

public final class TakenByListCallback implements ActionCallback<Boolean> {

    public final VoucherTakenByListActivity activity;

    public TakenByListCallback(VoucherTakenByListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Boolean data) {
        activity.handleMemoryCheck(data);
    }

}
