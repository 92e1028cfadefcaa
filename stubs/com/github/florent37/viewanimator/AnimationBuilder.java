// Stand-in for ViewAnimator (com.github.florent37.viewanimator): AnimationBuilder, collects property animations of some views; start() runs them.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {
    private final View[] views;
    private final List<Animator> animators = new ArrayList<>();
    /**
     * Animations last 300 ms unless duration() is called; the library's own default is 3000 ms.
     */
    private long duration = 300;
    private Interpolator interpolator;
    private AnimationListener.Stop stop;

    AnimationBuilder(View[] views) {
        this.views = views;
    }

    private AnimationBuilder property(String name, float... values) {
        for (View view : views) {
            animators.add(ObjectAnimator.ofFloat(view, name, values));
        }
        return this;
    }

    /** From the first value to the last; a single value starts where the view is. */
    public AnimationBuilder translationX(float... x) {
        return property("translationX", x);
    }

    public AnimationBuilder alpha(float... alpha) {
        return property("alpha", alpha);
    }

    public AnimationBuilder scale(float... scale) {
        property("scaleX", scale);
        return property("scaleY", scale);
    }

    /** Moves the views' top-left corner along the path (in their parent's coordinates). */
    public AnimationBuilder path(Path path) {
        PathMeasure measure = new PathMeasure(path, false);
        float length = measure.getLength();
        float[] point = new float[2];
        for (View view : views) {
            ValueAnimator animator = ValueAnimator.ofFloat(0f, length);
            animator.addUpdateListener(a -> {
                measure.getPosTan((float) a.getAnimatedValue(), point, null);
                view.setX(point[0]);
                view.setY(point[1]);
            });
            animators.add(animator);
        }
        return this;
    }

    public AnimationBuilder accelerate() {
        interpolator = new AccelerateInterpolator();
        return this;
    }

    public AnimationBuilder duration(long duration) {
        this.duration = duration;
        return this;
    }

    public AnimationBuilder onStop(AnimationListener.Stop stop) {
        this.stop = stop;
        return this;
    }

    public ViewAnimator start() {
        ViewAnimator viewAnimator = new ViewAnimator(animators, duration, interpolator, stop);
        viewAnimator.start();
        return viewAnimator;
    }
}
