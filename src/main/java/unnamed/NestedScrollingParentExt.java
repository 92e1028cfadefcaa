/*
 * Declares nested-scroll parent callbacks that each take an extra int type argument alongside the
 * usual target, axes and distance values of the base NestedScrollingParent calls.
 */
package unnamed;

import androidx.core.view.NestedScrollingParent;

import android.view.View;

public interface NestedScrollingParentExt extends NestedScrollingParent {

    void onNestedScroll(@androidx.annotation.NonNull View target,
                        int dxConsumed, int dyConsumed,
                        int dxUnconsumed, int dyUnconsumed, int type);

    /**
     * As in the base interface, consumed is an output array the parent fills with the x and y
     * distance it takes before the child scrolls.
     */
    void onNestedPreScroll(@androidx.annotation.NonNull View target,
                           int dx, int dy, @androidx.annotation.NonNull int[] consumed, int type);

    boolean onStartNestedScroll(@androidx.annotation.NonNull View child,
                                @androidx.annotation.NonNull View target, int axes, int type);

    void onNestedScrollAccepted(@androidx.annotation.NonNull View child,
                                @androidx.annotation.NonNull View target, int axes, int type);

    void onStopNestedScroll(@androidx.annotation.NonNull View target, int type);
}
