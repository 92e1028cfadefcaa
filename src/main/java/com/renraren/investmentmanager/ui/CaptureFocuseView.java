/*
 * Draws a focus frame with mid-edge tick marks, solid yellow normally and half-transparent yellow
 * with a lock icon stretched over the view when the long-click flag is set; setIslongClick changes
 * the flag and requests a redraw.
 */
package com.renraren.investmentmanager.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.renraren.investmentmanager.R;

public class CaptureFocuseView extends View {

    private Paint paint;
    /**
     * Read on every onDraw and changed only by setIslongClick, so it starts false and the frame is
     * drawn opaque until then.
     */
    private boolean isLongClick;
    private final int stopY = 10;

    public CaptureFocuseView(Context context) {
        super(context);
        commonInit();
    }

    public CaptureFocuseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        commonInit();
    }

    public CaptureFocuseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        commonInit();
    }

    private void commonInit() {
        paint = new Paint();
        paint.setStrokeWidth(6);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int w = getWidth();
        int h = getHeight();
        int halfW = w / 2;
        int halfH = h / 2;
        int stopY = 10;

        // The colour is chosen on each draw because the same Paint serves both states.
        if (isLongClick) {
            paint.setColor(Color.parseColor("#80FFD300"));
        } else {
            paint.setColor(Color.parseColor("#FFD300"));
        }

        canvas.drawLine(0f, 0f, w, 0f, paint);
        canvas.drawLine(w, 0f, w, h, paint);
        canvas.drawLine(w, h, 0f, h, paint);
        canvas.drawLine(0f, h, 0f, 0f, paint);

        //上下左右中间的线
        canvas.drawLine(halfW, 0, halfW, stopY, paint);
        canvas.drawLine(halfW, h, halfW, h - stopY, paint);
        canvas.drawLine(0, halfH, stopY, halfH, paint);
        canvas.drawLine(w, halfH, w - stopY, halfH, paint);

        if (isLongClick) {
            Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.icon_focuse_lock);
            Rect rect = new Rect(0, 0, w, h);
            // The whole bitmap is the source and is scaled to fill the view, so a non-square view
            // stretches the icon unevenly.
            canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), rect, paint);
        }
    }

    public void setIslongClick(boolean isLongClick) {
        // Returning early on an unchanged value skips a needless invalidate.
        if (this.isLongClick == isLongClick) return;

        this.isLongClick = isLongClick;
        invalidate();
    }
}
