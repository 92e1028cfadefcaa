// Stand-in for BigImageViewPager (cc.shinichi.library): FingerDragHelper, a container whose unzoomed image can be dragged up or down to close the preview.
package cc.shinichi.library.view.helper;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import cc.shinichi.library.view.photoview.PhotoView;

public class FingerDragHelper extends LinearLayout {
    private final int touchSlop;
    private float downY;
    private float translationY;
    private boolean dragging;
    private OnAlphaChangedListener alphaChangedListener;

    /** Told of the vertical drag distance (in pixels) as the image follows the finger. */
    public interface OnAlphaChangedListener {
        void onTranslationYChanged(MotionEvent event, float translationY);
    }

    public FingerDragHelper(Context context) {
        this(context, null);
    }

    public FingerDragHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Dragging to close is on only while a listener is set. */
    public void setOnAlphaChangeListener(OnAlphaChangedListener listener) {
        alphaChangedListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (alphaChangedListener == null || ev.getPointerCount() > 1 || isZoomed()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getRawY() - downY) > touchSlop) {
                    dragging = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                moveTo(ev, ev.getRawY() - downY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (Math.abs(translationY) > getHeight() / 6f && getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                } else {
                    ValueAnimator back = ValueAnimator.ofFloat(translationY, 0f);
                    back.setDuration(200);
                    back.addUpdateListener(a -> moveTo(null, (float) a.getAnimatedValue()));
                    back.start();
                }
                return true;
            default:
                return true;
        }
    }

    private void moveTo(MotionEvent ev, float y) {
        translationY = y;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(y);
        }
        alphaChangedListener.onTranslationYChanged(ev, y);
    }

    private boolean isZoomed() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof PhotoView && child.getVisibility() == VISIBLE && ((PhotoView) child).getScale() > 1.01f) {
                return true;
            }
        }
        return false;
    }
}
