/*
 * Marks a file message as failed after its server insert errors. It writes the ERROR state to the
 * local chat database and then completes without emitting an item.
 */
package com.renraren.investmentmanager.viewmodel;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.enums.CHAT_STATE;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class ErrorStateEmitter implements ObservableOnSubscribe<Object> {
    final InsertMessageObserver insertObserver;

    ErrorStateEmitter(final InsertMessageObserver insertObserver) {
        super();
        this.insertObserver = insertObserver;
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<Object> emitter) throws Exception {
        SendMessageObserver sendObserver = insertObserver.sendObserver;
        ChatMessageBean currentBean = sendObserver.message;
        currentBean.msgState = CHAT_STATE.ERROR.messageType;
        sendObserver.viewModel.chatDatabase.updateChatMessage(currentBean);
        // Only the message flagged isLast refreshes the session preview, so a batch of files
        // updates each session once.
        if (currentBean.isLast) {
            sendObserver.viewModel.updateSessionByChatMessage(currentBean, CHAT_STATE.ERROR);
        }

        emitter.onComplete();
    }
}
