// Stand-in for BigImageViewPager (cc.shinichi.library): ImageSource, where a SubsamplingScaleImageViewDragClose reads its image.
package cc.shinichi.library.view.helper;

import android.net.Uri;

public final class ImageSource {
    final Uri uri;
    final int resource;
    boolean tiling = true;

    private ImageSource(Uri uri, int resource) {
        this.uri = uri;
        this.resource = resource;
    }

    public static ImageSource uri(Uri uri) {
        return new ImageSource(uri, 0);
    }

    public static ImageSource resource(int resId) {
        return new ImageSource(null, resId);
    }

    /** Decode the whole image at once (the stand-in always does; kept for the callers). */
    public ImageSource tilingDisabled() {
        tiling = false;
        return this;
    }
}
