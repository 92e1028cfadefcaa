/*
 * Plays an animated Movie as a Drawable inside a TextView. start stores the view and sends a
 * message to a main-looper Handler, which invalidates the view and resends itself every 33 ms
 * while playing. Each resulting draw picks the frame from the time elapsed since the first draw,
 * then scales it from the movie's given size to the current bounds. stop ends the loop and drops
 * both the view and the movie, after which draw paints nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.widget.TextView;

public class MovieDrawable extends Drawable {

    private static final int FRAME_MESSAGE = 0x357;

    private Movie movie;

    private int height;
    private int width;

    private long startTime;

    private float scaleX;
    private float scaleY;

    private Paint paint;

    private Handler handler;
    private boolean playing;

    private TextView targetView;

    public MovieDrawable(Movie movie, int height, int width) {
        this.movie = movie;
        this.height = height;
        this.width = width;
        // This calls the overridden setBounds, which runs calculateScale. Bounds equal to width
        // and height give 1.0, and the next lines set both scales to 1.0 anyway.
        setBounds(0, 0, width, height);
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.paint = new Paint();
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                // The loop ends on the first message after stop clears playing or targetView.
                if (message.what == FRAME_MESSAGE && playing && targetView != null) {
                    targetView.invalidate();
                    sendEmptyMessageDelayed(FRAME_MESSAGE, 33);
                }
            }
        };
    }

    private void calculateScale() {
        // Example: a 100x50 movie drawn in 200x50 bounds gives scaleX 2.0 and scaleY 1.0.
        scaleX = getBounds().width() / (float) width;
        scaleY = getBounds().height() / (float) height;
    }

    @Override
    public void draw(@androidx.annotation.NonNull Canvas canvas) {
        long now = SystemClock.uptimeMillis();
        // A startTime of 0 means no frame has been drawn yet, so the first draw fixes the
        // animation's time origin; stop does not reset it.
        if (startTime == 0) {
            startTime = now;
        }
        if (movie != null) {
            int duration = movie.duration();
            // A duration of 0 is treated as 1000 ms, so the modulo below never divides by zero.
            if (duration == 0) {
                duration = 1000;
            }
            // Example: 2500 ms after the first draw, with a 1000 ms movie, relTime is 500.
            int relTime = (int) ((now - startTime) % duration);
            movie.setTime(relTime);
            Rect bounds = getBounds();
            // Save and restore keep the translate and scale from affecting later drawing on the
            // same canvas.
            int saveCount = canvas.save();
            canvas.translate(bounds.left, bounds.top);
            canvas.scale(scaleX, scaleY);
            movie.draw(canvas, 0, 0, paint);
            canvas.restoreToCount(saveCount);
        }
    }

    public int getHeight() {
        return height;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public void setAlpha(int i) {
        paint.setAlpha(i);
    }

    @Override
    public void setBounds(@androidx.annotation.NonNull Rect bounds) {
        super.setBounds(bounds);
        calculateScale();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }


    public void start(TextView targetView) {
        playing = true;
        this.targetView = targetView;
        handler.sendEmptyMessage(FRAME_MESSAGE);
    }

    public void stop() {
        this.playing = false;
        this.targetView = null;
        this.movie = null;
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        calculateScale();
    }
}
