/*
 * Draws a loading indicator of five circles, two along the top and three along the bottom, tilted
 * about the horizontal axis by a 3D camera. onCreateAnimators drives rotateAngle from 0 to 360
 * degrees. Each update stores the angle and requests a redraw, and draw builds the tilt from it.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;

public class RotatingCirclesIndicator extends com.wang.avi.Indicator {
    private Camera camera = new Camera();
    private Matrix matrix = new Matrix();
    private float rotateAngle;

    @Override
    public void draw(Canvas canvas, Paint paint) {
        matrix.reset();
        this.camera.save();
        this.camera.rotateX(this.rotateAngle);
        this.camera.getMatrix(this.matrix);
        this.camera.restore();
        // The camera rotates about the origin; shifting by minus the centre before and back after
        // makes the tilt pivot on the view's centre.
        this.matrix.preTranslate((float) (-centerX()), (float) (-centerY()));
        this.matrix.postTranslate((float) centerX(), (float) centerY());
        canvas.concat(this.matrix);
        // integer division on the view size
        float sx = getWidth() / 10;
        // With a width of 100, sx is 10: the top circles sit at x = 25 and 75, y = 20, and every
        // radius is 10.
        canvas.drawCircle(getWidth() / 4, 2 * sx, sx, paint);
        canvas.drawCircle(getWidth() * 3 / 4, 2 * sx, sx, paint);
        canvas.drawCircle(sx, ((float) getHeight()) - 2 * sx, sx, paint);
        canvas.drawCircle(getWidth() / 2, ((float) getHeight()) - 2 * sx, sx, paint);
        canvas.drawCircle(((float) getWidth()) - sx, ((float) getHeight()) - 2 * sx, sx, paint);
    }

    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        ValueAnimator rotateValueAnimator = ValueAnimator.ofFloat(new float[]{0.0f, 360.0f});
        addUpdateListener(rotateValueAnimator, new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                RotatingCirclesIndicator.this.rotateAngle = ((Float) animation.getAnimatedValue()).floatValue();
                RotatingCirclesIndicator.this.postInvalidate();
            }
        });
        rotateValueAnimator.setInterpolator(new LinearInterpolator());
        // A count of -1 is ValueAnimator.INFINITE, so the 1500 ms turn loops without end.
        rotateValueAnimator.setRepeatCount(-1);
        rotateValueAnimator.setDuration(1500);
        animators.add(rotateValueAnimator);
        return animators;
    }
}
