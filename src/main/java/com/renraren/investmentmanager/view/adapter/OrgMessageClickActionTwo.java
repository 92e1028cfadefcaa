/*
 * Stateless shared callback: calling it with a view casts the argument to View and forwards it to
 * OrgMessageAdapter.onConvertClick2, while the result-and-error form goes to CallbackUtil.
 */
package com.renraren.investmentmanager.view.adapter;

import android.view.View;

import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ActionCallback;

public final class OrgMessageClickActionTwo implements ActionCallback {
    public static final OrgMessageClickActionTwo INSTANCE = new OrgMessageClickActionTwo();

    /**
     * The private constructor keeps INSTANCE the only instance.
     */
    private OrgMessageClickActionTwo() {
    }

    @Override
    public final void call(Object view) {
        OrgMessageAdapter.onConvertClick2((View) view);
    }

    @Override
    public void call(Object r, Throwable throwable) {
        CallbackUtil.invokeCallback(this, r, throwable);
    }
}
