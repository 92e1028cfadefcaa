/*
 * Draws a ring-shaped progress indicator: a full translucent background ring, then an arc on top
 * whose sweep is proportional to a progress value clamped to -100..100. setProgress and
 * setProgressbarColors store new state and call invalidate, so onDraw repaints with the current
 * values.
 */
package com.renraren.investmentmanager.view.circularprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 环形进度（-100 到 100）：从顶部起，正值顺时针、负值逆时针画出 |progress|% 的圆弧，
 * 底下为浅色整环。
 */
public class CircularProgressBar extends View {

    /**
     * Bound in both directions and also the divisor that turns progress into degrees.
     */
    private static final int MAX = 100;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Starts at 0, so only the background ring shows until setProgress is called; setProgress
     * keeps it within -MAX..MAX.
     */
    private int progress;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke is 2dp in pixels, shared by both paints so the arc lies exactly over the ring.
        float stroke = 2 * context.getResources().getDisplayMetrics().density;
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(stroke);
        backgroundPaint.setColor(Color.parseColor("#33FFFFFF"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#0080FF"));
    }

    public void setProgress(int progress) {
        // Clamps out-of-range input, for example 150 becomes 100 and -250 becomes -100.
        this.progress = Math.max(-MAX, Math.min(MAX, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgressbarColors(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centred on the oval's edge, so insetting by half its width keeps it inside
        // the padded bounds instead of being clipped.
        float half = progressPaint.getStrokeWidth() / 2;
        rect.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(rect, 0, 360, false, backgroundPaint);
        // Canvas angles run clockwise from 3 o'clock, so -90 is the top; 25 gives a 90° clockwise
        // sweep and -25 gives -90° counterclockwise, and 360f keeps the division in floats.
        canvas.drawArc(rect, -90, 360f * progress / MAX, false, progressPaint);
    }
}
