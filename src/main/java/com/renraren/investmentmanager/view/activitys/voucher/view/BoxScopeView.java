/*
 * Image view that shows a document bitmap and outlines a four-point crop quadrilateral over it.
 * Points are stored in the image's own pixel coordinates; each onDraw reads the image matrix
 * scale, works out where the scaled image sits inside the view, and maps the points to view
 * coordinates before stroking them. setEntry loads the entry's rotated bitmap with Glide and
 * applies the entry's points only after the drawable is set, because setPoints ignores points
 * while there is no drawable. Helpers report whether the points cover the whole image and whether
 * the two diagonals cross each other.
 */
package com.renraren.investmentmanager.view.activitys.voucher.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherDocumentManager;

@SuppressLint("AppCompatCustomView")
public class BoxScopeView extends ImageView {

    //  绘制的点
    private Point[] cropPoints;

    /**
     * Stroke-only paint built once in the constructor from the styled color and width.
     */
    private final Paint paint;
    private int color;
    private float strokeWidth;
    /**
     * Reused across draws and reset each time, so outlines never accumulate.
     */
    private final Path path = new Path();
    /**
     * Receives the nine values of the 3x3 image matrix each draw.
     */
    private final float[] matrixValues = new float[9];

    /**
     * These scale and offset fields are refreshed in onDraw and read by getPointX/getPointY, so
     * mapping is only current after a draw.
     */
    private float scaleY;
    private float scaleX;
    private int scaledHeight;
    private int scaledWidth;
    private int offsetY;
    private int offsetX;


    public BoxScopeView(Context context) {
        this(context, null);
    }

    public BoxScopeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoxScopeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BoxScopeView);
        color      = typedArray.getColor(R.styleable.BoxScopeView_scopeColor, 0xff00ffff);
        // The default stroke width is 1dp converted to pixels for the current screen density.
        strokeWidth = typedArray.getDimension(R.styleable.BoxScopeView_scopeStrokeWidth, dp2px(1));
        // 注意资源回收
        typedArray.recycle();
        // 抗锯齿
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        // STROKE draws just the outline so the image under the quadrilateral stays visible.
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * 1dp转px
     *
     * @param dpValue dp值
     * @return px结果
     */
    private float dp2px(float dpValue) {
        //1dp在dpi为160的屏幕上等于多少个px
        return dpValue * getResources().getDisplayMetrics().density;
    }

    // 获取全图的点
    private Point[] getFullCropPoints() {
        // Order is top-left, top-right, bottom-right, bottom-left, the same order onDraw connects.
        Point[] points = new Point[4];

        // Uses the image's intrinsic size, so without a drawable all four points are (0,0).
        Drawable drawable = getDrawable();
        int w = drawable != null ? drawable.getIntrinsicWidth() : 0;
        int h = drawable != null ? drawable.getIntrinsicHeight() : 0;

        //从左上开始，顺时针旋转点
        Point topLeftPoint = new Point(0, 0);
        Point topRightPoint = new Point(w, 0);
        Point bottomRightPoint = new Point(w, h);
        Point bottomLeftPoint = new Point(0, h);
        points[0] = topLeftPoint;
        points[1] = topRightPoint;
        points[2] = bottomRightPoint;
        points[3] = bottomLeftPoint;
        return points;
    }

    // 检测是不是全图
    public boolean isFullCrop() {
        // Example: for an 800x600 drawable, true only for (0,0),(800,0),(800,600),(0,600) in
        // exactly that order.
        if (cropPoints == null) {
            return false;
        }
        if (cropPoints.length != 4){
            return false;
        }
        Drawable drawable = getDrawable();
        int w = drawable != null ? drawable.getIntrinsicWidth() : 0;
        int h = drawable != null ? drawable.getIntrinsicHeight() : 0;
        return cropPoints[0].equals(0, 0)
                && cropPoints[1].equals(w, 0)
                && cropPoints[2].equals(w, h)
                && cropPoints[3].equals(0, h);
    }

    // 检测两条对角线是否互相分割
    public boolean isIrRegular() {
        // isNull is true for a non-null four-point array, so anything else returns false here.
        if (!isNull(cropPoints)) {
            return false;
        }
        // Each value is a cross product whose sign tells which side of a diagonal a point lies on;
        // example for the square (0,0),(10,0),(10,10),(0,10): level0 is -100 and level1 is 100,
        // level2 is 100 and level3 is -100, so both products are negative and the result is true.
        long level0 = operater(cropPoints[0], cropPoints[2], cropPoints[3].x, cropPoints[3].y);
        long level1 = operater(cropPoints[0], cropPoints[2], cropPoints[1].x, cropPoints[1].y);
        long level2 = operater(cropPoints[3], cropPoints[1], cropPoints[0].x, cropPoints[0].y);
        long level3 = operater(cropPoints[3], cropPoints[1], cropPoints[2].x, cropPoints[2].y);
        // Strict less-than means a point lying exactly on a diagonal gives 0 and the result is
        // false.
        return level0 * level1 < 0 && level2 * level3 < 0;
    }

    private long operater(Point p1, Point p2, int x, int y) {
        // Coordinates are widened to long before subtracting and multiplying so the products are
        // not computed in int.
        return (x - (long) p1.x) * (p2.y - (long) p1.y) - (y - (long) p1.y) * (p2.x - (long) p1.x);
    }


    // 获取原始图像
    public Bitmap getBitmap() {
        // Returns null when the drawable is missing or is not a BitmapDrawable.
        Drawable drawable = getDrawable();
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        return null;
    }

    public Point[] getPoints() {
        // Hands out the stored array itself, so changes to its points show up on the next draw.
        return cropPoints;
    }

    // 点数组不为空且正好4个点时返回true
    public boolean isNull(Point[] mPoints) {
        // Only the array and its length are checked; null entries inside it are not.
        return mPoints != null && mPoints.length == 4;
    }

    // 获取x坐标
    private float getPointX(Point point) {
        // Maps an image x to view x; with scaleX 0.5 and offsetX 40, x 200 becomes 140.
        return point.x * scaleX + offsetX;
    }

    // 获取y坐标
    private float getPointY(Point point) {
        return point.y * scaleY + offsetY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The image is drawn first so the outline lands on top of it.
        super.onDraw(canvas);

        Drawable drawable = getDrawable();
        //  获取当前图层变化
        getImageMatrix().getValues(matrixValues);
        //  获取当前视图图像x,y轴放大倍数
        scaleX = matrixValues[Matrix.MSCALE_X];
        scaleY = matrixValues[Matrix.MSCALE_Y];
        // Without a drawable the previous scale-derived sizes and offsets are kept.
        if (drawable != null) {
            int intrinsicWidth  = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();

            scaledWidth  = Math.round(intrinsicWidth * scaleX);
            scaledHeight = Math.round(intrinsicHeight * scaleY);

            // Centers the scaled image in the view: a 2000 px wide image at scale 0.5 in a 1080 px
            // view gives 1000 px and an offset of 40; the matrix translation values are not read.
            offsetY = (getHeight() - scaledHeight) / 2;
            offsetX = (getWidth() - scaledWidth) / 2;
        }
        if (isNull(cropPoints)) {
            path.reset();
            //保存待确认的剪切点的值
            Point topLeftPoint = cropPoints[0];
            Point topRightPoint = cropPoints[1];
            Point bottomRightPoint = cropPoints[2];
            Point bottomLeftPoint = cropPoints[3];

            // The four points are joined in stored order and closed back to the first.
            path.moveTo(getPointX(topLeftPoint), getPointY(topLeftPoint));
            path.lineTo(getPointX(topRightPoint), getPointY(topRightPoint));
            path.lineTo(getPointX(bottomRightPoint), getPointY(bottomRightPoint));
            path.lineTo(getPointX(bottomLeftPoint), getPointY(bottomLeftPoint));
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    public void setEntry(final VoucherDocumentManager.DocumentEntry entry) {
        // Loading is asynchronous, so the points cannot be set right away.
        Glide.with(this).load(entry.getRotateBitmap()).into(new DrawableImageViewTarget(this) {
            @Override
            protected void setResource(@Nullable Drawable resource) {
                super.setResource(resource);
                // Runs after super.setResource installs the drawable, so the drawable check in
                // setPoints can pass.
                BoxScopeView.this.setPoints(entry.getPoints());
            }
        });
    }

    public void setFullCrop() {
        Point[] points = getFullCropPoints();
        setPoints(points);
    }

    public void setPoints(Point[] mChoosePoints) {
        // Points arriving before a drawable is set are dropped, not kept for later.
        if (getDrawable() == null) {
            return;
        }
        this.cropPoints = mChoosePoints;
        // Requests a redraw so onDraw strokes the new outline.
        invalidate();
    }
}
