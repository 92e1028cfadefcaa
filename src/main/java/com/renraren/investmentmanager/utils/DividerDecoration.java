/*
 * Draws a horizontal line above every RecyclerView item except the one at adapter position 0. It
 * reserves that space as a top offset and paints the line inside the gap. The setters return the
 * same instance, so height, margin and color can be chained before the decoration is added.
 */
package com.renraren.investmentmanager.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Also used as the top offset, where it is truncated to whole pixels: a height of 1.5 reserves
     * 1 px.
     */
    private float dividerHeight = 1;//分割线高度，默认为1px
    private float margin = 0;
    private Paint paint;//绘制分割线的画笔

    public DividerDecoration() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.GRAY);
    }

    //设置颜色
    public DividerDecoration setColor(int color) {
        paint.setColor(color);
        return this;
    }

    /**
     * 设置分割线高度
     */
    public DividerDecoration setDividerHeight(float high) {
        this.dividerHeight = high;
        return this;
    }

    public DividerDecoration setMargin(float margin) {
        this.margin = margin;
        return this;
    }

    //获取偏移，把矩形区域剔除，在剔除的区域内+绘制
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (parent.getChildAdapterPosition(view) != 0)//头部不要分割线
            outRect.top = (int) dividerHeight;
    }

    //在Item上绘制
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(view) != 0) {//头部不绘制
                // The rectangle spans from dividerHeight above the child's top edge down to that
                // edge, which is the gap reserved in getItemOffsets. Horizontally it is inset by
                // the padding plus margin on each side.
                float bottom = view.getTop() - dividerHeight;
                float top = view.getTop();
                float left = parent.getPaddingLeft() + margin;
                float right = parent.getWidth() - parent.getPaddingRight() - margin;
                c.drawRect(left, bottom, right, top, paint);
            }
        }
    }
}
