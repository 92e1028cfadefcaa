/*
 * Snapshots a view's layout edges and rotation so its size can be read later without the view.
 */
package unnamed;

import android.view.View;

public class ViewBounds {

        public int left;
        public int top;
        public int right;
        public int bottom;
        public float rotation;

        public void getState(View view) {
            left = view.getLeft();
            top = view.getTop();
            right = view.getRight();
            bottom = view.getBottom();
            rotation = view.getRotation();
        }

        /**
         * Uses the last getState values; top 10 and bottom 60 give 50.
         */
        public int height() {
            return bottom - top;
        }

        public int width() {
            return right - left;
        }

    }
