/*
 * Declares the callbacks a parent view implements to join Android nested scrolling with a
 * scrolling child: starting and accepting a scroll, pre-scroll and scroll distances, pre-fling and
 * fling velocities, stopping, and reporting the active axes.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

public interface NestedScrollHost {

    void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes);

    boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes);

    void onStopNestedScroll(@NonNull View target);

    void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed,
                        int dxUnconsumed, int dyUnconsumed);

    void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed);

    boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed);

    boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY);

    int getNestedScrollAxes();
}
