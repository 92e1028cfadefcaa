/*
 * Emits the chat message after the review receipt is pushed. It builds a ReviewMsgBean from the
 * response data and the view model's getCrmId value, then sends it as JSON to response.data.from.
 * On success it marks the local message as reviewed by this user, saves it, emits it once and
 * completes; on failure the stream gets onError.
 */
package com.renraren.investmentmanager.viewmodel;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.AudioReviewBean;
import com.renraren.investmentmanager.bean.ReviewMsgBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.utils.MessageManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class ReviewMessageSource implements ObservableOnSubscribe<ChatMessageBean> {
    final AudioReviewSubscriber subscriber;
    final BaseResponse<AudioReviewBean> response;

    ReviewMessageSource(final AudioReviewSubscriber subscriber, final BaseResponse<AudioReviewBean> response) {
        this.subscriber = subscriber;
        this.response = response;
    }

    @Override
    public void subscribe(ObservableEmitter<ChatMessageBean> observableEmitter) throws Exception {
        // Logs the whole response as JSON at error level.
        LogUtils.e(GsonUtils.toJson(response));
        ReviewMsgBean reviewMsgBean =
                ReviewMsgBean.create(response.data.sessionId, response.data.sessionType, response.data.seqId,
                        subscriber.chatViewModel.getCrmId(),
                        response.data.reviewNum);
        final ChatMessageBean chatMessage = subscriber.chatMessage;
        MessageManager.getInstance().pushMessage(response.data.from,
                GsonUtils.toJson(reviewMsgBean), (aBoolean, e) -> {
                    // A null or false result counts as failure, and e is passed on unchanged.
                    if (aBoolean != null && aBoolean) {
                        // Both fields are set before updateLocal, so the saved copy holds the new
                        // review count.
                        chatMessage.currUserReview = true;
                        chatMessage.messageReviewNum = response.data.reviewNum;
                        // 更新本地消息
                        chatMessage.updateLocal();
                        // Exactly one item per subscription, which triggers ItemRefreshConsumer's
                        // row redraw.
                        observableEmitter.onNext(chatMessage);
                        observableEmitter.onComplete();
                    } else {
                        observableEmitter.onError(e);
                    }
                });
    }
}
