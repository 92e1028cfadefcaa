/*
 * Callback that remembers a path and, when called with a Boolean result, passes the path and that
 * flag to handler.onPermissionResult; the two-argument form delegates to
 * CallbackUtil.invokeCallback.
 */
package com.renraren.investmentmanager.view.activitys.home;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class PathConfirmCallback implements ActionCallback {
    public final PermissionHandler handler;
    public final String path;

    public PathConfirmCallback(PermissionHandler handler, String path) {
        this.handler = handler;
        this.path = path;
    }

    @Override
    public final void call(Object result) {
        handler.onPermissionResult(path, (Boolean) result);
    }

    @Override
    public void call(Object result, Throwable error) {
        CallbackUtil.invokeCallback(this, result, error);
    }
}
