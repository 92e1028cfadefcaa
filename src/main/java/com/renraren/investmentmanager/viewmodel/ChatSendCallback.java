/*
 * Adapts a one-argument ActionCallback result into a ChatViewModel call. The message, chat and
 * outer callback are captured at construction, so onAudioFileReady receives them together with the
 * produced string.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class ChatSendCallback
implements ActionCallback {
    public final ChatViewModel viewModel;
    public final ChatMessageBean message;
    public final ChatBean chat;
    public final ActionCallback callback;

    public ChatSendCallback(ChatViewModel chatViewModel, ChatMessageBean chatMessageBean, ChatBean chatBean, ActionCallback actionCallback) {
        this.viewModel = chatViewModel;
        this.message = chatMessageBean;
        this.chat = chatBean;
        this.callback = actionCallback;
    }

    @Override
    public final void call(Object object) {
        // The result must be a String or null; any other type throws ClassCastException before
        // onAudioFileReady runs.
        this.viewModel.onAudioFileReady(this.message, this.chat, this.callback, (String)object);
    }

    @Override
    public void call(Object object, Throwable throwable) {
        CallbackUtil.invokeCallback(this, object, throwable);
    }
}
