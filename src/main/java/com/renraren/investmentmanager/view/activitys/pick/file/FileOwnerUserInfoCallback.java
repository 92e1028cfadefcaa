/*
 * Forwards a user-info result to the file picker. When invoked, it passes the stored document and
 * the result, cast to UserInfoBean, to FilePickActivity.confirmDirDelete, keeping the document the
 * request was made for.
 */
package com.renraren.investmentmanager.view.activitys.pick.file;

import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.utils.ActionCallback;

public final class FileOwnerUserInfoCallback implements ActionCallback {

    public final FilePickActivity activity;
    public final FileBean.ContentBean doc;

    public FileOwnerUserInfoCallback (FilePickActivity activity, FileBean.ContentBean doc) {
        this.activity = activity;
        this.doc = doc;
    }

    @Override public final void call(Object result) {
        activity.confirmDirDelete (doc, (UserInfoBean) result);
    }
}
