/*
 * Runs a two-dot loading animation by giving each dot one looping x animator and one looping y
 * animator. Each animator writes into the inherited xOffsets or yOffsets array at the dot's index
 * and asks for a redraw.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;

/**
 * Two dots moving along mirrored looping paths between the view's inset corners.
 */
public class LissajousLoadingView extends AnimatedLoadingView {


    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            final int index = i;
            // getWidth() is an int, so the division truncates before widening: width 100 gives
            // xLeft 16 and xRight 84.
            float xLeft = getWidth()/6;
            float xRight = getWidth() - xLeft;
            ValueAnimator moveAnimator = ValueAnimator.ofFloat(xLeft,xRight,xLeft,xRight,xLeft);
            if(i == 1){
                moveAnimator = ValueAnimator.ofFloat(xRight,xLeft,xRight,xLeft,xRight);
            }
            float yTop = getHeight()/6;
            float yBottom = getHeight() - yTop;
            // Paired with the x keyframes, dot 0 visits (L,T),(R,T),(L,B),(R,B),(L,T), a bow-tie
            // path of two edges and two diagonals; dot 1 runs the point-mirrored sequence starting
            // at (R,B).
            ValueAnimator moveAnimator2= ValueAnimator.ofFloat(yTop,yTop,yBottom,yBottom,yTop);
            if(i == 1){
                moveAnimator2 = ValueAnimator.ofFloat(yBottom,yBottom,yTop,yTop,yBottom);
            }
            moveAnimator.setDuration(2000);
            moveAnimator.setInterpolator(new LinearInterpolator());
            // -1 is ValueAnimator.INFINITE; both animators share the 2000 ms duration and linear
            // timing, so x and y stay in phase.
            moveAnimator.setRepeatCount(-1);
            addUpdateListener(moveAnimator,new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    xOffsets[index] = (float) animation.getAnimatedValue();
                    postInvalidate();//更新界面
                }
            });
            moveAnimator2.setDuration(2000);
            moveAnimator2.setInterpolator(new LinearInterpolator());
            moveAnimator2.setRepeatCount(-1);
            addUpdateListener(moveAnimator2,new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    yOffsets[index] = (float) animation.getAnimatedValue();
                    postInvalidate();//更新界面
                }
            });
            animators.add(moveAnimator);
            animators.add(moveAnimator2);
        }
        return animators;
    }
}
