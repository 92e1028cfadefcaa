/*
 * Draws a white anti-aliased grid over its whole area, recomputing line positions from the current
 * size on every draw.
 */
package com.renraren.investmentmanager.view.activitys.voucher.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The camera's framing grid: two vertical and two horizontal lines splitting the preview into
 * thirds.
 */
public class GridLineView extends View {
    /**
     * One shared paint, set up once in the constructor and reused by each draw.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GridLineView(Context context) {
        this(context, null);
    }

    public GridLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // i = 1 and 2 give the one-third and two-thirds lines; a 900 by 600 view gets vertical
        // lines at x = 300 and 600 and horizontal ones at y = 200 and 400.
        for (int i = 1; i < 3; i++) {
            canvas.drawLine(w * i / 3, 0, w * i / 3, h, paint);
            canvas.drawLine(0, h * i / 3, w, h * i / 3, paint);
        }
    }
}
