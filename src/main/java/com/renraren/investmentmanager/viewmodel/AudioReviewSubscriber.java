/*
 * Handles a successful audio review response by pushing a review receipt and then redrawing one
 * list row. The subscriber only holds the view model, message, adapter and position.
 * ReviewMessageSource and ItemRefreshConsumer read these fields back through the reference they
 * receive, so all four are set in the constructor.
 */
package com.renraren.investmentmanager.viewmodel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.AudioReviewBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.utils.RxHelper;

import io.reactivex.Observable;

class AudioReviewSubscriber extends ResultObserver<BaseResponse<AudioReviewBean>> {
    final ChatViewModel chatViewModel;
    final ChatMessageBean chatMessage;
    final BaseQuickAdapter adapter;
    final int position;

    AudioReviewSubscriber(final ChatViewModel chatViewModel,
                          final ChatMessageBean chatMessage, final BaseQuickAdapter adapter, final int position) {
        super();
        this.chatViewModel = chatViewModel;
        this.chatMessage = chatMessage;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onResult(BaseResponse<AudioReviewBean> audioReviewBeanBaseResponse) {
        // The inner chain goes to the view model's addSubscribe instead of being kept here.
        // RxHelper.rxSchedulerHelper decides the threads that the push and the row refresh run on.
        chatViewModel.addSubscribe(Observable.create(new ReviewMessageSource(this, audioReviewBeanBaseResponse))
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new ItemRefreshConsumer(this))
        );
    }
}
