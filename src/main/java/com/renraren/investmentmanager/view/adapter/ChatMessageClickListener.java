/*
 * Bundles a chat adapter, a chat bean and one message into a callback, so a later call with a view
 * hands all three to the adapter's audio length update. The result-and-error form is passed to
 * CallbackUtil together with this instance.
 */
package com.renraren.investmentmanager.view.adapter;

import android.view.View;

import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ActionCallback;

public final class ChatMessageClickListener implements ActionCallback {
    public final ChatMessageAdapter adapter;
    public final ChatBean chatBean;
    public final ChatMessageBean chatMessage;

    public ChatMessageClickListener(ChatMessageAdapter adapter, ChatBean chatBean, ChatMessageBean chatMessage) {
        this.adapter = adapter;
        this.chatBean = chatBean;
        this.chatMessage = chatMessage;
    }

    @Override
    public final void call(Object view) {
        // The argument must be a View; any other type throws ClassCastException here.
        this.adapter.updateAudioLengthText(this.chatBean, this.chatMessage, (View) view);
    }

    @Override
    public void call(Object r, Throwable throwable) {
        CallbackUtil.invokeCallback(this, r, throwable);
    }
}
