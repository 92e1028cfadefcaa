/*
 * Binds a FileVersionBean to a FileVersionViewModel save handler. When an action completes with no
 * payload, onVersionSaved receives the bean captured at construction together with that Void
 * result.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.bean.FileVersionBean;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class FileVersionCallback
implements ActionCallback {
    public final FileVersionViewModel.FileVersionSaveHandler handler;
    public final FileVersionBean fileVersion;

    public FileVersionCallback(FileVersionViewModel.FileVersionSaveHandler fileVersionSaveHandler, FileVersionBean fileVersionBean) {
        this.handler = fileVersionSaveHandler;
        this.fileVersion = fileVersionBean;
    }

    @Override
    public final void call(Object object) {
        // A Void result can only be null, so the second argument carries no data; a non-null
        // result throws ClassCastException.
        this.handler.onVersionSaved(this.fileVersion, (Void)object);
    }

    @Override
    public void call(Object object, Throwable throwable) {
        CallbackUtil.invokeCallback(this, object, throwable);
    }
}
