/*
 * Implements ActionCallback so a single-argument call passes the stored view and the value, cast
 * to ACTIVE_VIEW, to StateViewHelper.handleEmptyAction; a two-argument call goes to
 * CallbackUtil.invokeCallback.
 */
package com.renraren.investmentmanager.utils;

import android.view.View;

import com.renraren.investmentmanager.enums.ACTIVE_VIEW;

public final class EmptyViewCallback implements ActionCallback {
    public final View view;

    public EmptyViewCallback(View view) {
        this.view = view;
    }

    @Override
    public final void call(Object obj) {
        StateViewHelper.handleEmptyAction(this.view, (ACTIVE_VIEW) obj);
    }

    @Override
    public void call(Object obj, Throwable th) {
        CallbackUtil.invokeCallback(this, obj, th);
    }
}
