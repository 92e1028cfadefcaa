/*
 * Binds a View to ActionCallback: call(Object) hands the view and an ACTIVE_VIEW to
 * StateViewHelper, and call(result, e) defers to CallbackUtil.
 */
package com.renraren.investmentmanager.utils;

import android.view.View;

import com.renraren.investmentmanager.enums.ACTIVE_VIEW;

public final class PermissionErrorViewCallback implements ActionCallback {
    public final View view;

    public PermissionErrorViewCallback(View view) {
        this.view = view;
    }

    @Override
    public final void call(Object acView) {
        // Any argument that is not an ACTIVE_VIEW throws ClassCastException.
        StateViewHelper.handlePermissionErrorAction(this.view, (ACTIVE_VIEW) acView);
    }

    @Override
    public void call(Object result, Throwable e) {
        CallbackUtil.invokeCallback(this, result, e);
    }
}
