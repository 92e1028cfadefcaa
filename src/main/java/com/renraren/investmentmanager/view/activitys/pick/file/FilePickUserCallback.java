/*
 * Ties one file content item to FilePickActivity. When call receives a user, that user and the
 * stored item go to showFileDialog. The two-argument call is delegated to CallbackUtil, with this
 * object as the callback.
 */
package com.renraren.investmentmanager.view.activitys.pick.file;

import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class FilePickUserCallback implements ActionCallback {
    public final FilePickActivity activity;
    public final FileBean.ContentBean content;

    public FilePickUserCallback(FilePickActivity activity, FileBean.ContentBean content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public final void call(Object o) {
        // The value must be a UserInfoBean or null, otherwise the cast throws ClassCastException.
        activity.showFileDialog(content, (UserInfoBean) o);
    }

    @Override
    public void call(Object d, Throwable throwable) {
        CallbackUtil.invokeCallback(this, d, throwable);
    }
}
