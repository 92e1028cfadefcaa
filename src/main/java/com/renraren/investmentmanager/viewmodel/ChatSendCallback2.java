/*
 * Keeps a chat message, its chat and a caller's callback until a String result arrives, then
 * passes all four to the chat view model's onSendResult. The caller's callback is handed along
 * rather than called here, so whether and when it runs is up to onSendResult.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class ChatSendCallback2 implements ActionCallback {
    public final ChatViewModel viewModel;
    public final ChatMessageBean message;
    public final ChatBean chat;
    public final ActionCallback callback;

    public ChatSendCallback2(ChatViewModel viewModel, ChatMessageBean message, ChatBean chat, ActionCallback callback) {
        this.viewModel = viewModel;
        this.message = message;
        this.chat = chat;
        this.callback = callback;
    }

    @Override
    public final void call(Object value) {
        this.viewModel.onSendResult(this.message, this.chat, this.callback, (String)value);
    }

    @Override
    public void call(Object value, Throwable error) {
        CallbackUtil.invokeCallback(this, value, error);
    }
}
