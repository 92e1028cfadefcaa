/*
 * Passes each value, cast to LogStateDialog.LogState, to the LogFilterViewModel$StateHandler fixed
 * at construction. The callback adds no check of its own, and a value of any other type throws
 * ClassCastException at the cast.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.ui.dialog.LogStateDialog;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class LogFilterStateCallback implements ActionCallback {
    public final LogFilterViewModel$StateHandler handler;

    public LogFilterStateCallback(LogFilterViewModel$StateHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void call(Object value) {
        this.handler.handle((LogStateDialog.LogState)value);
    }

    @Override
    public void call(Object value, Throwable error) {
        CallbackUtil.invokeCallback(this, value, error);
    }
}
