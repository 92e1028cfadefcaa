/*
 * Remembers a list position so that a later signal makes the file version view model run
 * restoreVersionAt for that position. The value is cast to Void, which has no instances, so only
 * null gets through.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class FileVersionMoveCallback implements ActionCallback {
    public final FileVersionViewModel viewModel;
    public final int position;

    public FileVersionMoveCallback(FileVersionViewModel viewModel, int position) {
        this.viewModel = viewModel;
        this.position = position;
    }

    @Override
    public final void call(Object value) {
        this.viewModel.restoreVersionAt(this.position, (Void)value);
    }

    @Override
    public void call(Object value, Throwable error) {
        CallbackUtil.invokeCallback(this, value, error);
    }
}
