/*
 * Passes the outer callback captured at construction and a Boolean answer to the static
 * SearchLowerAllViewModel._lambda$checkUserPre$2.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class UserPreCheckCallback
implements ActionCallback {
    public final ActionCallback callback;

    public UserPreCheckCallback(ActionCallback actionCallback) {
        this.callback = actionCallback;
    }

    @Override
    public final void call(Object object) {
        // The Boolean is only cast, so null reaches the static method as null.
        SearchLowerAllViewModel._lambda$checkUserPre$2(this.callback, (Boolean)object);
    }

    @Override
    public void call(Object object, Throwable throwable) {
        CallbackUtil.invokeCallback(this, object, throwable);
    }
}
