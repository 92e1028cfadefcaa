/*
 * Adapts MessageFragment.showWebOrPcOnlineStatue to ActionCallback: call(Object) casts its value
 * to Boolean and forwards it to the held fragment, while the two-argument call hands itself, the
 * value and the error to CallbackUtil.invokeCallback.
 */
package com.renraren.investmentmanager.view.fragment.home;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class MessageFragmentOnlineStatusConsumer implements ActionCallback {
    public final MessageFragment fragment;

    public MessageFragmentOnlineStatusConsumer(MessageFragment messageFragment) {
        this.fragment = messageFragment;
    }

    @Override
    public final void call(Object obj) {
        this.fragment.showWebOrPcOnlineStatue((Boolean) obj);
    }

    @Override
    public void call(Object obj, Throwable error) {
        CallbackUtil.invokeCallback(this, obj, error);
    }
}
