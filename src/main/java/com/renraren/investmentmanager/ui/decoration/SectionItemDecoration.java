/*
 * Draws section headers for a members list in a vertical RecyclerView, reading the section string
 * of each MembersPinYinBean by layout position. getItemOffsets opens a band of mSectionHeight
 * above every item whose section differs from the one before, onDraw fills that band with a
 * background and the section text, and onDrawOver keeps the first visible item's header stuck to
 * the top, sliding it up when the next section reaches it. Item 0 gets only an 11dp gap, and item
 * 1 always gets a band.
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
import com.renraren.investmentmanager.bean.MembersPinYinBean;

import java.util.List;

public class SectionItemDecoration extends RecyclerView.ItemDecoration {
    private int mBgColor;
    /**
     * Band height in pixels from 32dp, shared by the offset and drawing code so reserved space and
     * painted header match.
     */
    private int mSectionHeight;
    private int mTextSize;
    private int mTextColor;

    /**
     * Looked up by layout position on each pass, so it must line up one-to-one with the adapter's
     * items; null or empty disables all offsets and headers.
     */
    private List<MembersPinYinBean> mData;
    private Paint mBgPaint;
    private TextPaint mTextPaint;
    /**
     * Reused holder for measured text bounds, avoiding an allocation on every draw.
     */
    private Rect mBounds;

    public SectionItemDecoration(Context context, List<MembersPinYinBean> data) {
        mData = data;
        mBgColor = context.getResources().getColor(R.color.select_pro_bj);
        mSectionHeight = SizeUtils.dp2px(32);
        mTextSize = SizeUtils.sp2px(18);
        mTextColor = context.getResources().getColor(R.color.title_text_color);

        mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBgPaint.setColor(mBgColor);

        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setColor(mTextColor);

        mBounds = new Rect();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        // Walks just the attached children, so only items on screen get a header.
        for (int i = 0; i < childCount; i++) {
            final View view = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            final int adapterPosition = params.getViewLayoutPosition();
            if (mData == null || mData.isEmpty()) continue;
            // Skips positions beyond the list, which can happen while the data and the laid-out
            // views disagree.
            if (adapterPosition > mData.size() - 1 || adapterPosition <= -1) continue;
            if (adapterPosition == 0) {
                continue;
            } else if (adapterPosition == 1) {
                drawSection(c, left, right, view, params, adapterPosition);
            } else {
                // Mirrors the check in getItemOffsets so the header lands only in reserved space;
                // a null previous section counts as different because equals runs on the non-null
                // value.
                if (mData.get(adapterPosition).getSection() != null && !mData.get(adapterPosition).getSection().equals(mData.get(adapterPosition - 1).getSection())) {
                    drawSection(c, left, right, view, params, adapterPosition);
                }
            }
        }
    }

    private void drawSection(Canvas c, int left, int right, View view, RecyclerView.LayoutParams params, int adapterPosition) {
        // Fills the reserved gap above the item, ending at the item's top minus its top margin and
        // extending mSectionHeight upward.
        c.drawRect(left, view.getTop() - params.topMargin - mSectionHeight, right
                , view.getTop() - params.topMargin, mBgPaint);
        // Item 1 can arrive with a null section; it then shows the empty band without text.
        if (mData.get(adapterPosition).getSection() == null) return;
        mTextPaint.getTextBounds(mData.get(adapterPosition).getSection(), 0, mData.get(adapterPosition).getSection().length(), mBounds);
        // Offsetting the baseline by half the band minus half the text height centres it; a 96px
        // band with 40px text puts the baseline 28px above the item, text spanning 68 to 28px,
        // centre 48.
        c.drawText(mData.get(adapterPosition).getSection(), view.getPaddingLeft() + SizeUtils.dp2px(12)
                , view.getTop() - params.topMargin - (mSectionHeight / 2 - mBounds.height() / 2), mTextPaint);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        int adapterPosition = params.getViewLayoutPosition();
        if (mData == null || mData.isEmpty()) return;
        if (adapterPosition > mData.size() - 1 || adapterPosition <= -1) return;
        // Item 0 only gets an 11dp top gap; item 1 gets a band unconditionally.
        if (adapterPosition == 0) {
            outRect.set(0, SizeUtils.dp2px(11), 0, 0);
        } else if (adapterPosition == 1) {
            outRect.set(0, mSectionHeight, 0, 0);
        } else {
            // Other items keep super's zero offset unless their section changes from the previous
            // item.
            if (mData.get(adapterPosition).getSection() != null && !mData.get(adapterPosition).getSection().equals(mData.get(adapterPosition - 1).getSection())) {
                outRect.set(0, mSectionHeight, 0, 0);
            }
        }
    }


    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Assumes a LinearLayoutManager, otherwise the cast throws; -1 means no visible item.
        int pos = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        // Nothing is pinned for -1 or for item 0, which has no header.
        if (pos < 1) return;
        if (mData == null || mData.isEmpty()) return;
        String sectionTxt = mData.get(pos).getSection();
        if (sectionTxt == null) return;
        View view = parent.findViewHolderForLayoutPosition(pos).itemView;
        boolean flag = false;
        // If the next item starts another section and this item's bottom edge is above the band's
        // bottom, the band is moved up by the gap; with a 96px band, top -30 and height 80 the
        // bottom is 50, so the shift is 50 - 96 = -46.
        if (pos + 1 < mData.size() && sectionTxt != null && !sectionTxt.equals(mData.get(pos + 1).getSection())
                && (view.getHeight() + view.getTop() < mSectionHeight)) {
            // The save and the matching restore happen only on the translated path, keeping the
            // shift from leaking into later drawing.
            c.save();
            flag = true;
            c.translate(0, view.getHeight() + view.getTop() - mSectionHeight);
        }
        // Painted at the list's top padding on top of the items, since onDrawOver runs after
        // children are drawn.
        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(), parent.getPaddingTop() + mSectionHeight, mBgPaint);
        mTextPaint.getTextBounds(sectionTxt, 0, sectionTxt.length(), mBounds);
        c.drawText(sectionTxt, view.getPaddingLeft() + view.getPaddingLeft() + SizeUtils.dp2px(12)
                , parent.getPaddingTop() + mSectionHeight - (mSectionHeight / 2 - mBounds.height() / 2), mTextPaint);
        if (flag)
            c.restore();
    }

    /**
     * Replaces the lookup list without requesting a layout or redraw.
     */
    public void setData(List<MembersPinYinBean> data) {
        this.mData = data;
    }
}
