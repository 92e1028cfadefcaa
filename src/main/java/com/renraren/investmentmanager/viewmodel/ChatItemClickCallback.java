/*
 * Stateless callback that hands each received value, cast to String, to a static method on
 * ChatViewModel; since it has no fields, one instance built when the class loads is shared by
 * every caller.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class ChatItemClickCallback implements ActionCallback {
    public static final ChatItemClickCallback instance;

    static {
        instance = new ChatItemClickCallback();
    }

    private ChatItemClickCallback() {
    }

    @Override
    public final void call(Object value) {
        ChatViewModel._lambda$onItemChildClick$13((String)value);
    }

    @Override
    public void call(Object value, Throwable error) {
        CallbackUtil.invokeCallback(this, value, error);
    }
}
