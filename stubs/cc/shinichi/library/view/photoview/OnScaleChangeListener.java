// Stand-in for BigImageViewPager (cc.shinichi.library): told of each zoom step of a PhotoView.
package cc.shinichi.library.view.photoview;

public interface OnScaleChangeListener {
    /** scaleFactor is the step just applied around (focusX, focusY), not the total scale. */
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
