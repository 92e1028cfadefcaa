/*
 * Adapts a MessageFragment.ToggleCallback to ActionCallback: call(Object) casts its value to
 * Boolean and passes it to onToggled, while the two-argument call hands itself, the value and the
 * error to CallbackUtil.invokeCallback.
 */
package com.renraren.investmentmanager.view.fragment.home;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class MessageToggleConsumer implements ActionCallback {
    public final MessageFragment.ToggleCallback callback;

    public MessageToggleConsumer(MessageFragment.ToggleCallback toggleCallback) {
        this.callback = toggleCallback;
    }

    @Override
    public final void call(Object obj) {
        this.callback.onToggled((Boolean) obj);
    }

    @Override
    public void call(Object obj, Throwable error) {
        CallbackUtil.invokeCallback(this, obj, error);
    }
}
