/*
 * Draws a row of rounded vertical bars centred on the view's horizontal midline, with each bar's
 * height scaled by a fraction in a fixed-length list. Each refresh call turns an amplitude into a
 * fraction, pushes it onto the front of the list and drops the oldest entry, so the bars shift one
 * slot per call. stop restores the default pattern.
 */
package com.renraren.investmentmanager.ui.audio;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.renraren.investmentmanager.R;

import java.util.LinkedList;
import java.util.List;

public class WaveView extends View {
    /**
     * These twenty entries fix the list length, and refresh keeps it constant by adding one entry
     * and removing one.
     */
    static final float[] DEFAULT_WAVE_HEIGHT = {1.0f, 0.7f, 0.4f, 0.3f, 1.0f, 0.7f, 0.4f, 0.3f, 1.0f, 0.7f,
            0.4f, 0.3f, 1.0f, 0.7f, 0.4f, 0.3f, 1.0f, 0.7f, 0.4f, 0.3f};
    private Paint paint;
    private final LinkedList<Float> list = new LinkedList<>();
    private int waveColor;
    private float waveWidth;
    private float spaceWidth;

    private final RectF rectWave = new RectF();

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        resetList(list);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AudioWaveView);
        // indexes into R.styleable.AudioWaveView: 1 = colour, 3 = bar width, 0 = spacing
        waveColor = typedArray.getColor(R.styleable.AudioWaveView_waveColor, Color.parseColor("#FFFFFF"));
        waveWidth = typedArray.getDimension(R.styleable.AudioWaveView_waveWidth, 10);
        spaceWidth = typedArray.getDimension(R.styleable.AudioWaveView_waveSpace, 15);
        typedArray.recycle();
    }

    private void resetList(List<Float> list) {
        list.clear();
        for (float height : DEFAULT_WAVE_HEIGHT) {
            list.add(height);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int waveSize = list.size();
        // center is the right edge of the bar row, with bars laid out leftward from it. For
        // example, with width 400, 20 bars, bar 10 and space 15, center is 200 + 257.5, truncated
        // to 457, and bar 0 spans 432 to 442.
        int center = (int) (getWidth()/2 + (waveSize * (waveWidth + spaceWidth) + spaceWidth)/2);
        int cy = getHeight() / 2;
        paint.setColor(waveColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(waveWidth);
        paint.setAntiAlias(true);
        for (int i = 0; i < waveSize; i++) {
            rectWave.left = center - (i*(waveWidth + spaceWidth) + waveWidth + spaceWidth);
            // A fraction of 1 fills the full height. With height 200 (cy 100), 0.3 gives top 70
            // and bottom 130.
            rectWave.top = (1 - list.get(i)) * cy;
            rectWave.right = center - (i*(waveWidth + spaceWidth) + spaceWidth);
            rectWave.bottom = (1 + list.get(i)) * cy;
            canvas.drawRoundRect(rectWave, 6f, 6f, paint);
        }
    }

    public void refresh(double amp) {
        float percent;
        if (amp == 0) {
            return;
        }
        // Amplitudes at or above 70 gain 30, those at or below 60 lose 30, those up to 63 lose 10,
        // and those above 67 gain 10. For example, 80 becomes 110 and is capped at 1, while 50
        // becomes 0.2.
        if (amp >= 70) {
            amp += 30;
        } else if (amp <= 60) {
            amp -= 30;
        } else if (amp <= 63) {
            amp -= 10;
        } else if (amp > 67) {
            amp += 10;
        }
        // An input of exactly 30 lands here and leaves the bars unchanged.
        if (amp == 0) {
            return;
        }
        percent = (float) (amp / 100.0);
        if (percent > 1) {
            percent = 1;
        }
        // The newest value becomes bar 0, the rightmost bar.
        list.add(0, percent);
        list.removeLast();
        // postInvalidate lets this run off the UI thread.
        postInvalidate();
    }

    public void stop() {
        resetList(list);
        postInvalidate();
    }
}
