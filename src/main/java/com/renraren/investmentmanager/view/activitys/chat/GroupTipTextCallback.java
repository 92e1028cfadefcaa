/*
 * Holds a GroupTipBean and, on call, passes it with the TextView argument to
 * GroupTipMoreObserver.setTopText.
 */
package com.renraren.investmentmanager.view.activitys.chat;

import android.widget.TextView;

import com.renraren.investmentmanager.bean.GroupTipBean;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class GroupTipTextCallback implements ActionCallback {
    public final GroupTipBean tipBean;

    public GroupTipTextCallback(GroupTipBean tipBean) {
        this.tipBean = tipBean;
    }

    @Override
    public final void call(Object arg) {
        // Casting the argument to TextView throws ClassCastException for any other type, so only
        // views may be delivered.
        GroupTipMoreObserver.setTopText(tipBean, (TextView) arg);
    }

    @Override
    public void call(Object arg, Throwable e) {
        CallbackUtil.invokeCallback(this, arg, e);
    }
}
