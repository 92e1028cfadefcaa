package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

/**
 * Same fields as OssNCallback, but the Boolean result goes to onPermissionConfirmed. The int order
 * must match that method.
 */
public final class OssPCallback
implements ActionCallback {
    public final OssServiceViewModel viewModel;
    public final int kind;
    public final int level;
    public final int mode;
    public final ActionCallback callback;

    public OssPCallback(OssServiceViewModel ossServiceViewModel, int n, int n2, int n3, ActionCallback actionCallback) {
        this.viewModel = ossServiceViewModel;
        this.kind = n;
        this.level = n2;
        this.mode = n3;
        this.callback = actionCallback;
    }

    @Override
    public final void call(Object object) {
        this.viewModel.onPermissionConfirmed(this.kind, this.level, this.mode, this.callback, (Boolean)object);
    }

    @Override
    public void call(Object object, Throwable throwable) {
        CallbackUtil.invokeCallback(this, object, throwable);
    }
}
