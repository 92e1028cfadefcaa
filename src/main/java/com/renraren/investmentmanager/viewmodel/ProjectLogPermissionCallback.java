/*
 * Gates a VoidCallback on a Boolean permission result and calls its onCall only when the result is
 * Boolean.TRUE.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.VoidCallback;

public final class ProjectLogPermissionCallback implements ActionCallback {
    public final VoidCallback callback;

    public ProjectLogPermissionCallback(VoidCallback callback) {
        this.callback = callback;
    }

    /**
     * Null and false both skip onCall without throwing. The wrapped callback gets no argument, so
     * the result value itself is never passed on.
     */
    @Override // com.renraren.investmentmanager.utils.ActionCallback
    public final void call(Object obj) {
        if (Boolean.TRUE.equals((Boolean) obj)) {
            this.callback.onCall();
        }
    }

    /**
     * The result-and-error form goes to CallbackUtil.invokeCallback with this instance.
     */
    @Override // com.renraren.investmentmanager.utils.ActionCallback
    public void call(Object obj, Throwable throwable) {
        CallbackUtil.invokeCallback(this, obj, throwable);
    }
}
