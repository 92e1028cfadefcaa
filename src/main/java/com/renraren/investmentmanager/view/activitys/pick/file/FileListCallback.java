/*
 * Forwards a loaded list to FilePickActivity.setHighLightFiles. The result is cast to ArrayList,
 * so any other List type throws ClassCastException, while null passes through.
 */
package com.renraren.investmentmanager.view.activitys.pick.file;

import com.renraren.investmentmanager.utils.ActionCallback;

import java.util.ArrayList;

public final class FileListCallback implements ActionCallback {

    public final FilePickActivity activity;

    public FileListCallback (FilePickActivity activity) {
        this.activity = activity;
    }

    @Override public final void call(Object result) {
        activity.setHighLightFiles((ArrayList) result);
    }
}
