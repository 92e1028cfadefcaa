/*
 * Adapts SuperBoxAcivity.showFileType to ActionCallback: call(Object) casts its value to FileType
 * and forwards it to the held activity, while the two-argument call hands itself, the value and
 * the error to CallbackUtil.invokeCallback.
 */
package com.renraren.investmentmanager.view.fragment.home;

import com.renraren.investmentmanager.enums.FileType;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class SuperBoxFileTypeConsumer implements ActionCallback {
    public final SuperBoxAcivity activity;

    public SuperBoxFileTypeConsumer(SuperBoxAcivity superBoxAcivity) {
        this.activity = superBoxAcivity;
    }

    @Override
    public final void call(Object obj) {
        this.activity.showFileType((FileType) obj);
    }

    @Override
    public void call(Object obj, Throwable error) {
        CallbackUtil.invokeCallback(this, obj, error);
    }
}
