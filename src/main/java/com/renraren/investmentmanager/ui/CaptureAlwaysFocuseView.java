/*
 * Custom view that, on every draw, strokes a half-transparent yellow frame on its bounds, adds
 * short tick marks at the middle of each side, and stretches a location icon bitmap over the whole
 * view.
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
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

public class CaptureAlwaysFocuseView extends View {

    private Paint paint;
    private final int stopY = 10;

    public CaptureAlwaysFocuseView(Context context) {
        super(context);
        commonInit();
    }

    public CaptureAlwaysFocuseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        commonInit();
    }

    public CaptureAlwaysFocuseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        commonInit();
    }

    private void commonInit() {
        paint = new Paint();
        // The leading 80 hex alpha makes the stroke roughly half transparent.
        paint.setColor(Color.parseColor("#80FFD300"));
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

        // The four lines trace the view's outer edges, with the 6-pixel stroke centred on each
        // edge.
        canvas.drawLine(0f, 0f, w, 0f, paint);
        canvas.drawLine(w, 0f, w, h, paint);
        canvas.drawLine(w, h, 0f, h, paint);
        canvas.drawLine(0f, h, 0f, 0f, paint);

        //上下左右中间的线
        canvas.drawLine(halfW, 0, halfW, stopY, paint);
        canvas.drawLine(halfW, h, halfW, h - stopY, paint);
        canvas.drawLine(0, halfH, stopY, halfH, paint);
        canvas.drawLine(w, halfH, w - stopY, halfH, paint);

        // The bitmap is decoded again on each onDraw call.
        Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.icon_current_location);
        Rect rect = new Rect(0, 0, w, h);
        // The source rectangle is an 18dp square in pixels taken from the bitmap's top-left corner
        // rather than the bitmap's own size, and it is scaled into the full view rectangle; at
        // density 2 the source is 36 by 36 pixels.
        canvas.drawBitmap(bitmap, new Rect(0, 0, ScreenUtil.dip2px(18), ScreenUtil.dip2px(18)), rect, paint);
    }
}
