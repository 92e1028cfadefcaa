/*
 * Draws grouped section headers for a RecyclerView from a list of group titles indexed by adapter
 * position, where each entry names the group of the item at that position. getItemOffsets reserves
 * a strip above the first item of each group, onDraw paints the header into that strip, and
 * onDrawOver paints a sticky header for the first visible item, which is pushed up as the next
 * group arrives. All three read the shared title list and paints, so the list must line up with
 * the adapter's positions.
 */
package com.renraren.investmentmanager.ui.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.renraren.investmentmanager.R;

import java.util.List;

public class TitleDecoration extends RecyclerView.ItemDecoration {

    /**
     * Group title per layout position; a new group starts wherever an entry differs from the one
     * before it.
     */
    private List<String> title;
    private int mSectionHeight; //section分组的高度
    private Paint mBgPaint;//section背景画笔
    private TextPaint mTextPaint;//section文本画笔
    private Rect mBounds; //文字区域
    private int mTextSize;//section文本大小
    private int mTextColor;//section文本颜色
    private int mBgColor;//section 背景颜色

    /**
     * Leaves title null, so no offsets or headers appear until setData supplies a list.
     */
    public TitleDecoration(Context context) {
        mBgColor = context.getResources().getColor(R.color.select_pro_bj);
        mSectionHeight = SizeUtils.dp2px(32); //默认高度32dp
        mTextSize = SizeUtils.sp2px(18); //默认字体大小
        mTextColor = context.getResources().getColor(R.color.title_text_color);
        mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBgPaint.setColor(mBgColor);
        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setColor(mTextColor);
        mBounds = new Rect();
    }
    public TitleDecoration(Context context,List<String> title) {

        this.title = title;
        mBgColor = context.getResources().getColor(R.color.select_pro_bj);
        mSectionHeight = SizeUtils.dp2px(32); //默认高度32dp
        mTextSize = SizeUtils.sp2px(18); //默认字体大小
        mTextColor = context.getResources().getColor(R.color.title_text_color);
        mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBgPaint.setColor(mBgColor);
        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setColor(mTextColor);
        mBounds = new Rect();
    }


    /**
     * 为Item设置偏移量
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Layout position rather than adapter position, so offsets follow the current layout even
        // while adapter changes are pending.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        //每个Section第一个Item添加偏移量
        if (title != null && !title.isEmpty() && position <= (title.size() -1 ) && position > -1) {

            // The first item always opens a group. For titles [A, A, B], positions 0 and 2 get a
            // 32dp top offset and position 1 gets none.
            if (position == 0) {
                outRect.set(0, mSectionHeight, 0, 0);
            }else {
                // The null check comes first, so a null entry never starts a group.
                if (title.get(position) != null && !title.get(position).equals(title.get(position - 1))) {
                    outRect.set(0, mSectionHeight, 0, 0);
                }
            }

        }



    }

    /**
     * 绘制
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        //section背景的左右边界
        int left = parent.getPaddingLeft();
        // Headers span the parent's inner width between its left and right padding.
        int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = params.getViewLayoutPosition();
            // Children whose position falls outside the title list are skipped, so a shorter list
            // simply leaves later items without headers.
            if (title == null || title.isEmpty() || position > (title.size() -1 ) || position <= -1) {
                continue;
            }

           if (position == 0 && title.get(position) != null){
              drawSection(c, left, right, child, params, position);
           }else  {
               if (title.get(position) != null && !title.get(position).equals(title.get(position - 1))) {
                   drawSection(c, left, right, child, params, position);
               }
           }


        }
    }

    /**
     * Paints one header into the gap that getItemOffsets left above the child, ending just above
     * the child's top margin.
     */
    private void drawSection(Canvas c, int left, int right, View child, RecyclerView.LayoutParams params, int position) {
        c.drawRect(left, child.getTop() - params.topMargin - mSectionHeight, right, child.getTop() - params.topMargin, mBgPaint);
        mTextPaint.getTextBounds(title.get(position), 0, title.get(position).length(), mBounds);
        // The baseline sits half the header height minus half the text height above the child's
        // top. With a 96px header and 40px-high text it is 28px above the child, which roughly
        // centres the text.
        c.drawText(title.get(position), child.getPaddingLeft() + SizeUtils.dp2px(12),
               child.getTop() - params.topMargin - (mSectionHeight / 2 - mBounds.height() / 2), mTextPaint);
    }

    /**
     * 绘制Over
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Casts to LinearLayoutManager, so this decoration needs a LinearLayoutManager or a
        // subclass of it.
        int position = ((LinearLayoutManager) (parent.getLayoutManager())).findFirstVisibleItemPosition();
        if (position < 0) {
            return;
        }
        if (title != null && !title.isEmpty() && position < title.size() && title.get(position) != null) {
            String curTitle = title.get(position);
            View child = parent.findViewHolderForLayoutPosition(position).itemView;
            boolean flag = false;
            // Only when the next item begins a different group can its header collide with the
            // sticky one.
            if ((position + 1) < title.size() && curTitle != null && !curTitle.equals(title.get(position + 1))) {
                //同一组两个section接触时，第一个section的高度需要减少相应的距离
                if (child.getHeight() + child.getTop() < mSectionHeight) {
                    c.save();
                    //flag标记需要还原画布
                    flag = true;
                    // Moves the sticky header up by the part of it the current item no longer
                    // covers. With a 96px header and the item's bottom at 60px, the canvas shifts
                    // up 36px, so the next header looks as if it pushes this one off.
                    c.translate(0, child.getHeight() + child.getTop() - mSectionHeight);
                }
            }
            // Pinned to the parent's top padding, whatever the first visible item's own top is.
            c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(), parent.getPaddingTop() + mSectionHeight, mBgPaint);
            mTextPaint.getTextBounds(curTitle, 0, curTitle.length(), mBounds);
            c.drawText(curTitle, child.getPaddingLeft() + SizeUtils.dp2px(12),
                    parent.getPaddingTop() + mSectionHeight - (mSectionHeight / 2 - mBounds.height() / 2), mTextPaint);
            if (flag) {
                // Restores only when save was called above, keeping save and restore calls paired.
                c.restore();
            }
        } 
    }
    
    /**
     * Replaces the list by reference; it is read again on the next offset and draw pass.
     */
    public void setData(List<String> title) {
        this.title = title;
    }
}
