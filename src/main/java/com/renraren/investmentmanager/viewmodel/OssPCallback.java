/*
 * Keeps kind, level, mode and an outer callback until a Boolean confirmation arrives. It then
 * hands all of them, in constructor order, to OssServiceViewModel.onPermissionConfirmed.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class OssPCallback
implements ActionCallback {
    public final OssServiceViewModel viewModel;
    public final int kind;
    public final int level;
    public final int mode;
    public final ActionCallback callback;

    public OssPCallback(OssServiceViewModel ossServiceViewModel, int kind, int level, int mode, ActionCallback actionCallback) {
        this.viewModel = ossServiceViewModel;
        this.kind = kind;
        this.level = level;
        this.mode = mode;
        this.callback = actionCallback;
    }

    @Override
    public final void call(Object object) {
        // Null is passed on as null because nothing is unboxed here; a result of another type
        // fails the cast with ClassCastException.
        this.viewModel.onPermissionConfirmed(this.kind, this.level, this.mode, this.callback, (Boolean)object);
    }

    @Override
    public void call(Object object, Throwable throwable) {
        CallbackUtil.invokeCallback(this, object, throwable);
    }
}
