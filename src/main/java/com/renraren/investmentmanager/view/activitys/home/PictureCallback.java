/*
 * Callback that casts its result to Boolean and passes it to listener.onPictureSelected; the
 * two-argument form delegates to CallbackUtil.invokeCallback with itself.
 */
package com.renraren.investmentmanager.view.activitys.home;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class PictureCallback implements ActionCallback {
    public final PictureSelectHandler listener;

    public PictureCallback(PictureSelectHandler listener) {
        this.listener = listener;
    }

    @Override
    public final void call(Object result) {
        // A result that is not a Boolean throws ClassCastException.
        listener.onPictureSelected((Boolean) result);
    }

    @Override
    public void call(Object result, Throwable error) {
        CallbackUtil.invokeCallback(this, result, error);
    }
}
