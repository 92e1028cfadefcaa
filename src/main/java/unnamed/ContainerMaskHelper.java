/*
 * Declares three mask operations: evaluate builds a MaskFitResult from progress and bounds, and
 * the other two consume it.
 */
package unnamed;

import android.graphics.RectF;

interface ContainerMaskHelper {
    boolean shouldMaskStartBounds(MaskFitResult result);
    void applyMask(RectF bounds, float fraction, MaskFitResult result);
    MaskFitResult evaluate(float progress, float startLeft, float startTop, float startRight, float startBottom, float endLeft, float endTop);
}
