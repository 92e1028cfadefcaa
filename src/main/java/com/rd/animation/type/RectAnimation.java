/*
 * Animates the start and end edges of a WormAnimationValue and lets the caller scrub them by
 * progress instead of running the set. with() stores the geometry, derives endpoints in
 * computeBounds and chains two half-length edge animators. Each animator reports to
 * onAnimateUpdated, which writes one edge, chosen by direction and the animator's rev flag, and
 * then notifies the listener. progress() seeks the children in sequence. The geometry fields and
 * createRectAnimator are package-visible, so a subclass can build its own set the same way.
 */
package com.rd.animation.type;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;

import com.rd.animation.data.type.WormAnimationValue;
import com.rd.animation.controller.ValueController;

public class RectAnimation extends BaseAnimation<AnimatorSet> {
    /**
     * Geometry from the last with() call; isChanged compares against these, and they start at 0
     * and false.
     */
    int centerX;
    int centerY;
    int radius;
    int rectStart;
    int rectEnd;
    boolean isRtl;

    /**
     * One WormAnimationValue is reused for every update, so the listener always receives the same object.
     */
    private WormAnimationValue rect = new WormAnimationValue();

    public RectAnimation(@NonNull ValueController.UpdateListener listener) {
        super(listener);
    }

    @NonNull
    @Override
    public AnimatorSet createAnimator() {
        AnimatorSet animationSet = new AnimatorSet();
        animationSet.setInterpolator(new AccelerateDecelerateInterpolator());
        return animationSet;
    }

    public RectAnimation with(int center, int cy, int radius, boolean isRtl){
        if (isChanged(center, cy, radius, isRtl)) {
            // A new set is built only when the geometry changed. When all arguments equal the
            // stored ones, including a first call of 0, 0, 0, false, the previous set is kept.
            animatorSet = createAnimator();

            this.centerX = center;
            this.centerY = cy;
            this.radius = radius;
            this.isRtl = isRtl;

            rectStart = center - radius;
            rectEnd = center + radius;

            rect.setRectStart(rectStart);
            rect.setRectEnd(rectEnd);

            // The fields must be assigned before this call, because computeBounds reads centerX,
            // centerY and radius.
            Bounds bounds = computeBounds(isRtl);
            // Integer halving, so 351 ms gives two 175 ms animators.
            long duration = animationDuration / 2;

            // Left-to-right with center 50, cy 20 and radius 10: the first animator moves the
            // start edge 40 → 10, then the second moves the end edge 60 → 30.
            ValueAnimator startAnimation = createRectAnimator(bounds.left, bounds.top, duration, false, rect);
            ValueAnimator endAnimation = createRectAnimator(bounds.right, bounds.bottom, duration, true, rect);
            animatorSet.playSequentially(startAnimation, endAnimation);
        }

        return this;
    }

    boolean isChanged(int center, int cy, int radius, boolean isRtl){
        if(this.centerX != center){
            return true;
        }
        if(this.centerY != cy){
            return true;
        }
        if(this.radius != radius)
        {
            return true;
        }
        if(this.isRtl != isRtl){
            return true;
        }
        return false;
    }

    @Override
    public RectAnimation duration(long duration) {
        super.duration(duration);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public RectAnimation progress(float progress) {
        if (animatorSet == null) {
            return this;
        }

        // Play time is handed out in child order: each child takes up to its duration and passes
        // the rest on. With two 175 ms children and playTime 245, the first is set to 175 and the
        // second to 70.
        long playTime = (long) (progress * animationDuration);

        for (Animator animator : animatorSet.getChildAnimations()) {
            ValueAnimator valueAnimator = (ValueAnimator) animator;

            long currentPlayTime = playTime;
            if (currentPlayTime > valueAnimator.getDuration()) {
                currentPlayTime = valueAnimator.getDuration();
            }

            valueAnimator.setCurrentPlayTime(currentPlayTime);
            playTime = playTime - currentPlayTime;
        }

        return this;
    }

    /**
     * rev marks the second edge animator. In left-to-right order it sets the end edge and the
     * other animator sets the start; right-to-left swaps the two.
     */
    private void onAnimateUpdated(@NonNull WormAnimationValue rect, @NonNull ValueAnimator animator, boolean rev) {
        int value = (int) animator.getAnimatedValue();
        if (isRtl) {
            if (!rev) {
                rect.setRectEnd(value);
            } else {
                rect.setRectStart(value);
            }
        } else {
            if (!rev) {
                rect.setRectStart(value);
            } else {
                rect.setRectEnd(value);
            }
        }

        if (listener != null) {
            listener.onValueUpdated(rect);
        }
    }

    @NonNull
    Bounds computeBounds(boolean isRtl){
        int leftX, leftY, rightX, rightY;

        if (isRtl) {
            int x = centerX;
            int y = centerY;
            leftX = x + radius;
            leftY = y + radius;
            rightX = x - radius;
            rightY = y - radius;
        } else {
            int x = centerX;
            int y = centerY;
            leftX = x - radius;
            leftY = y - radius;
            rightX = x + radius;
            rightY = y + radius;
        }

        return new Bounds(leftX, leftY, rightX, rightY);
    }

    /**
     * The update listener captures isRev and rect, so a subclass can route edge updates into its
     * own value object.
     */
    ValueAnimator createRectAnimator(int from, int to, long duration, boolean isRev, WormAnimationValue rect){
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(duration);
        animator.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        onAnimateUpdated(rect, animation, isRev);
                    }
                });

        return animator;
    }


    class Bounds {
        final int left;
        final int top;
        final int right;
        final int bottom;

        Bounds(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }
}
