/*
 * Passes the wrapped callback and the Boolean result to a static method on RelevantFilesViewModel,
 * leaving any check on the result to that method. A non-Boolean value throws ClassCastException at
 * the cast.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class ProjectPaperPermissionCallback implements ActionCallback {
    public final ActionCallback callback;

    public ProjectPaperPermissionCallback(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void call(Object value) {
        RelevantFilesViewModel._lambda$checkProjectPaperPermission$1(this.callback, (Boolean)value);
    }

    @Override
    public void call(Object value, Throwable error) {
        CallbackUtil.invokeCallback(this, value, error);
    }
}
