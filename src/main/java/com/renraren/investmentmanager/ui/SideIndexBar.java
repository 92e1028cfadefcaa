/*
 * Vertical index strip that draws its labels evenly spaced down its height and reports which label
 * the finger is over. setPinYin supplies the labels and copies them in init. onSizeChanged, or
 * setPinYin itself, splits the height into equal slots; with no labels it uses 26 slots. onDraw
 * centres each label in its slot, and onTouchEvent maps the touch y to a slot, highlights it and
 * tells the listener when the slot changes. setNavigationBarHeight decides which height changes
 * onSizeChanged accepts.
 */
package com.renraren.investmentmanager.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.renraren.investmentmanager.R;

import java.util.ArrayList;
import java.util.List;

public class SideIndexBar extends View {

    /**
     * Source list given by setPinYin. init copies it into mIndexItems, and only that copy is used
     * for drawing and touch handling.
     */
    private List<String> indexItems;
    private int mTextTouchedColor;
    private int mTextColor;
    private int mTextSize;
    private Paint mPaint;
    private Paint mTouchedPaint;

    private float mTopMargin;
    private float mItemHeight;
    /**
     * Index of the highlighted label, or -1 while no finger is on the bar.
     */
    private int mCurrentIndex=-1;
    private OnIndexTouchedChangedListener mOnIndexChangedListener;
    private List<String> mIndexItems;

    private int mWidth;
    private int mHeight;
    /**
     * Height difference that onSizeChanged takes as a real resize; any other shrink keeps the
     * larger old height.
     */
    private int navigationBarHeight;

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideIndexBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        indexItems = new ArrayList<String>();
        init(context);
    }

    /**
     * 初始化一些基本的数据
     *
     * @param context Context
     */
    private void init(Context context) {
        // Also called from setPinYin, so the copy and both paints are rebuilt on every call.
        mIndexItems = new ArrayList<String>();
        mIndexItems.addAll(indexItems);

        mTextSize = SizeUtils.sp2px(10);
        mTextColor = context.getResources().getColor(R.color.menu_cancle_text_color);
        mTextTouchedColor = context.getResources().getColor(R.color.select_pro);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextSize(mTextSize);
        mPaint.setColor(mTextColor);

        mTouchedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTouchedPaint.setTextSize(mTextSize);
        mTouchedPaint.setColor(mTextTouchedColor);
    }

    public void setNavigationBarHeight(int height) {
        navigationBarHeight = height;
    }

    private boolean isLongPressed(float lastTouchX, float lastTouchY,
                                  float thisTouchX, float thisTouchY,
                                  long lastDownTime, long thisEventTime,
                                  long longPressTime) {
        // A press counts as long when it has moved no more than 10 px on each axis and at least
        // longPressTime has passed since the down event.
        float offsetX = Math.abs(thisTouchX - lastTouchX);
        float offsetY = Math.abs(thisTouchY - lastTouchY);
        long intervalTime = thisEventTime - lastDownTime;
        if (offsetX <= 10 && offsetY <= 10 && intervalTime >= longPressTime) {
            return true;
        }
        return false;
    }


    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mIndexItems.isEmpty()) {
            for (int i = 0; i < mIndexItems.size(); ++i) {
                String key = mIndexItems.get(i);
                // The baseline puts the text's top-to-bottom box in the middle of slot i, shifted
                // down by mTopMargin.
                Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
                float ascent = fontMetrics.top;
                float bottom = fontMetrics.bottom;
                canvas.drawText(
                        key,
                        (mWidth - mPaint.measureText(key)) / 2,
                        (mItemHeight / 2) + (bottom - ascent) / 2 - bottom + mItemHeight * i + mTopMargin,
                        i == mCurrentIndex ? mTouchedPaint : mPaint);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!mIndexItems.isEmpty()){
            mWidth = getWidth();
            // Example: with navigationBarHeight 100, going from 1000 to 900 gives mHeight 900.
            // Going from 1000 to 800 keeps 1000, the larger of the new and old heights.
            if(Math.abs(h-oldh)==navigationBarHeight) {
                mHeight = h;
            } else {
                mHeight = Math.max(this.getHeight(), oldh);
            }
            // Integer division: 1000 px over 26 slots gives 38, and mTopMargin is (1000 - 988) / 2
            // = 6, which centres the leftover pixels.
            mItemHeight = (this.mHeight / mIndexItems.size());
            mTopMargin = (this.mHeight - mItemHeight * mIndexItems.size()) / 2;
        }else {
            mWidth = getWidth();
            if(Math.abs(h-oldh)==navigationBarHeight) {
                mHeight = h;
            }else{
                mHeight = Math.max(this.getHeight(), oldh);
            }
            // With no labels yet, the slots are sized for 26 entries.
            mItemHeight = (this.mHeight / 26);
            mTopMargin = (this.mHeight - mItemHeight * 26) / 2;
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        performClick();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                int size = mIndexItems.size();
                // The touch y is divided by the slot height and clamped into range. With an empty
                // list the clamp gives -1, which the bounds check below rejects.
                int index = (int) (y / mItemHeight);
                if (index < 0) {
                    index = 0;
                } else if (index >= size) {
                    index = size - 1;
                }
                // Without a listener, mCurrentIndex is not updated, so no highlight appears. The
                // listener fires only when the slot changes, not on every move.
                if (mOnIndexChangedListener != null && index >= 0 && index < size) {
                    if (index != mCurrentIndex) {
                        mCurrentIndex = index;
                        mOnIndexChangedListener.onIndexChanged(mIndexItems.get(index), index);
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting or cancelling clears the highlight so every label is drawn in the normal
                // colour again.
                mCurrentIndex = -1;
                invalidate();
                break;
            default:
                break;
        }
        // Returning true for every event keeps the MOVE and UP events coming to this view.
        return true;
    }

    public SideIndexBar setOnIndexChangedListener(OnIndexTouchedChangedListener onIndexChangedListener) {
        mOnIndexChangedListener = onIndexChangedListener;
        return this;
    }

    /**
     * Rebuilds the copy and the paints. Item height is recomputed from the current height here
     * and again when onSizeChanged next runs.
     */
    public void setPinYin(Context context,List<String> pinYin) {
        indexItems=pinYin;
        init(context);
        // Same 26-slot fallback as onSizeChanged for an empty list, using the height stored from
        // the last size change.
        int count = mIndexItems.isEmpty() ? 26 : mIndexItems.size();
        mItemHeight = (this.mHeight / count);
        mTopMargin = (this.mHeight - mItemHeight * count) / 2;

        invalidate();//重绘
        requestLayout();
    }

    public interface OnIndexTouchedChangedListener {
        void onIndexChanged(String label, int position);
    }

}
