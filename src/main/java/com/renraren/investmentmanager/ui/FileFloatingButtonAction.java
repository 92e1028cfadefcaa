/*
 * Adapts a one-argument callback into a call to FileFloatingButton.addNewFileBySeqIfGranted. The
 * constructor captures the button, content, location, path and completion listener, and
 * call(Object) passes them on with the Boolean result as the last argument. The two-argument call
 * form hands this object, the result and the throwable to CallbackUtil.invokeCallback.
 */
package com.renraren.investmentmanager.ui;

import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.enums.FileLocation;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

import unnamed.FileActionListener;

public final class FileFloatingButtonAction implements ActionCallback {
    public final FileFloatingButton floatingButton;
    public final FileBean.ContentBean content;
    public final FileLocation location;
    public final String path;
    public final FileActionListener completion;

    public FileFloatingButtonAction(FileFloatingButton floatingButton, FileBean.ContentBean content, FileLocation location, String path, FileActionListener completion) {
        this.floatingButton = floatingButton;
        this.content = content;
        this.location = location;
        this.path = path;
        this.completion = completion;
    }

    @Override
    public final void call(Object result) {
        // result must be a Boolean, or the cast throws ClassCastException.
        floatingButton.addNewFileBySeqIfGranted(content, location, path, completion, (Boolean) result);
    }

    @Override
    public void call(Object result, Throwable e) {
        CallbackUtil.invokeCallback(this, result, e);
    }
}
