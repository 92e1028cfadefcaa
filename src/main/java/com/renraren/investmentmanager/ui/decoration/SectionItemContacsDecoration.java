/*
 * Draws section headers for a contacts list in a vertical RecyclerView, using the section string
 * of each ContactsResultBean in a list whose indices match layout positions. getItemOffsets
 * reserves a band of mSectionHeight above each item that starts a new section, onDraw paints the
 * header into that band, and onDrawOver pins the first visible item's header to the top, pushing
 * it up as the next section arrives. The first item is a non-section row with an 11dp gap, and the
 * second always opens a section.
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
import com.renraren.investmentmanager.bean.ContactsResultBean;

import java.util.List;

/**
 * @des 联系人并有头部索引的Decoration
 */
public class SectionItemContacsDecoration extends RecyclerView.ItemDecoration {
    private int mBgColor;
    /**
     * Height in pixels of each header band, 32dp converted once at construction; both the offsets
     * and the drawing use it, so they stay aligned.
     */
    private int mSectionHeight;
    private int mTextSize;
    private int mTextColor;

    /**
     * Read on every layout and draw pass and indexed by layout position, so it must hold one entry
     * per adapter item in the same order; when null or empty no offsets or headers are produced.
     */
    private List<ContactsResultBean> mData;
    private Paint mBgPaint;
    private TextPaint mTextPaint;
    /**
     * Scratch rectangle reused for measured text bounds so no Rect is allocated per draw.
     */
    private Rect mBounds;

    public SectionItemContacsDecoration(Context context, List<ContactsResultBean> data) {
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
        // Only attached children are visited, so headers are drawn just for items currently laid
        // out.
        for (int i = 0; i < childCount; i++) {
            final View view = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            final int adapterPosition = params.getViewLayoutPosition();
            if (mData == null || mData.isEmpty()) continue;
            // Positions outside the list, such as after the list shrank before a relayout, are
            // skipped instead of indexing out of range.
            if (adapterPosition > mData.size() - 1 || adapterPosition <= -1) continue;
            if (adapterPosition == 0) {
                continue;
            } else if (adapterPosition == 1) {
                drawSection(c, left, right, view, params, adapterPosition);
            } else {
                // Same test as getItemOffsets, so a header is drawn only where space was reserved;
                // equals is called on the non-null side, so a null previous section simply counts
                // as different.
                if (mData.get(adapterPosition).getSection() != null && !mData.get(adapterPosition).getSection().equals(mData.get(adapterPosition - 1).getSection())) {
                    drawSection(c, left, right, view, params, adapterPosition);
                }
            }
        }
    }

    private void drawSection(Canvas c, int left, int right, View view, RecyclerView.LayoutParams params, int adapterPosition) {
        // The band fills the gap reserved above the item, from just above its top margin up by
        // mSectionHeight, across the padded width of the list.
        c.drawRect(left, view.getTop() - params.topMargin - mSectionHeight, right
                , view.getTop() - params.topMargin, mBgPaint);
        // Position 1 reaches here even with a null section, so it gets the background band but no
        // text.
        if (mData.get(adapterPosition).getSection() == null) return;
        mTextPaint.getTextBounds(mData.get(adapterPosition).getSection(), 0, mData.get(adapterPosition).getSection().length(), mBounds);
        // The baseline sits mSectionHeight/2 - textHeight/2 above the band's bottom edge to centre
        // the glyphs; with a 96px band and 36px-tall text it is 30px above the item, so the text
        // spans 66 to 30px above it, centred on 48.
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
        // Position 0 gets an 11dp gap and no band; position 1 always gets a full band whatever its
        // section value.
        if (adapterPosition == 0) {
            outRect.set(0, SizeUtils.dp2px(11), 0, 0);
        } else if (adapterPosition == 1) {
            outRect.set(0, mSectionHeight, 0, 0);
        } else {
            // Any other item keeps the zero offset from super unless it begins a new section.
            if (mData.get(adapterPosition).getSection() != null && !mData.get(adapterPosition).getSection().equals(mData.get(adapterPosition - 1).getSection())) {
                outRect.set(0, mSectionHeight, 0, 0);
            }
        }
    }


    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Requires a LinearLayoutManager, since the cast fails for any other; the result is -1
        // when nothing is visible.
        int pos = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        // Returns for -1 and for position 0, which has no header to pin.
        if (pos < 1) return;
        if (mData == null || mData.isEmpty()) return;
        String sectionTxt = mData.get(pos).getSection();
        if (sectionTxt == null) return;
        View view = parent.findViewHolderForLayoutPosition(pos).itemView;
        boolean flag = false;
        // When the next item opens a different section and the current item's bottom has risen
        // above the band, the band is shifted up by the overlap so the incoming header pushes it
        // off; with a 96px band, top -60 and height 100 the bottom is 40, so the canvas moves by
        // 40 - 96 = -56.
        if (pos + 1 < mData.size() && sectionTxt != null && !sectionTxt.equals(mData.get(pos + 1).getSection())
                && (view.getHeight() + view.getTop() < mSectionHeight)) {
            // Saved only when translated and restored at the end, so later drawing on this canvas
            // is not left offset.
            c.save();
            flag = true;
            c.translate(0, view.getHeight() + view.getTop() - mSectionHeight);
        }
        // Drawn at the list's top padding over the items, since onDrawOver runs after the children
        // are drawn.
        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(), parent.getPaddingTop() + mSectionHeight, mBgPaint);
        mTextPaint.getTextBounds(sectionTxt, 0, sectionTxt.length(), mBounds);
        c.drawText(sectionTxt, view.getPaddingLeft() + view.getPaddingLeft() + SizeUtils.dp2px(12)
                , parent.getPaddingTop() + mSectionHeight - (mSectionHeight / 2 - mBounds.height() / 2), mTextPaint);
        if (flag)
            c.restore();
    }

    /**
     * Only swaps the list used for lookups; this method does not itself request a layout or
     * redraw.
     */
    public void setData(List<ContactsResultBean> data) {
        this.mData = data;
    }
}
