/*
 * Draws a stroked arc with a 90-degree gap, centred in the indicator bounds, and animates it by
 * pulsing its size while spinning it. onCreateAnimators builds two endlessly repeating 750 ms
 * animators. Their listeners write scale and rotateAngle and request a redraw. draw reads those
 * two fields and applies them after moving the origin to the centre, so both act about the middle.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.wang.avi.Indicator;

import java.util.ArrayList;

/**
 * This is a simple arc loading effect
 */
public class ArcLoadingIndicator extends Indicator {
    float rotateAngle;
    float scale=1;

    @Override
    public void draw(Canvas canvas, Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);//设置画笔宽度
        int a = 12;
        int x1 = getWidth() / 2;
        int y1 = getHeight() / 2;
        // Translating first makes the following scale and rotate pivot on the centre rather than
        // the top-left corner.
        canvas.translate(x1,y1);
        canvas.scale(scale,scale);
        canvas.rotate(rotateAngle);
        // Oval coordinates are relative to the centre, inset by a on every side; a 100x100
        // indicator gives (-38,-38,38,38).
        RectF oval = new RectF(0 - x1 + a, 0 - y1 + a, x1 + 0 - a, y1 + 0 - a);
        // A 270-degree sweep from -45 degrees leaves a gap, which is what makes the rotation
        // visible.
        canvas.drawArc(oval, -45, 270,false,paint);
    }

    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {

        ArrayList<ValueAnimator> animators = new ArrayList<>();

        // Keyframes shrink to half size and return to 1, so each cycle ends where the next begins.
        ValueAnimator scaleAnim=ValueAnimator.ofFloat(1,0.6f,0.5f,1);
        scaleAnim.setDuration(750);
        scaleAnim.setRepeatCount(-1);
        addUpdateListener(scaleAnim, new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scale = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });

        // One full turn per 750 ms cycle; a repeat count of -1 is ValueAnimator.INFINITE.
        ValueAnimator rotateAnim=ValueAnimator.ofFloat(0,180,360);
        rotateAnim.setDuration(750);
        rotateAnim.setRepeatCount(-1);
        addUpdateListener(rotateAnim, new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rotateAngle = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });

        animators.add(scaleAnim);
        animators.add(rotateAnim);

        return animators;

    }
}
