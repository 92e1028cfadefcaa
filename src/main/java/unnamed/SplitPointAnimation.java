/*
 * Animates a point from two independent float animations, one per axis. setProgress pushes the
 * same progress to both, caches their values as currentPoint and then notifies listeners. getValue
 * builds its result from that cache. It replaces an axis with its callback's value when that
 * callback is set and its animation has a current keyframe.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import java.util.Collections;

public class SplitPointAnimation extends Animation2<PointF, PointF> {

    private final PointF currentPoint = new PointF();
    private final PointF resultPoint = new PointF();

    private final Animation2<Float, Float> xAnimation;
    private final Animation2<Float, Float> yAnimation;

    protected @Nullable
    ValueCallback2<Float> xValueCallback;
    protected @Nullable
    ValueCallback2<Float> yValueCallback;

    public SplitPointAnimation(Animation2<Float, Float> xAnimation, Animation2<Float, Float> yAnimation) {
        // There are no keyframes of its own; all values come from the two axis animations.
        super(Collections.<Keyframe<PointF>>emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        // Syncs both axis animations and currentPoint with the starting progress.
        setProgress(getProgress());
    }

    @Override
    public void setProgress(float progress) {
        xAnimation.setProgress(progress);
        yAnimation.setProgress(progress);
        currentPoint.set(xAnimation.getValue(), yAnimation.getValue());
        for (int i=0; i<listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    public void setXValueCallback(@Nullable ValueCallback2<Float> xValueCallback) {
        // The old callback is detached before the new one is attached, so a callback is linked to
        // this animation only while it is installed.
        if (this.xValueCallback != null) {
            this.xValueCallback.setAnimation(null);
        }
        this.xValueCallback = xValueCallback;
        if (xValueCallback != null) {
            xValueCallback.setAnimation(this);
        }
    }

    public void setYValueCallback(@Nullable ValueCallback2<Float> yValueCallback) {
        if (this.yValueCallback != null) {
            this.yValueCallback.setAnimation(null);
        }
        this.yValueCallback = yValueCallback;
        if (yValueCallback != null) {
            yValueCallback.setAnimation(this);
        }
    }

    @Override
    public PointF getValue() {
        // The 0 passed here reaches the callbacks as both overall progress arguments; each axis
        // still supplies its own interpolated progress.
        return getValue(null, 0);
    }

    @Override
    PointF getValue(Keyframe<PointF> keyframe, float progress) {
        Float x = null;
        Float y = null;
        if (xValueCallback != null) {
            Keyframe<Float> frame = xAnimation.getCurrentKeyframe();
            if (frame != null) {
                float xProgress = xAnimation.getInterpolatedProgress();
                // A keyframe without an end frame uses its start frame for both ends.
                Float xValue = frame.endFrame == null ? frame.startFrame : frame.endFrame;
                x = xValueCallback.getValueInternal(
                        frame.startFrame, xValue,
                        frame.startValue, frame.endValue,
                        progress, progress, xProgress);
            }
        }

        if (yValueCallback != null) {
            Keyframe<Float> frame = yAnimation.getCurrentKeyframe();
            if (frame != null) {
                float yProgress = yAnimation.getInterpolatedProgress();
                Float yValue = frame.endFrame == null ? frame.startFrame : frame.endFrame;
                y = yValueCallback.getValueInternal(frame.startFrame, yValue,
                        frame.startValue, frame.endValue,
                        progress, progress, yProgress);
            }
        }

        // Example: with currentPoint (10, 20), an x callback returning 5 and no y callback, the
        // result is (5, 20). The same resultPoint is returned on every call and overwritten by the
        // next.
        if (x == null) {
            resultPoint.set(currentPoint.x, 0);
        } else {
            resultPoint.set(x, 0);
        }

        if (y == null) {
            resultPoint.set(resultPoint.x, currentPoint.y);
        } else {
            resultPoint.set(resultPoint.x, y);
        }
        return resultPoint;
    }
}
