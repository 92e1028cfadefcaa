/*
 * Keeps one message, and on call passes it, with the view it receives, to the static
 * setCurrUserReviewVisibility.
 */
package com.renraren.investmentmanager.view.adapter;

import android.view.View;

import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.utils.ActionCallback;

/**
 * Shows or hides the not-yet-listened marker of a received audio message.
 */
public final class ReviewStateCallback implements ActionCallback {
    public final ChatMessageBean chatMessage;

    public ReviewStateCallback(ChatMessageBean chatMessage) {
        this.chatMessage = chatMessage;
    }

    @Override
    public final void call(Object view) {
        // Casts to View, so any other argument throws ClassCastException.
        ChatMessageAdapter.setCurrUserReviewVisibility(this.chatMessage, (View) view);
    }
}
