// Stand-in for PageIndicatorView (com.rd): PageIndicatorView, a row of dots with the selected one moving as a worm (the project's RectAnimation and WormDrawer).
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.rd.animation.type.RectAnimation;
import com.rd.draw.data.Indicator;
import com.rd.draw.data.Orientation;

import com.rd.animation.data.type.WormAnimationValue;
import unnamed.WormDrawer;

public class PageIndicatorView extends View {
    private final Indicator indicator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final WormDrawer drawer;
    private final RectAnimation animation;
    private final int spacing;
    private WormAnimationValue worm;
    private int count;
    private int selection;
    private long animationDuration = RectAnimation.DEFAULT_ANIMATION_TIME;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        spacing = Math.round(8 * density);
        indicator = new Indicator(Math.round(4 * density), 0xFFFFFFFF, 0x66FFFFFF, Orientation.HORIZONTAL);
        drawer = new WormDrawer(paint, indicator);
        animation = new RectAnimation(value -> {
            worm = (WormAnimationValue) value;
            invalidate();
        });
    }

    public void setCount(int count) {
        this.count = count;
        if (selection >= count) {
            selection = Math.max(0, count - 1);
        }
        worm = null;
        requestLayout();
        invalidate();
    }

    /** Moves the selection to position, the worm stretching from the old dot to the new one. */
    public void setSelection(int position) {
        if (position < 0 || position >= count || position == selection) {
            return;
        }
        animation.end();
        animation.with(xOf(selection), xOf(position), indicator.getRadius(), false).duration(animationDuration);
        selection = position;
        animation.start();
    }

    public void setAnimationDuration(long duration) {
        animationDuration = duration;
    }

    /** Interactive animation follows a pager's swipe through progress updates, which the app does not send; selection changes still animate. */
    public void setInteractiveAnimation(boolean isInteractive) {
    }

    /**
     * Dots always run in a row from the left padding; this stub never reads the Indicator's
     * orientation, while the real view can also stack them vertically.
     */
    private int xOf(int position) {
        int radius = indicator.getRadius();
        return getPaddingLeft() + radius + position * (2 * radius + spacing);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int diameter = 2 * indicator.getRadius();
        int width = getPaddingLeft() + getPaddingRight() + count * diameter + Math.max(0, count - 1) * spacing;
        int height = getPaddingTop() + getPaddingBottom() + diameter;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int y = getPaddingTop() + indicator.getRadius();
        for (int i = 0; i < count; i++) {
            int x = xOf(i);
            if (i == selection && worm != null) {
                drawer.draw(canvas, worm, x, y);
            } else {
                paint.setColor(i == selection ? indicator.getSelectedColor() : indicator.getUnselectedColor());
                canvas.drawCircle(x, y, indicator.getRadius(), paint);
            }
        }
    }
}
