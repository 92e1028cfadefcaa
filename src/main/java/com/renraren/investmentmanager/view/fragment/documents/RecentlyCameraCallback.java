/*
 * Adapts a RecentlyFragment to ActionCallback: call casts its argument to Void and forwards it to
 * openCameraCallback.
 */
package com.renraren.investmentmanager.view.fragment.documents;

import com.renraren.investmentmanager.utils.ActionCallback;

public final class RecentlyCameraCallback
    implements ActionCallback {

    public final RecentlyFragment fragment;

    public RecentlyCameraCallback(RecentlyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object __) {
        fragment.openCameraCallback((Void) __);
    }
}
