/*
 * Adds no state of its own. Each of its three constructors forwards its arguments unchanged to the
 * matching ShareParams constructor.
 */
package com.renraren.investmentmanager.params;

import android.graphics.Bitmap;

public class ShareLinkParams extends ShareParams {

    public ShareLinkParams(int resID, String title, String desc, String url) {
        super(resID, title, desc, url);
    }

    public ShareLinkParams(int resID, String title, String desc, String url, Bitmap thumb) {
        super(resID, title, desc, url, thumb);
    }

    /**
     * Bitmap-only variant that forwards just the image to ShareParams.
     */
    public ShareLinkParams(Bitmap bitmap) {
        super(bitmap);
    }
}
