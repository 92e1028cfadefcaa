/*
 * Stateless shared callback: calling it with a view casts the argument to View and forwards it to
 * OrgMessageAdapter.onConvertClick0, while the result-and-error form goes to CallbackUtil.
 */
package com.renraren.investmentmanager.view.adapter;

import android.view.View;

import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ActionCallback;

public final class OrgMessageClickActionThree implements ActionCallback {
    public static final OrgMessageClickActionThree INSTANCE = new OrgMessageClickActionThree();

    /**
     * The private constructor keeps INSTANCE the only instance.
     */
    private OrgMessageClickActionThree() {
    }

    @Override
    public final void call(Object view) {
        OrgMessageAdapter.onConvertClick0((View) view);
    }

    @Override
    public void call(Object r, Throwable throwable) {
        CallbackUtil.invokeCallback(this, r, throwable);
    }
}
