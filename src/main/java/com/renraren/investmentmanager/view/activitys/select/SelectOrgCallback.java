/*
 * Adapts an ActionCallback call to a static helper in SelectOrgActivity.SpaceCheckCallback: the
 * Bundle given at construction is kept and, on each call, forwarded with the argument cast to
 * FastPathBean, so any other argument type throws ClassCastException.
 */
package com.renraren.investmentmanager.view.activitys.select;

import android.os.Bundle;

import com.renraren.investmentmanager.bean.FastPathBean;
import com.renraren.investmentmanager.utils.ActionCallback;

public final class SelectOrgCallback implements ActionCallback {
    public final Bundle bundle;

    public SelectOrgCallback(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override // com.renraren.investmentmanager.utils.ActionCallback
    public final void call(Object obj) {
        SelectOrgActivity.SpaceCheckCallback._lambda$call$0(this.bundle, (FastPathBean) obj);
    }
}
