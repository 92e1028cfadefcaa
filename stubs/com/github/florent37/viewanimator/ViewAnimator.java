// Stand-in for ViewAnimator (com.github.florent37.viewanimator): ViewAnimator, runs the animations an AnimationBuilder collected, together, with android.animation.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.List;

public class ViewAnimator {
    private final AnimatorSet animatorSet = new AnimatorSet();

    ViewAnimator(List<Animator> animators, long duration, Interpolator interpolator, AnimationListener.Stop stop) {
        animatorSet.playTogether(animators);
        animatorSet.setDuration(duration);
        if (interpolator != null) {
            animatorSet.setInterpolator(interpolator);
        }
        if (stop != null) {
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    stop.onStop();
                }
            });
        }
    }

    public static AnimationBuilder animate(View... views) {
        return new AnimationBuilder(views);
    }

    /**
     * Package-private in this stub, so only AnimationBuilder.start() runs the set; in the library,
     * start() on ViewAnimator is public.
     */
    void start() {
        animatorSet.start();
    }
}
