/*
 * Last step of the failed-send path: it asks the registered session listener, if any, to refresh
 * the session holding the message that ErrorStateEmitter marked as failed.
 */
package com.renraren.investmentmanager.viewmodel;

import unnamed.BaseObserver;
import unnamed.UrgentMessageListener;

class SessionUpdateObserver extends BaseObserver<Object> {
    final InsertMessageObserver insertObserver;

    SessionUpdateObserver(final InsertMessageObserver insertObserver) {
        super();
        this.insertObserver = insertObserver;
    }

    @Override
    protected void onSuccess(Object o) {

        UrgentMessageListener sessionListener = insertObserver.sendObserver.viewModel.messageManager.getSessionListener();
        if (sessionListener != null) {
            sessionListener.updateSession(insertObserver.sendObserver.message.getSessionId());
        }
    }
}
