/*
 * Adapts an ActionCallback to a FilePickFragment: the one-argument call casts its argument to
 * FilePickAdapter and hands it to the fragment's addInitData, while the two-argument call
 * delegates to CallbackUtil.invokeCallback.
 */
package com.renraren.investmentmanager.view.fragment.pick;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.view.adapter.FilePickAdapter;

public final /* synthetic */ class FilePickCallback implements ActionCallback {
    public final FilePickFragment fragment;

    public FilePickCallback(FilePickFragment filePickFragment) {
        this.fragment = filePickFragment;
    }

    @Override
    public final void call(Object obj) {
        // The argument must be a FilePickAdapter or null; any other type throws ClassCastException
        // here.
        this.fragment.addInitData((FilePickAdapter) obj);
    }

    @Override
    public void call(Object data, Throwable error) { CallbackUtil.invokeCallback(this, data, error); }

}
