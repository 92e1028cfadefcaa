/*
 * A stateless callback that forwards a Bundle to
 * ElectronicSignatureActivity.JsBridge.handleProjectDocument. The private constructor leaves
 * INSTANCE as the only object, and the two-argument call is handed to CallbackUtil.
 */
package com.renraren.investmentmanager.view.fragment.home;

import android.os.Bundle;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class ProjectDocumentCallback implements ActionCallback {
    public static final ProjectDocumentCallback INSTANCE = new ProjectDocumentCallback();

    private ProjectDocumentCallback() {
    }

    @Override
    public final void call(Object obj) {
        // The value must be a Bundle or null; any other type fails the cast.
        ElectronicSignatureActivity.JsBridge.handleProjectDocument((Bundle) obj);
    }

    @Override
    public void call(Object obj, Throwable e) {
        CallbackUtil.invokeCallback(this, obj, e);
    }
}
