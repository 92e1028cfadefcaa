/*
 * Draws the crop quadrilateral over the image and lets one corner at a time be dragged. Points
 * stay in image pixel coordinates: drawMatrix maps them to view coordinates for drawing and hit
 * tests, and its inverse maps touch positions back, clamped to the image bounds. Nothing is drawn
 * or dragged until setPoints has given exactly four points and an image is set. The array from
 * setPoints is edited in place and handed to the listener on release.
 */
package com.renraren.investmentmanager.view.activitys.voucher.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 凭证裁切：在图片上显示四边形选区（左上、右上、右下、左下），拖动四个角调整。
 * 点的坐标是图片像素坐标；松手后通过 RangeChangeListener 交回
 */
public class DocumentView extends AppCompatImageView {

    public interface RangeChangeListener {
        void change(Point[] points);
    }

    /**
     * Hit radius around each corner in dp, turned into pixels with the screen density on every
     * touch.
     */
    private static final float TOUCH_RADIUS_DP = 24f;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Point[] points;
    private RangeChangeListener rangeChangeListener;
    /**
     * Corner being dragged, 0 to 3, or -1 while no drag is active.
     */
    private int dragIndex = -1;

    public DocumentView(Context context) {
        this(context, null);
    }

    public DocumentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FIT_CENTER keeps the whole image visible, and the scale and offset it computes are what
        // getImageMatrix returns to drawMatrix.
        setScaleType(ScaleType.FIT_CENTER);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.parseColor("#0080FF"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setStyle(Paint.Style.FILL);
    }

    public void setRangeChangeListener(RangeChangeListener listener) {
        this.rangeChangeListener = listener;
    }

    public void setPoints(Point[] points) {
        // The array is stored, not copied, so moveCorner writes into the caller's array and
        // getPoints returns that same array.
        this.points = points;
        invalidate();
    }

    public Point[] getPoints() {
        return points;
    }

    /**
     * 当前显示的图片，不是位图时为 null
     */
    public Bitmap getBitmap() {
        Drawable drawable = getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    /**
     * 图片像素坐标到视图坐标
     */
    private Matrix drawMatrix() {
        // Copying leaves the view's own image matrix untouched; the padding shift matches
        // ImageView drawing the image inside its padding.
        Matrix matrix = new Matrix(getImageMatrix());
        matrix.postTranslate(getPaddingLeft(), getPaddingTop());
        return matrix;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Needs four points and an image; otherwise only the image is drawn.
        if (points == null || points.length != 4 || getDrawable() == null) {
            return;
        }
        // The path follows the corners in stored order and closes back to the first.
        float[] pts = toView(points);
        path.reset();
        path.moveTo(pts[0], pts[1]);
        for (int i = 1; i < 4; i++) {
            path.lineTo(pts[i * 2], pts[i * 2 + 1]);
        }
        path.close();
        canvas.drawPath(path, linePaint);
        float radius = 6 * getResources().getDisplayMetrics().density;
        // Each corner is a white dot with a blue outline, 6 dp in radius.
        for (int i = 0; i < 4; i++) {
            canvas.drawCircle(pts[i * 2], pts[i * 2 + 1], radius, cornerPaint);
            canvas.drawCircle(pts[i * 2], pts[i * 2 + 1], radius, linePaint);
        }
    }

    /**
     * Flattens the points into x,y pairs and maps them in one call; with padding 10 and an image
     * matrix that only scales by 0.5, image point (200, 100) lands at (110, 60).
     */
    private float[] toView(Point[] src) {
        float[] pts = new float[8];
        for (int i = 0; i < 4; i++) {
            pts[i * 2] = src[i].x;
            pts[i * 2 + 1] = src[i].y;
        }
        drawMatrix().mapPoints(pts);
        return pts;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a valid quad and image, touches get the default ImageView handling.
        if (points == null || points.length != 4 || getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A press away from every corner is not claimed, so the parent keeps the gesture.
                dragIndex = nearestCorner(event.getX(), event.getY());
                if (dragIndex >= 0) {
                    // Stops the parent, such as a scrolling container, from taking the gesture
                    // while a corner moves.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_MOVE:
                if (dragIndex >= 0) {
                    moveCorner(dragIndex, event.getX(), event.getY());
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing or cancelling a drag restores parent interception and reports the
                // whole array once; moves without a drag fall through.
                if (dragIndex >= 0) {
                    dragIndex = -1;
                    getParent().requestDisallowInterceptTouchEvent(false);
                    if (rangeChangeListener != null) {
                        rangeChangeListener.change(points);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Returns the corner within the touch radius nearest to (x, y), or -1. At density 3 the radius
     * is 72 px, so a touch 50 px from one corner and 60 px from another picks the first; equal
     * distances go to the later index because of <=.
     */
    private int nearestCorner(float x, float y) {
        float[] pts = toView(points);
        float limit = TOUCH_RADIUS_DP * getResources().getDisplayMetrics().density;
        int index = -1;
        float best = limit * limit;
        for (int i = 0; i < 4; i++) {
            float dx = pts[i * 2] - x;
            float dy = pts[i * 2 + 1] - y;
            float d = dx * dx + dy * dy;
            if (d <= best) {
                best = d;
                index = i;
            }
        }
        return index;
    }

    /**
     * 视图坐标换回图片坐标，并限制在图片范围内
     */
    private void moveCorner(int index, float x, float y) {
        Matrix inverse = new Matrix();
        // A matrix that cannot be inverted, such as one with zero scale, leaves the corner where
        // it was.
        if (!drawMatrix().invert(inverse)) {
            return;
        }
        float[] pt = {x, y};
        inverse.mapPoints(pt);
        Drawable drawable = getDrawable();
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // Example: in a 1000 x 800 image, a touch that maps to (-12.4, 420.6) becomes (0, 421).
        int px = Math.round(Math.max(0, Math.min(w, pt[0])));
        int py = Math.round(Math.max(0, Math.min(h, pt[1])));
        points[index] = new Point(px, py);
        invalidate();
    }
}
