/*
 * Builds and scrubs an expand-style rectangle animation whose value also carries a height. with()
 * lays out four overlapping animators in one AnimatorSet. Two move the start and end edges through
 * RectAnimation's createRectAnimator, and two change the height through this class's own handler.
 * All four write into rect2 before notifying the listener. progress() seeks each child by hand and
 * does nothing until with() has built a set.
 */
package com.rd.animation.type;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;

import com.rd.animation.data.type.ThinWormAnimationValue;
import com.rd.animation.controller.ValueController;

public class ExpandAnimation extends RectAnimation {

    private ThinWormAnimationValue rect2 = new ThinWormAnimationValue();

    public ExpandAnimation(@NonNull ValueController.UpdateListener listener) {
        super(listener);
    }

    @Override
    public RectAnimation with(int center, int cy, int radius, boolean isRtl) {
        if(isChanged(center,cy,radius,isRtl)){
            animatorSet = createAnimator();

            this.centerX = center;
            this.centerY = cy;
            this.radius = radius;
            this.isRtl = isRtl;

            // Height goes from the diameter to the radius and back; with radius 10 it runs 20 → 10
            // in the first half of the duration and 10 → 20 in the second.
            int height = radius * 2;
            rectStart = center - radius;
            rectEnd = center + radius;

            rect2.setRectStart(rectStart);
            rect2.setRectEnd(rectEnd);
            rect2.setHeight(height);

            Bounds bounds = computeBounds(isRtl);

            long duration = animationDuration;

            // With a 350 ms duration the edge animators last 280 ms each, the end edge starting 70
            // ms in, and each height animator lasts 175 ms, the second starting at 175 ms.
            ValueAnimator animationStart       = createRectAnimator(bounds.left, bounds.top, (long) (duration * 0.8), false, rect2);
            ValueAnimator animationEnd         = createRectAnimator(bounds.right, bounds.bottom, (long) (duration * 0.8), true, rect2);
            ValueAnimator animationHeightGrow  = createHeightAnimator(height, radius, (long) (duration * 0.5));
            ValueAnimator animationHeightShrink= createHeightAnimator(radius, height, (long) (duration * 0.5));

            animationEnd.setStartDelay((long) (duration * 0.2));
            animationHeightShrink.setStartDelay((long) (duration * 0.5));

            // This order is the child order progress() walks, so the second height animator is the
            // last child.
            animatorSet.playTogether(animationStart, animationEnd, animationHeightGrow, animationHeightShrink);
        }

        return this;
    }

    @Override
    public ExpandAnimation duration(long duration) {
        super.duration(duration);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ExpandAnimation progress(float progress) {
        if(animatorSet != null){
            long playTime = (long) (progress * animationDuration);

            int sizeAnim = animatorSet.getChildAnimations().size();
            for (int i = 0; i < sizeAnim; i++) {
                ValueAnimator valueAnimator = (ValueAnimator) animatorSet.getChildAnimations().get(i);

                // Each child gets the global play time minus its own delay, clamped to between 0
                // and its duration; with a 350 ms duration and progress 0.3, playTime 105 gives
                // the end edge 35 and the second height animator 0.
                long currentPlayTime = playTime - valueAnimator.getStartDelay();
                long duration = valueAnimator.getDuration();

                if (currentPlayTime > duration) {
                    currentPlayTime = duration;

                } else if (currentPlayTime < 0) {
                    currentPlayTime = 0;
                }

                boolean isLastAnimator = (i == sizeAnim - 1);
                boolean isEnded = (currentPlayTime == 0);

                // Skipping the last child at time 0 keeps it from writing its from value, the
                // radius, over the height the first height animator has just set.
                if (!(isLastAnimator && isEnded)) {
                    final PropertyValuesHolder[] values = valueAnimator.getValues();
                    if (values != null && values.length > 0) {
                        valueAnimator.setCurrentPlayTime(currentPlayTime);
                    }
                }
            }
        }

        return this;
    }

    private ValueAnimator createHeightAnimator(int from, int to, long duration){
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(duration);
        animator.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        onAnimateUpdated(animation);
                    }
                });

        return animator;
    }

    /**
     * Separate from RectAnimation's private handler: it only updates rect2's height and leaves the
     * edges to the rect animators.
     */
    private void onAnimateUpdated(@NonNull ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        rect2.setHeight(value);

        if (listener != null) {
            listener.onValueUpdated(rect2);
        }
    }
}
