/*
 * Keeps a message and its chat, and on call passes both, with the received view, to the static
 * updateAudioProgressBar. No adapter instance is needed.
 */
package com.renraren.investmentmanager.view.adapter;

import android.view.View;

import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.utils.ActionCallback;

/**
 * Updates the playback progress bar of an audio message.
 */
public final class AudioProgressCallback implements ActionCallback {
    public final ChatMessageBean chatMessage;
    public final ChatBean chatBean;

    public AudioProgressCallback(ChatMessageBean chatMessage, ChatBean chatBean) {
        this.chatMessage = chatMessage;
        this.chatBean = chatBean;
    }

    @Override
    public final void call(Object view) {
        // Casts to View, so any other argument throws ClassCastException.
        ChatMessageAdapter.updateAudioProgressBar(this.chatMessage, this.chatBean, (View) view);
    }
}
