/*
 * Adapts a one-argument callback into a call to FileFloatingButton.addNewFileIfGranted. The
 * constructor captures the button, the row, column and depth values, the content, the location and
 * a further ActionCallback, and call(Object) passes them all on with the Boolean result as the
 * last argument. The two-argument call form hands this object, the result and the throwable to
 * CallbackUtil.invokeCallback.
 */
package com.renraren.investmentmanager.ui;

import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.enums.FileLocation;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class FileFloatingButtonSubscriber implements ActionCallback {
    public final FileFloatingButton floatingButton;
    public final int rowIndex;
    public final int columnIndex;
    public final int depth;
    public final FileBean.ContentBean content;
    public final FileLocation location;
    public final ActionCallback callback;

    /**
     * The row, column and depth values are stored as given, with no range check, and reach
     * addNewFileIfGranted unchanged.
     */
    public FileFloatingButtonSubscriber(FileFloatingButton floatingButton, int rowIndex, int columnIndex, int depth, FileBean.ContentBean content, FileLocation location, ActionCallback callback) {
        this.floatingButton = floatingButton;
        this.rowIndex = rowIndex;
        this.columnIndex = columnIndex;
        this.depth = depth;
        this.content = content;
        this.location = location;
        this.callback = callback;
    }

    @Override
    public final void call(Object result) {
        // result must be a Boolean, or the cast throws ClassCastException.
        floatingButton.addNewFileIfGranted(rowIndex, columnIndex, depth, content, location, callback, (Boolean) result);
    }

    @Override
    public void call(Object result, Throwable e) {
        CallbackUtil.invokeCallback(this, result, e);
    }
}
