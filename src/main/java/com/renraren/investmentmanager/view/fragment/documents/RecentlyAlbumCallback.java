/*
 * Adapts a RecentlyFragment to ActionCallback: call casts its argument to Void and forwards it to
 * openAlbumPicture.
 */
package com.renraren.investmentmanager.view.fragment.documents;

import com.renraren.investmentmanager.utils.ActionCallback;

public final class RecentlyAlbumCallback
    implements ActionCallback {

    public final RecentlyFragment fragment;

    public RecentlyAlbumCallback(RecentlyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object __) {
        fragment.openAlbumPicture((Void) __);
    }
}
