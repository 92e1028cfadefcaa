/*
 * Holds a message, a row holder and two adapters. On call it forwards them, with the view it
 * receives, to the first adapter's bindAudioReviewCount. The second adapter is passed only as an
 * argument.
 */
package com.renraren.investmentmanager.view.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.utils.ActionCallback;

/**
 * Binds the listened-count layout of the sender's own audio message.
 */
public final class AudioPlayClickCallback implements ActionCallback {
    public final ChatMessageAdapter adapter;
    public final ChatMessageBean chatMessage;
    public final BaseViewHolder holder;
    public final ChatMessageAdapter ownerAdapter;

    public AudioPlayClickCallback(ChatMessageAdapter adapter, ChatMessageBean chatMessage, BaseViewHolder holder, ChatMessageAdapter ownerAdapter) {
        this.adapter = adapter;
        this.chatMessage = chatMessage;
        this.holder = holder;
        this.ownerAdapter = ownerAdapter;
    }

    @Override
    public final void call(Object view) {
        // The argument is cast to View, so any other object throws ClassCastException.
        this.adapter.bindAudioReviewCount(this.chatMessage, this.holder, this.ownerAdapter, (View) view);
    }
}
