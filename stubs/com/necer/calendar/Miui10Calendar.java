// Stand-in for NCalendar (com.necer): Miui10Calendar, a calendar that folds from a month to the selected week, above the content laid out inside it.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.necer.enumeration.CalendarState;
import com.necer.painter.CalendarPainter;

import org.joda.time.LocalDate;

import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarStateChangedListener;
import com.necer.listener.OnDateClickListener;

public class Miui10Calendar extends LinearLayout {
    private final BaseCalendar calendar;
    private CalendarPainter calendarPainter;
    private CalendarState state = CalendarState.MONTH;
    private OnDateClickListener onDateClickListener;
    private OnCalendarChangedListener onCalendarChangedListener;
    private OnCalendarStateChangedListener onCalendarStateChangedListener;

    public Miui10Calendar(Context context) {
        this(context, null);
    }

    public Miui10Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        calendar = new BaseCalendar(context, this);
        addView(calendar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setCalendarPainter(CalendarPainter calendarPainter) {
        this.calendarPainter = calendarPainter;
        calendar.invalidate();
    }

    public CalendarPainter getCalendarPainter() {
        return calendarPainter;
    }

    /** Redraws the days, e.g. after the painter's marks changed. */
    public void notifyCalendar() {
        calendar.invalidate();
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        onDateClickListener = listener;
    }

    /** The listener hears the selected date now and after every change. */
    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        onCalendarChangedListener = listener;
        post(this::notifyChanged);
    }

    public void setOnCalendarStateChangedListener(OnCalendarStateChangedListener listener) {
        onCalendarStateChangedListener = listener;
    }

    public void toToday() {
        select(new LocalDate());
    }

    /** Selects a "yyyy-MM-dd" date. */
    public void jumpDate(String formatDate) {
        select(LocalDate.parse(formatDate));
    }

    public void toWeek() {
        setState(CalendarState.WEEK);
    }

    public void toMonth() {
        setState(CalendarState.MONTH);
    }

    /**
     * The view switches between month and week at once and only through toWeek and toMonth; the
     * real Miui10Calendar also folds and opens as the content below it is dragged, animating
     * between the two.
     */
    private void setState(CalendarState newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        calendar.setState(newState);
        if (onCalendarStateChangedListener != null) {
            onCalendarStateChangedListener.onCalendarStateChange(newState);
        }
    }

    void onDayTapped(LocalDate date) {
        select(date);
        if (onDateClickListener != null) {
            onDateClickListener.onDateClick(date);
        }
    }

    void onPageTurned(LocalDate date) {
        select(date);
    }

    private void select(LocalDate date) {
        if (date.equals(calendar.getSelected())) {
            return;
        }
        calendar.setSelected(date);
        notifyChanged();
    }

    private void notifyChanged() {
        if (onCalendarChangedListener != null) {
            LocalDate date = calendar.getSelected();
            onCalendarChangedListener.onCalendarChange(calendar, date.getYear(), date.getMonthOfYear(), date);
        }
    }
}
