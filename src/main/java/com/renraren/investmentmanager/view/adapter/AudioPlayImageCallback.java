/*
 * Holds two adapters, a row holder and a message. On call it hands them, with the received view,
 * to the first adapter's bindAudioPlayClick, in an order that differs from the constructor's.
 */
package com.renraren.investmentmanager.view.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.utils.ActionCallback;

/**
 * Binds the play/stop button of an audio message.
 */
public final class AudioPlayImageCallback implements ActionCallback {
    public final ChatMessageAdapter adapter;
    public final ChatMessageAdapter ownerAdapter;
    public final BaseViewHolder holder;
    public final ChatMessageBean chatMessage;

    public AudioPlayImageCallback(ChatMessageAdapter adapter, ChatMessageAdapter ownerAdapter, BaseViewHolder holder, ChatMessageBean chatMessage) {
        this.adapter = adapter;
        this.ownerAdapter = ownerAdapter;
        this.holder = holder;
        this.chatMessage = chatMessage;
    }

    @Override
    public final void call(Object view) {
        // The argument is cast to View, so any other object throws ClassCastException.
        this.adapter.bindAudioPlayClick(this.ownerAdapter, this.holder, this.chatMessage, (View) view);
    }
}
