/*
 * Extends ViewPager so that a listener set through setOnPageChangeListener replaces the one set
 * before it instead of stacking; listeners added straight through addOnPageChangeListener are left
 * alone.
 */
package com.renraren.investmentmanager.view.activitys.voucher.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 只保留当前页两侧各一页的 ViewPager，页切换监听用 setOnPageChangeListener 设置（只保留一个）
 */
public class NoPreloadViewPager extends ViewPager {

    /**
     * 页切换监听
     */
    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }

    private OnPageChangeListener pageChangeListener;

    public NoPreloadViewPager(Context context) {
        super(context);
    }

    public NoPreloadViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The old listener is removed before the field changes, so it stops getting events; passing
     * null only removes it.
     */
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        if (pageChangeListener != null) {
            removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = listener;
        if (listener != null) {
            addOnPageChangeListener(listener);
        }
    }
}
