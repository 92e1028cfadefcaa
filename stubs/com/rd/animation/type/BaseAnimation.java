// Stand-in for PageIndicatorView (com.rd): BaseAnimation, the base of the project's com.rd.animation.type animations: an animator that reports values to a listener.
package com.rd.animation.type;

import android.animation.Animator;

import androidx.annotation.NonNull;

import com.rd.animation.controller.ValueController;

public abstract class BaseAnimation<T extends Animator> {
    public static final int DEFAULT_ANIMATION_TIME = 350;

    protected long animationDuration = DEFAULT_ANIMATION_TIME;
    protected ValueController.UpdateListener listener;
    protected T animatorSet;

    public BaseAnimation(@NonNull ValueController.UpdateListener listener) {
        this.listener = listener;
        animatorSet = createAnimator();
    }

    @NonNull
    public abstract T createAnimator();

    /** Seeks the animation to progress (0 to 1) of its duration. */
    public abstract BaseAnimation progress(float progress);

    public BaseAnimation duration(long duration) {
        animationDuration = duration;
        return this;
    }

    public void start() {
        if (animatorSet != null && !animatorSet.isRunning()) {
            animatorSet.start();
        }
    }

    public void end() {
        if (animatorSet != null && animatorSet.isStarted()) {
            animatorSet.end();
        }
    }
}
