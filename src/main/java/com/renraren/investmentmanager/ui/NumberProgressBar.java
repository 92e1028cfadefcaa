/*
 * Custom view that measures and draws its own bar: a blue reached part, the blue percent text,
 * then a grey unreached part. The text slides right as progress grows.
 */
package com.renraren.investmentmanager.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * 带百分比文字的横向进度条（0–100）：已完成部分、百分比文字、未完成部分依次排列。
 */
public class NumberProgressBar extends View {

    /**
     * No setter exists, so the range stays 0 to 100.
     */
    private int mMax = 100;
    private int mProgress;
    private final Paint mReachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mBarHeight = ConvertUtils.dp2px(2);
    private final float mTextOffset = ConvertUtils.dp2px(3);

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mReachedPaint.setColor(Color.parseColor("#0080FF"));
        mUnreachedPaint.setColor(Color.parseColor("#CCCCCC"));
        mTextPaint.setColor(Color.parseColor("#0080FF"));
        mTextPaint.setTextSize(ConvertUtils.sp2px(10));
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        // Clamps into range: -5 becomes 0 and 120 becomes 100.
        mProgress = Math.max(0, Math.min(mMax, progress));
        invalidate();
    }

    public int getMax() {
        return mMax;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Tall enough for the text or the 2 dp bar, whichever is taller, plus vertical padding;
        // the width takes whatever size the parent offers.
        int height = (int) (Math.max(mBarHeight, mTextPaint.descent() - mTextPaint.ascent()) + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer percent: progress 37 of 100 gives "37%".
        String text = mProgress * 100 / mMax + "%";
        float textWidth = mTextPaint.measureText(text);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float centerY = getHeight() / 2f;
        // The track leaves out the text and its two gaps, so the text still fits at 100. With
        // content width 300, text width 20 and offset 6, progress 50 gives (300 - 20 - 12) * 50 /
        // 100 = 134 px of reached bar.
        float reachedEnd = getPaddingLeft() + (width - textWidth - mTextOffset * 2) * mProgress / mMax;
        // At 0 the reached part has no length and is skipped.
        if (reachedEnd > getPaddingLeft()) {
            canvas.drawRect(getPaddingLeft(), centerY - mBarHeight / 2, reachedEnd, centerY + mBarHeight / 2, mReachedPaint);
        }
        float textStart = reachedEnd + mTextOffset;
        canvas.drawText(text, textStart, centerY - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
        float unreachedStart = textStart + textWidth + mTextOffset;
        // Draws the grey remainder only when space is left after the text.
        if (unreachedStart < getWidth() - getPaddingRight()) {
            canvas.drawRect(unreachedStart, centerY - mBarHeight / 2, getWidth() - getPaddingRight(), centerY + mBarHeight / 2, mUnreachedPaint);
        }
    }
}
