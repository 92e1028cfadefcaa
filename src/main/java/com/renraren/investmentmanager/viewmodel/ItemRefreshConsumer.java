/*
 * Redraws the single adapter row at the subscriber's saved position once the review message is
 * saved. The emitted message is not read.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.db.ChatMessageBean;

import io.reactivex.functions.Consumer;

class ItemRefreshConsumer implements Consumer<ChatMessageBean> {
    final AudioReviewSubscriber subscriber;

    ItemRefreshConsumer(final AudioReviewSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void accept(ChatMessageBean chatMessageBean) throws Exception {
        subscriber.adapter.notifyItemChanged(subscriber.position);
    }
}
