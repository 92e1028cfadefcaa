/*
 * A ViewGroup that measures visible children in order and packs them into rows, wrapping when the
 * next child would overflow the width. Rows past maxRows add no height or width and are laid out
 * with zero size. onMeasure records the total row count for isCollapse. onLayout repeats the same
 * wrapping rule with the laid-out width.
 */
package com.renraren.investmentmanager.ui.tag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局：子 View 从左到右排列，一行放不下时换行（如任务标签）
 */
public class FlowLayout extends ViewGroup {

    /** 最多显示的行数，超出的行折叠不显示 */
    private int maxRows = Integer.MAX_VALUE;
    /** 上次测量时子 View 排成的总行数 */
    private int rowsCount;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width available for content, with padding removed.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an UNSPECIFIED width, nothing ever wraps and all children stay on row 1.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int totalHeight = 0;
        int widest = 0;
        int rows = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A row wraps only once it already holds a child. A child wider than the whole row
            // therefore sits alone on its own row, with no empty row before it.
            if (!unbounded && lineWidth > 0 && lineWidth + w > maxWidth) {
                // rows is the 1-based number of the row just finished. Its height counts only
                // while it is within the limit.
                if (rows <= maxRows) totalHeight += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
                rows++;
            }
            // rows stays 0 when no child is visible, which makes rowsCount 0.
            if (rows == 0) rows = 1;
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
            // Example: with maxWidth 300, maxRows 1 and widths 120,120,120, the third child wraps
            // and rows becomes 2. widest stays 240, only row 1's height is counted, and isCollapse
            // becomes true.
            if (rows <= maxRows) widest = Math.max(widest, lineWidth);
        }
        if (rows <= maxRows) totalHeight += lineHeight;
        rowsCount = rows;
        // resolveSize keeps an EXACTLY size and caps the content size under AT_MOST.
        int width = resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right edge in this view's own coordinates, with padding removed.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int row = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The same wrap test as onMeasure, but it uses the laid-out width instead of the
            // measure spec.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
                row++;
            }
            if (row > maxRows) {
                // 折叠的行不占位置
                child.layout(0, 0, 0, 0);
                continue;
            }
            // Each child is placed inside its margins. x then advances by the child's width plus
            // both margins.
            child.layout(x + lp.leftMargin, y + lp.topMargin,
                    x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    /**
     * requestLayout re-measures, so the height and rowsCount follow the new limit.
     */
    public void setMaxRows(int maxRows) {
        this.maxRows = maxRows;
        requestLayout();
    }

    public int getMaxRows() {
        return maxRows;
    }

    /** 行数超过最大行数时为折叠状态 */
    public boolean isCollapse() {
        // This is based on the last measure pass, so it is only meaningful after the view has been
        // measured.
        return rowsCount > maxRows;
    }

    public int getRowsCount() {
        return rowsCount;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Existing margin values are copied. Plain params are widened to MarginLayoutParams, which
        // onMeasure and onLayout cast to.
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
