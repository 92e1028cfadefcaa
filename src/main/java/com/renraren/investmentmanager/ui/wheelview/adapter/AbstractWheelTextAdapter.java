/*
 * Supplies wheel rows as single-line, centered, dark-gray TextViews whose text comes from a
 * subclass's getItemText. getItem and getEmptyItem both pass through textView, which reuses a
 * passed-in TextView or creates one, then reapplies size, color, line count and padding so a
 * recycled row never keeps old styling. setTextSize stores a new sp size, 16 until then, and
 * notifies every observer registered through the observable so the wheel can rebuild its rows.
 */
package com.renraren.investmentmanager.ui.wheelview.adapter;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 文字滚轮适配器：每项为居中的 TextView，字号可调（sp）
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    protected final Context context;
    private final DataSetObservable observable = new DataSetObservable();
    private int textSize = 16;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    protected abstract CharSequence getItemText(int index);

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        observable.notifyChanged();
    }

    private TextView textView(View convertView) {
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textView.setTextColor(Color.parseColor("#262626"));
        textView.setLines(1);
        // Vertical padding is half the text size converted from sp to px; e.g. 16 sp at
        // scaledDensity 3 gives 48 px of text and 24 px above and below.
        int padding = (int) (textSize * context.getResources().getDisplayMetrics().scaledDensity / 2);
        textView.setPadding(0, padding, 0, padding);
        return textView;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        TextView textView = textView(convertView);
        // Indexes outside 0..getItemsCount()-1, negatives included, show empty text without
        // calling getItemText, so subclasses only ever see valid indexes.
        textView.setText(index >= 0 && index < getItemsCount() ? getItemText(index) : "");
        return textView;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        TextView textView = textView(convertView);
        textView.setText("");
        return textView;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
