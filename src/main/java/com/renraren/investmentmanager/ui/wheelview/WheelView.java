/*
 * A vertical LinearLayout that always holds five child rows, made through the adapter from
 * currentItem-2 to currentItem+2. The middle row is drawn fully opaque with divider lines around
 * it. Vertical drags are counted in item heights, and each full step moves the current item by one
 * through setCurrentItem. That call rebuilds the rows and then notifies every registered
 * OnWheelChangedListener. Adapter data changes and setCyclic also rebuild the rows.
 */
package com.renraren.investmentmanager.ui.wheelview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.renraren.investmentmanager.ui.wheelview.adapter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：竖向显示 5 项，中间一项为当前项（上下有分隔线）。上下拖动按项切换，
 * cyclic 时首尾相接。当前项改变时通知 OnWheelChangedListener。
 */
public class WheelView extends LinearLayout {

    /**
     * Five rows put the current item at child index 2, which is VISIBLE_ITEMS / 2.
     */
    private static final int VISIBLE_ITEMS = 5;

    private WheelViewAdapter viewAdapter;
    /**
     * Starts at 0 and is not reset when the adapter changes.
     */
    private int currentItem;
    private boolean cyclic;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final Paint linePaint = new Paint();
    private float lastY;
    private float dragDistance;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuildItems();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        // The divider is one density-independent pixel thick.
        linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        // The old adapter is unregistered first, so its data changes no longer rebuild this wheel.
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        rebuildItems();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        rebuildItems();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * 设为当前项；超出范围时 cyclic 的滚轮取模，否则忽略
     */
    public void setCurrentItem(int index) {
        // With no adapter or no items, the call does nothing.
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            // Example: with count 10, an index of -1 becomes ((-1 % 10) + 10) % 10 = 9, and 12
            // becomes 2.
            index = ((index % count) + count) % count;
        }
        // An unchanged index causes no rebuild and notifies no listener.
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        rebuildItems();
        // Listeners run after the rebuild, so the views already show the new item.
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, old, currentItem);
        }
    }

    private void rebuildItems() {
        // The old children are kept by position and offered back to the adapter as convert views.
        List<View> old = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            old.add(getChildAt(i));
        }
        removeAllViews();
        if (viewAdapter == null) {
            return;
        }
        int count = viewAdapter.getItemsCount();
        for (int i = 0; i < VISIBLE_ITEMS; i++) {
            // Example: when currentItem is 0, the rows ask for indices -2 through 2.
            int index = currentItem - VISIBLE_ITEMS / 2 + i;
            View convert = i < old.size() ? old.get(i) : null;
            View item;
            // Outside cyclic mode, out-of-range rows get empty items, so the current item still
            // sits in the middle row.
            if (count > 0 && cyclic) {
                item = viewAdapter.getItem(((index % count) + count) % count, convert, this);
            } else if (index >= 0 && index < count) {
                item = viewAdapter.getItem(index, convert, this);
            } else {
                item = viewAdapter.getEmptyItem(convert, this);
            }
            // Only the middle row is fully opaque. The others use alpha 0.4.
            item.setAlpha(i == VISIBLE_ITEMS / 2 ? 1f : 0.4f);
            addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private int itemHeight() {
        // The height of the first row. It is 0 before layout, and drags are then ignored.
        return getChildCount() == 0 ? 0 : getChildAt(0).getHeight();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragDistance = 0;
                // Parents are told not to intercept, so a scrolling container cannot take over the
                // drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Movement accumulates, so small moves add up to a full step.
                dragDistance += event.getY() - lastY;
                lastY = event.getY();
                int h = itemHeight();
                if (h > 0) {
                    // Example: with h=40, a downward drag of 90 steps back twice and leaves 10. At
                    // the end of a non-cyclic wheel, setCurrentItem ignores the step but the
                    // distance is still used up.
                    while (dragDistance >= h) {
                        dragDistance -= h;
                        setCurrentItem(currentItem - 1);
                    }
                    while (dragDistance <= -h) {
                        dragDistance += h;
                        setCurrentItem(currentItem + 1);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Interception is allowed again once the finger lifts or the gesture is cancelled.
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * 子项之上画出当前项的上下分隔线
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The lines are drawn after the children, so they appear on top of them.
        super.dispatchDraw(canvas);
        // The lines need the middle child, so nothing is drawn until all rows up to index 2 exist.
        if (getChildCount() > VISIBLE_ITEMS / 2) {
            View center = getChildAt(VISIBLE_ITEMS / 2);
            canvas.drawLine(0, center.getTop(), getWidth(), center.getTop(), linePaint);
            canvas.drawLine(0, center.getBottom(), getWidth(), center.getBottom(), linePaint);
        }
    }
}
