/*
 * Clips an ImageView's drawing to a rectangle whose top two corners are rounded, so the image is
 * drawn with square bottom corners.
 */
package com.renraren.investmentmanager.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public class ShapeImageView extends ImageView {
    /**
     * Corner radii in pixels, given as x/y pairs in the order top-left, top-right, bottom-right,
     * bottom-left. Only the two top corners get the 18 px radius.
     */
    private float[] rids = {18.0f, 18.0f, 18.0f, 18.0f, 0.0f, 0.0f, 0.0f, 0.0f};

    public ShapeImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShapeImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeImageView(Context context) {
        super(context);
    }

    public ShapeImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        int w = this.getWidth();
        int h = this.getHeight();

        // 只圆角化上方两个角
        path.addRoundRect(new RectF(0, 0, w, h), rids, Path.Direction.CW);

        // The clip has to be in place before super.onDraw so that the image itself is drawn inside
        // the rounded outline.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
