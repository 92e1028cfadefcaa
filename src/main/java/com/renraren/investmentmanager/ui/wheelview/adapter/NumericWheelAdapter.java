/*
 * Shows each integer from minValue to maxValue inclusive as zero-padded text with an optional
 * suffix label.
 */
package com.renraren.investmentmanager.ui.wheelview.adapter;

import android.content.Context;

import java.util.Locale;

/**
 * 数字滚轮：minValue 到 maxValue，两位补零，可加单位（如“时”）
 */
public class NumericWheelAdapter extends AbstractWheelTextAdapter {

    private final int minValue;
    private final int maxValue;
    private String label = "";

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        super(context);
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public void setLabel(String label) {
        // A null label is stored as empty so getItemText never appends the text "null".
        this.label = label == null ? "" : label;
    }

    @Override
    public int getItemsCount() {
        // Inclusive count: minValue 0 and maxValue 23 give 24 rows.
        return maxValue - minValue + 1;
    }

    @Override
    protected CharSequence getItemText(int index) {
        // "%02d" pads to at least two digits: index 5 with minValue 0 and label "h" gives "05h",
        // while 100 stays "100". Locale.ROOT keeps ASCII digits on any device locale.
        return String.format(Locale.ROOT, "%02d", minValue + index) + label;
    }
}
