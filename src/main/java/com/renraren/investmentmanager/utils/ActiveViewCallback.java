/*
 * Adapts a held View to ActionCallback: the one-argument call casts its argument to ACTIVE_VIEW
 * and passes both to StateViewHelper.handleNetErrorAction, and the two-argument call goes to
 * CallbackUtil.invokeCallback.
 */
package com.renraren.investmentmanager.utils;

import android.view.View;

import com.renraren.investmentmanager.enums.ACTIVE_VIEW;

/**
 * 将激活的视图状态转交给网络错误视图的处理逻辑
 */
public final class ActiveViewCallback implements ActionCallback {
    public final View view;

    public ActiveViewCallback(View view) {
        this.view = view;
    }

    @Override
    public final void call(Object obj) {
        StateViewHelper.handleNetErrorAction(this.view, (ACTIVE_VIEW) obj);
    }

    @Override
    public void call(Object obj, Throwable th) {
        CallbackUtil.invokeCallback(this, obj, th);
    }
}
