/*
 * Receives the result of the insert request chained in SendMessageObserver. On failure it runs
 * ErrorStateEmitter on the schedulers from RxHelper and passes completion to
 * SessionUpdateObserver. On success it sends the stored message's session id to the session
 * listener and the message to the open chat, if either is registered in MessageManager.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.utils.RxHelper;

import io.reactivex.Observable;

import unnamed.CurrentChatListener;
import unnamed.UrgentMessageListener;

class InsertMessageObserver extends ResultObserver<BaseResponse<ChatMessageBean>> {
    final SendMessageObserver sendObserver;

    InsertMessageObserver(final SendMessageObserver sendObserver) {
        super();
        this.sendObserver = sendObserver;
    }

    @Override
    public void onError(Throwable e) {
        // The database writes for the failure happen inside ErrorStateEmitter, so they run on the
        // scheduler that rxSchedulerHelper applies.
        Observable.create(new ErrorStateEmitter(this)).compose(RxHelper.rxSchedulerHelper()).subscribeWith(new SessionUpdateObserver(this));
    }

    @Override
    public void onResult(BaseResponse<ChatMessageBean> response) {
        // Both listeners are optional; a null one is skipped.
        UrgentMessageListener sessionListener = sendObserver.viewModel.messageManager.getSessionListener();
        if (sessionListener != null) {
            sessionListener.updateSession(response.data.getSessionId());
        }

        CurrentChatListener currentListener = sendObserver.viewModel.messageManager.getCurrentChatListener();
        if (currentListener != null) {
            currentListener.addToCurrentChat(response.data);
        }
    }
}
