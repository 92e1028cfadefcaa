/*
 * Draws a filled bubble with an optional border and shadow behind its children, and keeps its
 * padding in step with the shape so children stay clear of the pointer and shadow. Setters that
 * change how far the shape reaches on a side (look, look length, shadow radius, bubble padding)
 * recompute padding through initPadding. Setters that only affect drawing call invalidate. onDraw
 * rebuilds one path each frame from the current size: a rounded rectangle inset by the shadow
 * radius and the pointer length, joined with a triangle on the look edge.
 */
package com.renraren.investmentmanager.ui.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

/**
 * 气泡外形的容器：圆角矩形加一个指向目标的尖角（look）。可设颜色、边框、阴影、尖角大小与内边距；
 * 尖角所在的边和在该边上的位置由 BubbleDialog 设置。
 */
public class BubbleLayout extends FrameLayout {

    public enum Look {
        LEFT, TOP, RIGHT, BOTTOM
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    private Look mLook = Look.BOTTOM;
    /**
     * 尖角中心到所在边起点的距离，小于 0 时居中
     */
    private int mLookPosition = -1;
    /**
     * Width of the pointer's base along its edge; mLookLength is how far it sticks out from the
     * rectangle.
     */
    private int mLookWidth;
    private int mLookLength;
    private int mBubbleColor = Color.WHITE;
    private int mBubbleBorderColor = Color.TRANSPARENT;
    private int mBubbleBorderSize;
    private int mShadowColor = Color.GRAY;
    private int mShadowRadius;
    private int mBubblePadding;
    private int mBubbleRadius;

    public BubbleLayout(Context context) {
        super(context);
        // FrameLayout skips onDraw by default; this turns it on so the bubble is drawn.
        setWillNotDraw(false);
        // A software layer lets the paint's shadow layer render on the path, which hardware
        // acceleration does not draw for shapes on older Android versions.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // Defaults are given in dp and converted to pixels, so the bubble keeps its size across
        // screen densities.
        mLookWidth = Util.dpToPx(context, 17);
        mLookLength = Util.dpToPx(context, 17);
        mShadowRadius = Util.dpToPx(context, 3);
        mBubblePadding = Util.dpToPx(context, 8);
        mBubbleRadius = Util.dpToPx(context, 7);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        initPadding();
    }

    private void initPadding() {
        // Example at density 2: padding 16 plus shadow 6 gives 22 on each side, and the look side
        // gets 22 + 34 = 56.
        int p = mBubblePadding + mShadowRadius;
        int left = p, top = p, right = p, bottom = p;
        switch (mLook) {
            case LEFT:
                left += mLookLength;
                break;
            case TOP:
                top += mLookLength;
                break;
            case RIGHT:
                right += mLookLength;
                break;
            default:
                bottom += mLookLength;
                break;
        }
        // Changing padding requests a new layout, since the content area shrinks or grows.
        setPadding(left, top, right, bottom);
        invalidate();
    }

    public void setLook(Look look) {
        mLook = look;
        initPadding();
    }

    public Look getLook() {
        return mLook;
    }

    public void setLookPosition(int lookPosition) {
        mLookPosition = lookPosition;
        invalidate();
    }

    public void setLookWidth(int lookWidth) {
        // Only invalidates, because the base width does not affect padding.
        mLookWidth = lookWidth;
        invalidate();
    }

    public void setLookLength(int lookLength) {
        mLookLength = lookLength;
        initPadding();
    }

    public int getLookLength() {
        return mLookLength;
    }

    public void setBubbleColor(int bubbleColor) {
        mBubbleColor = bubbleColor;
        invalidate();
    }

    public void setBubbleBorderColor(int bubbleBorderColor) {
        mBubbleBorderColor = bubbleBorderColor;
        invalidate();
    }

    public void setBubbleBorderSize(int bubbleBorderSize) {
        mBubbleBorderSize = bubbleBorderSize;
        invalidate();
    }

    public void setShadowColor(int shadowColor) {
        mShadowColor = shadowColor;
        invalidate();
    }

    public void setShadowRadius(int shadowRadius) {
        mShadowRadius = shadowRadius;
        initPadding();
    }

    public void setBubblePadding(int bubblePadding) {
        mBubblePadding = bubblePadding;
        initPadding();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float s = mShadowRadius;
        // Inset by the shadow radius on every side so the blur stays inside the view bounds.
        RectF rect = new RectF(s, s, getWidth() - s, getHeight() - s);
        // Frees a strip as deep as the look length on the look edge; the triangle is drawn into
        // that strip.
        switch (mLook) {
            case LEFT:
                rect.left += mLookLength;
                break;
            case TOP:
                rect.top += mLookLength;
                break;
            case RIGHT:
                rect.right -= mLookLength;
                break;
            default:
                rect.bottom -= mLookLength;
                break;
        }
        mPath.reset();
        mPath.addRoundRect(rect, mBubbleRadius, mBubbleRadius, Path.Direction.CW);
        // A zero length or width leaves the plain rounded rectangle.
        if (mLookLength > 0 && mLookWidth > 0) {
            boolean horizontalEdge = mLook == Look.TOP || mLook == Look.BOTTOM;
            float edgeLength = horizontalEdge ? getWidth() : getHeight();
            float center = mLookPosition < 0 ? edgeLength / 2f : mLookPosition;
            // Keeps the pointer clear of the rounded corners and shadow. Example at density 2: min
            // = 14 + 17 + 6 = 37, so on a 200-pixel edge center stays within [37, 163], and a
            // negative lookPosition gives 100.
            float min = mBubbleRadius + mLookWidth / 2f + s;
            center = Math.max(min, Math.min(edgeLength - min, center));
            float half = mLookWidth / 2f;
            Path look = new Path();
            switch (mLook) {
                case LEFT:
                    look.moveTo(rect.left, center - half);
                    look.lineTo(rect.left - mLookLength, center);
                    look.lineTo(rect.left, center + half);
                    break;
                case TOP:
                    look.moveTo(center - half, rect.top);
                    look.lineTo(center, rect.top - mLookLength);
                    look.lineTo(center + half, rect.top);
                    break;
                case RIGHT:
                    look.moveTo(rect.right, center - half);
                    look.lineTo(rect.right + mLookLength, center);
                    look.lineTo(rect.right, center + half);
                    break;
                default:
                    look.moveTo(center - half, rect.bottom);
                    look.lineTo(center, rect.bottom + mLookLength);
                    look.lineTo(center + half, rect.bottom);
                    break;
            }
            look.close();
            // The union merges triangle and rectangle into one outline, so the border traces
            // around both with no line across the pointer's base.
            mPath.op(look, Path.Op.UNION);
        }
        mPaint.setColor(mBubbleColor);
        // The shadow is centred with no offset, with a blur radius equal to the inset reserved for
        // it.
        mPaint.setShadowLayer(mShadowRadius, 0, 0, mShadowColor);
        canvas.drawPath(mPath, mPaint);
        if (mBubbleBorderSize > 0) {
            mBorderPaint.setColor(mBubbleBorderColor);
            mBorderPaint.setStrokeWidth(mBubbleBorderSize);
            // The border is stroked over the fill along the same path.
            canvas.drawPath(mPath, mBorderPaint);
        }
        // Children are drawn afterwards in dispatchDraw, on top of the bubble.
        super.onDraw(canvas);
    }
}
