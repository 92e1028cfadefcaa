/*
 * Passes the wrapped callback and the Boolean result to a static method on ProjectViewModel,
 * leaving any check on the result to that method. A non-Boolean value throws ClassCastException at
 * the cast.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class ProjectUserPermissionCallback2 implements ActionCallback {
    public final ActionCallback callback;

    public ProjectUserPermissionCallback2(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void call(Object value) {
        ProjectViewModel._lambda$checkProjectUserPermission$1(this.callback, (Boolean)value);
    }

    @Override
    public void call(Object value, Throwable error) {
        CallbackUtil.invokeCallback(this, value, error);
    }
}
