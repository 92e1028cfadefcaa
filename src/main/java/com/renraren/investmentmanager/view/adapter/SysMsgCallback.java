/*
 * Binds an unread flag and a system message into an ActionCallback, so a later one-argument call
 * can forward both, with a TextView, to OrgMessageAdapter's static handler.
 */
package com.renraren.investmentmanager.view.adapter;

import android.widget.TextView;

import com.renraren.investmentmanager.db.SysMsgBean;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class SysMsgCallback implements ActionCallback {
    public final boolean unread;
    public final SysMsgBean sysMessage;

    public SysMsgCallback(boolean unread, SysMsgBean sysMessage) {
        this.unread = unread;
        this.sysMessage = sysMessage;
    }


    @Override
    public final void call(Object obj) {
        // The argument is cast to TextView, so any other type throws ClassCastException here.
        OrgMessageAdapter._lambda$convert$5(this.unread, this.sysMessage, (TextView) obj);
    }

    @Override
    public void call(Object data, Throwable tr) {
        // The two-argument form is handed to CallbackUtil.invokeCallback along with this callback
        // itself.
        CallbackUtil.invokeCallback(this, data, tr);
    }
}
