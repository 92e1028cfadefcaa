/*
 * Adapts a VoidHandler to ActionCallback: the one-argument call casts its data to Void and passes
 * it to the handler, while the two-argument call goes to CallbackUtil.invokeCallback with this
 * adapter.
 */
package com.renraren.investmentmanager.view.activitys.common;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class VoidCallbackAdapter implements ActionCallback {

    public final CommonEditorActivity.EventObserver.VoidHandler handler;

    public VoidCallbackAdapter(CommonEditorActivity.EventObserver.VoidHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void call(Object data) {
        handler.handle((Void) data);
    }

    @Override
    public void call(Object data, Throwable e) {
        CallbackUtil.invokeCallback(this, data, e);
    }
}
