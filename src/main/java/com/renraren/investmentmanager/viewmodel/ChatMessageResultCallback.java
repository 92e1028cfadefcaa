/*
 * Binds one chat message and its parameter map to a ChatViewModel$UploadHandler so that, when an
 * Integer result arrives, the handler receives the message, the map and the result together.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

import java.util.Map;

public final class ChatMessageResultCallback implements ActionCallback {
    public final ChatViewModel$UploadHandler handler;
    public final ChatMessageBean message;
    public final Map params;

    public ChatMessageResultCallback(ChatViewModel$UploadHandler handler, ChatMessageBean message, Map params) {
        this.handler = handler;
        this.message = message;
        this.params = params;
    }

    @Override
    public final void call(Object value) {
        // The Integer cast lets null through unchanged, while any other non-Integer value throws
        // ClassCastException.
        this.handler.handle(this.message, this.params, (Integer)value);
    }

    @Override
    public void call(Object value, Throwable error) {
        CallbackUtil.invokeCallback(this, value, error);
    }
}
