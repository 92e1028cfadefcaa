/*
 * Builds five looping animators, one per dot, that each take a scale from 1.0 down to 0.3 and back
 * over 900 ms. The mirrored start delays start the middle dot first and the outer pair last, so
 * the pulse spreads outward from the centre.
 */
package unnamed;

import android.animation.ValueAnimator;

import java.util.ArrayList;

public class LoadingDotsAnimator extends LoadingAnimatorBase{
    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();

        long duration=900;
        long[] delay={500,250,0,250,500};
        for (int i = 0; i <5; i++) {
            ValueAnimator anim = ValueAnimator.ofFloat( 1.0f, 0.3f, 1);
            anim.setDuration(duration);
            anim.setRepeatCount(ValueAnimator.INFINITE);
            anim.setStartDelay(delay[i]);
            // Copied into a final local so that each listener writes only its own slot of scales.
            final int index=i;
            addUpdateListener(anim, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scales[index] =(float)(animation.getAnimatedValue());
                    postInvalidate();
                }
            });
            animators.add(anim);
        }
        return  animators;
    }
}
