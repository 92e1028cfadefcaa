/*
 * Shows the given strings one per row in list order, with the row count taken from the list's
 * current size.
 */
package com.renraren.investmentmanager.ui.wheelview.adapter;

import android.content.Context;

import java.util.List;

/**
 * 日期滚轮：按给定的日期文字逐项显示
 */
public class YearWheelAdapter extends AbstractWheelTextAdapter {

    private final List<String> items;

    public YearWheelAdapter(Context context, List<String> items) {
        super(context);
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    protected CharSequence getItemText(int index) {
        // Only reached with 0..size-1, because getItem checks the range before calling this.
        return items.get(index);
    }
}
