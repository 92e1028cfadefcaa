/*
 * An ActionCallback adapter bound to one WorkFragment. The one-argument call casts its value to
 * Boolean and passes it to onCustomViewShow, and the two-argument form is delegated to
 * CallbackUtil.
 */
package com.renraren.investmentmanager.view.fragment.home;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class WorkFragmentCallback implements ActionCallback {
    public final WorkFragment fragment;

    public WorkFragmentCallback(WorkFragment workFragment) {
        this.fragment = workFragment;
    }

    @Override
    public final void call(Object obj) {
        // A non-null value that is not a Boolean fails this cast with ClassCastException.
        this.fragment.onCustomViewShow(((Boolean) obj));
    }

    @Override
    public void call(Object obj, Throwable e) {
        CallbackUtil.invokeCallback(this, obj, e);
    }
}
