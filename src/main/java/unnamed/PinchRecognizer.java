package unnamed;

import android.view.MotionEvent;

/**
 * Two-finger pinch: the scale is the current distance between the first two pointers over their
 * distance when the second went down (1 while no pinch is under way). The listener is told on
 * every move of a pinch.
 */
public class PinchRecognizer extends GestureRecognizer {
    private float startSpan;
    private float scale = 1f;

    public PinchRecognizer(GestureListener listener) {
        super(listener);
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    startSpan = span(event);
                    scale = 1f;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2 && startSpan > 0) {
                    scale = span(event) / startSpan;
                    listener.gestureStateChanged(event, this);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                reset();
                break;
            default:
                break;
        }
    }

    public float getScale() {
        return scale;
    }

    @Override
    public void reset() {
        startSpan = 0;
        scale = 1f;
    }

    private static float span(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
