/*
 * Forwards the result of an asynchronous action to PaperPickActivity. The one-argument call treats
 * the value as a List and passes it to openNavFragment, together with the directory entry fixed at
 * construction. The two-argument form is handed to CallbackUtil.
 */
package com.renraren.investmentmanager.view.activitys.pick.file;

import com.renraren.investmentmanager.bean.SelectDirPathBean;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

import java.util.List;

public final class PaperPickDirCallback implements ActionCallback {
    public final PaperPickActivity activity;
    public final SelectDirPathBean.Entry entry;

    public PaperPickDirCallback(PaperPickActivity activity, SelectDirPathBean.Entry entry) {
        this.activity = activity;
        this.entry = entry;
    }

    @Override
    public final void call(Object o) {
        // A non-List value throws ClassCastException here. A null value passes through unchanged.
        activity.openNavFragment(entry, (List) o);
    }

    @Override
    public void call(Object d, Throwable throwable) {
        CallbackUtil.invokeCallback(this, d, throwable);
    }
}
