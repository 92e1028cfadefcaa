/*
 * Callback holding one fixed flag: calling it with a view forwards the flag and the view, cast to
 * View, to OrgMessageAdapter.onConvertClick3, while the two-argument form goes to CallbackUtil.
 */
package com.renraren.investmentmanager.view.adapter;

import android.view.View;

import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ActionCallback;

public final class OrgMessageClickListener implements ActionCallback {
    public final boolean show;

    public OrgMessageClickListener(boolean show) {
        this.show = show;
    }

    @Override
    public final void call(Object view) {
        OrgMessageAdapter.onConvertClick3(this.show, (View) view);
    }

    @Override
    public void call(Object r, Throwable throwable) {
        CallbackUtil.invokeCallback(this, r, throwable);
    }
}
