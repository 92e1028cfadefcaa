/*
 * Holds an adapter, a chat, a row holder and a message, and on call forwards them, with the view
 * it receives, to that adapter's updateAudioLengthBar. Nothing is computed here, and the same
 * fields are reused on every call.
 */
package com.renraren.investmentmanager.view.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.utils.ActionCallback;

/**
 * Sizes the audio bar inside the message info view from the clip length.
 */
public final class AudioInfoCallback implements ActionCallback {
    public final ChatMessageAdapter adapter;
    public final ChatBean chatBean;
    public final BaseViewHolder holder;
    public final ChatMessageBean chatMessage;

    public AudioInfoCallback(ChatMessageAdapter adapter, ChatBean chatBean, BaseViewHolder holder, ChatMessageBean chatMessage) {
        this.adapter = adapter;
        this.chatBean = chatBean;
        this.holder = holder;
        this.chatMessage = chatMessage;
    }

    @Override
    public final void call(Object view) {
        // The argument is cast to View, so any other object throws ClassCastException.
        this.adapter.updateAudioLengthBar(this.chatBean, this.holder, this.chatMessage, (View) view);
    }
}
