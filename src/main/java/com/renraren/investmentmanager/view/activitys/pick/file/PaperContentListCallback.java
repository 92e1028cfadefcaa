/*
 * Forwards an asynchronous list result to the paper picker. When invoked, it passes the stored
 * document and the result, cast to List, to PaperPickActivity.openFileFragment. A non-List result
 * throws ClassCastException.
 */
package com.renraren.investmentmanager.view.activitys.pick.file;

import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.utils.ActionCallback;

import java.util.List;

public final class PaperContentListCallback implements ActionCallback {

    public final PaperPickActivity activity;
    public final FileBean.ContentBean doc;

    public PaperContentListCallback (PaperPickActivity activity, FileBean.ContentBean doc) {
        this.activity = activity;
        this.doc = doc;
    }

    @Override public final void call(Object result) {
        activity.openFileFragment (doc, (List) result);
    }
}
