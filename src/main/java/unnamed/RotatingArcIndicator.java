/*
 * Draws a 120-degree arc inside the indicator's bounds, rotated about its centre by rotationAngle.
 * An animator that repeats without end moves that angle from 0 through 180 to 360 once every 600
 * ms. On each frame it writes the new angle to the field and asks for a redraw, so draw always
 * paints the latest angle.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;

public class RotatingArcIndicator extends com.wang.avi.Indicator {


    private float rotationAngle;

    @Override
    public void draw(Canvas canvas, Paint paint) {
        canvas.rotate(rotationAngle, centerX(), centerY());
        // A start of -60 and a sweep of 120 give an arc from -60 to 60 degrees, centred on the
        // positive x axis before the canvas rotation is applied.
        canvas.drawArc(new RectF(0, 0, getWidth(), getHeight()), -60, 120, false, paint);
    }

    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        //旋转角度
        ValueAnimator rotationAnim = ValueAnimator.ofFloat(0, 180, 360);
        addUpdateListener(rotationAnim, new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Stores the angle that draw reads; postInvalidate can be called from any thread.
                rotationAngle = (float) animation.getAnimatedValue();
                //重绘
                postInvalidate();
            }
        });
        rotationAnim.setDuration(600);
        // A repeat count of -1 is ValueAnimator.INFINITE, so the spin never stops by itself.
        rotationAnim.setRepeatCount(-1);
        animators.add(rotationAnim);
        return animators;
    }
}
