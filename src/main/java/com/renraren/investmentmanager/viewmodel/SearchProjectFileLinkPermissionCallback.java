/*
 * Passes the wrapped callback and the Boolean result to a static method on SearchWorkViewModel,
 * leaving any check on the result to that method. A non-Boolean value throws ClassCastException at
 * the cast.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class SearchProjectFileLinkPermissionCallback implements ActionCallback {
    public final ActionCallback callback;

    public SearchProjectFileLinkPermissionCallback(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void call(Object value) {
        SearchWorkViewModel._lambda$checkProjectFileLink$8(this.callback, (Boolean)value);
    }

    @Override
    public void call(Object value, Throwable error) {
        CallbackUtil.invokeCallback(this, value, error);
    }
}
