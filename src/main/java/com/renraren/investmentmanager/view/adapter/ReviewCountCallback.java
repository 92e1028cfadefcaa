package com.renraren.investmentmanager.view.adapter;

import android.view.View;

import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.utils.ActionCallback;

/**
 * Shows how many people have listened to an audio message on the view it is given.
 */
public final class ReviewCountCallback implements ActionCallback {
    public final ChatMessageAdapter adapter;
    public final ChatMessageBean chatMessage;

    public ReviewCountCallback(ChatMessageAdapter adapter, ChatMessageBean chatMessage) {
        this.adapter = adapter;
        this.chatMessage = chatMessage;
    }

    @Override
    public final void call(Object view) {
        ChatMessageAdapter.setListenedCountText(this.adapter, this.chatMessage, (View) view);
    }
}
