package unnamed;

import android.view.MotionEvent;

/**
 * Told each time a recognizer's gesture changes, with the event that changed it.
 */
public interface GestureListener {
    void gestureStateChanged(MotionEvent event, GestureRecognizer recognizer);
}
