package unnamed;

import android.graphics.RectF;

import androidx.annotation.RequiresApi;

/**
 * Evaluates and applies a {@link RevealMask}.
 */
@RequiresApi(21)
interface RevealMaskEvaluator {

    /**
     * Evaluates a mask from the given values.
     *
     * @return the evaluated mask
     */
    public RevealMask evaluate(
        float progress,
        float revealDuration,
        float startRect,
        float startRadius,
        float centerX,
        float centerY,
        float endRadius);

    /**
     * Applies the given mask to the given bounds.
     */
    public void applyMask(RectF outRect, float progress, RevealMask revealMask);

    /**
     * Returns true if the start bounds should be masked.
     */
    public boolean shouldMaskStartBounds(RevealMask revealMask);
}
