/*
 * Supplies an animated point by interpolating between the keyframe's start and end points and then
 * shifting the result by the offset from getOffset, which by default returns the static value.
 * Subclasses can override getOffset to give a per-frame offset. One PointF is reused and returned
 * on every call.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.NonNull;

public class PointFOffsetAnimation extends com.airbnb.lottie.value.LottieValueCallback<PointF> {

    /**
     * This instance is returned from every getValue call, so a caller that keeps the result must
     * copy it.
     */
    private final PointF workingPoint = new PointF();

    public PointFOffsetAnimation() {
    }

    public PointFOffsetAnimation(@NonNull PointF staticValue) {
        super(staticValue);
    }

    public PointF getOffset(com.airbnb.lottie.value.LottieFrameInfo<PointF> state) {
        // Without a static value or an override, there is no offset, so the call fails.
        if (value == null) {
            throw new IllegalArgumentException("You must provide a static value in the " +
                    "constructor , call setValue, or override getValue.");
        }
        return value;
    }

    @Override
    public final PointF getValue(com.airbnb.lottie.value.LottieFrameInfo<PointF> state) {
        // Each axis is interpolated separately: a start of (0,0), an end of (10,20) and progress
        // 0.5 give (5,10), and an offset of (1,1) then yields (6,11).
        workingPoint.set(
                com.airbnb.lottie.utils.MiscUtils.lerp(state.getStartValue().x, state.getEndValue().x,
                        state.getInterpolatedKeyframeProgress()),
                com.airbnb.lottie.utils.MiscUtils.lerp(state.getStartValue().y, state.getEndValue().y,
                        state.getInterpolatedKeyframeProgress()));
        PointF offset = getOffset(state);
        workingPoint.offset(offset.x, offset.y);
        return workingPoint;
    }
}
