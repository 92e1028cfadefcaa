// Stand-in for Android-PickerView (com.bigkoo.pickerview): TimePickerView, a date/time picker laid over its decor view: the app's layout on top, one WheelView per field below.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder options;
    private final ViewGroup decorView;
    private final FrameLayout root;
    /** One wheel per field of FIELDS, null where the type leaves the field out. */
    private final WheelView[] wheels = new WheelView[6];
    private final Calendar start;
    private final Calendar end;
    private Calendar current;
    private View clickView;
    private boolean keyBackCancelable = true;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        Context context = options.context;
        decorView = options.decorView != null ? options.decorView
                : (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        start = options.startDate != null ? (Calendar) options.startDate.clone() : yearStart(1900);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : yearEnd(2100);

        root = new FrameLayout(context);
        root.setBackgroundColor(options.outSideColor);
        root.setOnClickListener(v -> {
            if (options.outSideCancelable) {
                dismiss();
            }
        });
        root.setFocusableInTouchMode(true);
        root.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && keyBackCancelable && isShowing()) {
                dismiss();
                return true;
            }
            return keyCode == KeyEvent.KEYCODE_BACK && isShowing();
        });
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setClickable(true);
        root.addView(content, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        // With layoutRes 0 the stub puts nothing above the wheels, while the library shows its own
        // bar with cancel and submit buttons and a title.
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, content, false);
            content.addView(custom);
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
        }
        LinearLayout row = new LinearLayout(context);
        content.addView(row, new LinearLayout.LayoutParams(-1, -2));
        for (int i = 0; i < 6; i++) {
            if (i < options.type.length && options.type[i]) {
                WheelView wheel = new WheelView(context);
                wheel.setCyclic(options.cyclic);
                wheel.setLabel(options.labels[i]);
                wheel.setTextSize(options.textSizeContent);
                wheel.setTextColorCenter(options.textColorCenter);
                wheel.setTextColorOut(options.textColorOut);
                wheel.setDividerColor(options.dividerColor);
                wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
                wheel.setItemsVisibleCount(options.itemsVisibleCount);
                wheel.setOnItemSelectedListener(index -> onWheelChanged());
                row.addView(wheel, new LinearLayout.LayoutParams(0, -2, 1f));
                wheels[i] = wheel;
            }
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private static Calendar yearStart(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, Calendar.JANUARY, 1);
        return c;
    }

    private static Calendar yearEnd(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, Calendar.DECEMBER, 31, 23, 59, 59);
        return c;
    }

    /** Moves the wheels to date (kept within the range). */
    public void setDate(Calendar date) {
        Calendar c = (Calendar) date.clone();
        if (c.before(start)) {
            c = (Calendar) start.clone();
        } else if (c.after(end)) {
            c = (Calendar) end.clone();
        }
        current = c;
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) {
                continue;
            }
            wheels[i].setItems(itemsFor(i, c));
            int value = c.get(FIELDS[i]);
            wheels[i].setCurrentItem(i == 0 ? value - start.get(Calendar.YEAR) : (i == 2 ? value - 1 : value));
        }
    }

    /**
     * Months, hours, minutes and seconds always list their full span here, and the library also
     * trims months, days and times at the ends of the range. This stub instead lets a wheel go
     * past those ends, and setDate pulls the date back into range.
     */
    private List<String> itemsFor(int field, Calendar c) {
        int from;
        int to;
        switch (field) {
            case 0:
                from = start.get(Calendar.YEAR);
                to = end.get(Calendar.YEAR);
                break;
            case 1:
                from = 1;
                to = 12;
                break;
            case 2:
                from = 1;
                to = c.getActualMaximum(Calendar.DAY_OF_MONTH);
                break;
            case 3:
                from = 0;
                to = 23;
                break;
            default:
                from = 0;
                to = 59;
                break;
        }
        List<String> items = new ArrayList<>();
        for (int v = from; v <= to; v++) {
            items.add(String.valueOf(v));
        }
        return items;
    }

    /** The date the wheels show; fields without a wheel keep the date last set. */
    private Calendar wheelDate() {
        Calendar c = (Calendar) current.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null || i == 2) {
                continue;
            }
            int index = wheels[i].getCurrentItem();
            c.set(FIELDS[i], i == 0 ? start.get(Calendar.YEAR) + index : index);
        }
        int day = wheels[2] != null ? wheels[2].getCurrentItem() + 1 : current.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c;
    }

    private void onWheelChanged() {
        // Re-sets the wheels so the day list fits the month and the date stays in range.
        setDate(wheelDate());
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(current.getTime());
        }
    }

    public void show() {
        if (root.getParent() == null) {
            decorView.addView(root, new ViewGroup.LayoutParams(-1, -1));
        }
        root.requestFocus();
    }

    /** Shows the picker for v, which onTimeSelect receives back. */
    public void show(View v, boolean withDialogAnim) {
        clickView = v;
        show();
    }

    private boolean isShowing() {
        return root.getParent() != null;
    }

    /**
     * Removes the picker at once, while the library first plays its exit animation.
     */
    public void dismiss() {
        if (root.getParent() != null) {
            decorView.removeView(root);
        }
    }

    public void setKeyBackCancelable(boolean cancelable) {
        keyBackCancelable = cancelable;
    }

    /** Hands the date on the wheels to the OnTimeSelectListener. */
    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(wheelDate().getTime(), clickView);
        }
    }
}
