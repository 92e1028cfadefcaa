/*
 * Carries the view, message, adapter and list position of one chat item into a later asynchronous
 * result, so that when a Boolean arrives the chat view model's onReviewResult can act on that same
 * item.
 */
package com.renraren.investmentmanager.viewmodel;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class ChatItemActionCallback implements ActionCallback {
    public final ChatViewModel viewModel;
    public final View view;
    public final ChatMessageBean message;
    public final BaseQuickAdapter adapter;
    public final int position;

    public ChatItemActionCallback(ChatViewModel viewModel, View view, ChatMessageBean message, BaseQuickAdapter adapter, int position) {
        this.viewModel = viewModel;
        this.view = view;
        this.message = message;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void call(Object value) {
        // The value must be a Boolean: any other type throws ClassCastException at the cast, while
        // null passes through to onReviewResult unchanged.
        this.viewModel.onReviewResult(this.view, this.message, this.adapter, this.position, (Boolean)value);
    }

    @Override
    public void call(Object value, Throwable error) {
        CallbackUtil.invokeCallback(this, value, error);
    }
}
