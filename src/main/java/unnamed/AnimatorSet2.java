/*
 * Groups several ViewAnimation objects so they share one duration, interpolator and callback and
 * start together. Settings are accepted only while the set is not started, and start() pushes them
 * onto every animation. The inner adapter turns the per-view start and end events into one
 * onAnimationStart and one onAnimationEnd for the whole set, then clears the started flags so the
 * set can run again.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.annotation.RestrictTo;

import java.util.ArrayList;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class AnimatorSet2 {

    private boolean started;
    /**
     * -1 means unset; start() overrides an animation's duration only when this is zero or more.
     */
    private long duration = -1;
    private Interpolator interpolator;
    AnimationCallback listener;

    void resetStarted() {
        started = false;
    }

    private final ViewPropertyListener listenerAdapter = new ViewPropertyListener() {

        private boolean started = false;
        // Counts finished views; when it reaches animators.size() every animation in the set has
        // ended.
        private int endCount = 0;

        void reset() {
            endCount = 0;
            started = false;
            // Clears the outer flag too, so setters and start() take effect again after the group
            // finishes.
            resetStarted();
        }

        @Override
        public void onAnimationEnd(View view) {
            ++endCount;
            if (endCount == animators.size()) {
                if (listener != null) {
                    listener.onAnimationEnd(null);
                }
                reset();
            }
        }

        @Override
        public void onAnimationStart(View view) {
            // Each view reports its own start, so only the first one is forwarded to the listener.
            if (started) {
                return;
            }
            started = true;
            if (listener != null) {
                listener.onAnimationStart(null);
            }
        }
    };
    final ArrayList<ViewAnimation> animators = new ArrayList<>();

    public void cancel() {
        if (!started) {
            return;
        }
        for (ViewAnimation viewAnimation : animators) {
            viewAnimation.cancel();
        }
        started = false;
    }

    public AnimatorSet2 play(ViewAnimation animation) {
        if (!started) {
            animators.add(animation);
        }
        return this;
    }

    public AnimatorSet2 playSequentially(ViewAnimation animation1, ViewAnimation animation2) {
        animators.add(animation1);
        // The second animation is delayed by the first one's duration, so if the first runs 300 ms
        // the second begins as it ends.
        animation2.setStartDelay(animation1.getDuration());
        animators.add(animation2);
        return this;
    }

    public AnimatorSet2 setDuration(long duration) {
        if (!started) {
            this.duration = duration;
        }
        return this;
    }

    public AnimatorSet2 setInterpolator(Interpolator interpolator) {
        if (!started) {
            this.interpolator = interpolator;
        }
        return this;
    }

    public AnimatorSet2 setListener(AnimationCallback listener) {
        if (!started) {
            this.listener = listener;
        }
        return this;
    }

    public void start() {
        if (started) {
            return;
        }
        for (ViewAnimation viewAnimation : animators) {
            if (duration >= 0) {
                viewAnimation.setDuration(duration);
            }
            if (interpolator != null) {
                viewAnimation.setInterpolator(interpolator);
            }
            // The adapter is attached only when a listener exists, so without one the end of the
            // animations does not clear started; only cancel() does.
            if (listener != null) {
                viewAnimation.setListener(listenerAdapter);
            }
            viewAnimation.start();
        }
        started = true;
    }
}
