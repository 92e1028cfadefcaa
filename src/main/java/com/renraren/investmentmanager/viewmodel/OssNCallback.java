/*
 * Holds three int settings and an outer callback. Once a Boolean permission answer arrives,
 * OssServiceViewModel.onPermissionChecked receives them in the same order they were passed to the
 * constructor.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class OssNCallback
implements ActionCallback {
    public final OssServiceViewModel viewModel;
    public final int kind;
    public final int level;
    public final int mode;
    public final ActionCallback callback;

    public OssNCallback(OssServiceViewModel ossServiceViewModel, int kind, int level, int mode, ActionCallback actionCallback) {
        this.viewModel = ossServiceViewModel;
        this.kind = kind;
        this.level = level;
        this.mode = mode;
        this.callback = actionCallback;
    }

    @Override
    public final void call(Object object) {
        // The Boolean is cast without unboxing, so a null answer reaches onPermissionChecked
        // unchanged; a non-Boolean result throws ClassCastException.
        this.viewModel.onPermissionChecked(this.kind, this.level, this.mode, this.callback, (Boolean)object);
    }

    @Override
    public void call(Object object, Throwable throwable) {
        CallbackUtil.invokeCallback(this, object, throwable);
    }
}
