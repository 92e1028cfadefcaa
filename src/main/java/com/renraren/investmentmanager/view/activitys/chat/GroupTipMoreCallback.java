/*
 * Binds a GroupTipMoreBean so that, when the callback fires with a TextView, both go to the
 * bridge's static _lambda$moreBtnHandle$0 method.
 */
package com.renraren.investmentmanager.view.activitys.chat;

import android.widget.TextView;

import com.renraren.investmentmanager.bean.grouptip.GroupTipMoreBean;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class GroupTipMoreCallback implements ActionCallback {
    public final GroupTipMoreBean moreBean;

    public GroupTipMoreCallback(GroupTipMoreBean moreBean) {
        this.moreBean = moreBean;
    }

    @Override
    public final void call(Object arg) {
        // The argument must be a TextView; the bean is the one fixed in the constructor, not read
        // from the argument.
        GroupTipInfoActivity.GroupTipInfoJsBridge._lambda$moreBtnHandle$0(moreBean, (TextView) arg);
    }

    @Override
    public void call(Object arg, Throwable e) {
        CallbackUtil.invokeCallback(this, arg, e);
    }
}
