/*
 * Adapts an ActionCallback call to a static helper in
 * SelectOrgActivity.OrgEntryCallback.OrgSpaceCallback: the Bundle given at construction is kept
 * and forwarded on each call with the argument cast to FastPathBean, so other argument types throw
 * ClassCastException.
 */
package com.renraren.investmentmanager.view.activitys.select;

import android.os.Bundle;

import com.renraren.investmentmanager.bean.FastPathBean;
import com.renraren.investmentmanager.utils.ActionCallback;

public final class SelectOrgEntryCallback implements ActionCallback {
    public final Bundle bundle;

    public SelectOrgEntryCallback(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override // com.renraren.investmentmanager.utils.ActionCallback
    public final void call(Object obj) {
        SelectOrgActivity.OrgEntryCallback.OrgSpaceCallback._lambda$call$0(this.bundle, (FastPathBean) obj);
    }
}
