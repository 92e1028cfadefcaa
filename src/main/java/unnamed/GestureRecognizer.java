package unnamed;

import android.view.MotionEvent;

/**
 * Watches the touch events it is given and tells its listener when its gesture's state changes.
 */
public abstract class GestureRecognizer {
    protected final GestureListener listener;

    protected GestureRecognizer(GestureListener listener) {
        this.listener = listener;
    }

    public abstract void onTouchEvent(MotionEvent event);

    public abstract void reset();
}
