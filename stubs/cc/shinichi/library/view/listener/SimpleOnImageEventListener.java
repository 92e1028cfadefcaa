// Stand-in for BigImageViewPager (cc.shinichi.library): an image-event listener with empty defaults.
package cc.shinichi.library.view.listener;

import cc.shinichi.library.view.helper.SubsamplingScaleImageViewDragClose;

public class SimpleOnImageEventListener implements SubsamplingScaleImageViewDragClose.OnImageEventListener {
    @Override
    public void onReady() {
    }

    @Override
    public void onImageLoaded() {
    }

    @Override
    public void onImageLoadError(Exception e) {
    }
}
