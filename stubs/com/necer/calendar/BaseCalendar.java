// Stand-in for NCalendar (com.necer): BaseCalendar, the grid of day cells of one month (or one week), Sunday first; a tap selects a day, a sideways fling turns the page.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.necer.enumeration.CalendarState;
import com.necer.painter.CalendarPainter;

import org.joda.time.LocalDate;

public class BaseCalendar extends View {
    private final int rowHeight;
    private final GestureDetector gestures;
    private final RectF cell = new RectF();
    private final Miui10Calendar owner;
    private LocalDate selected = new LocalDate();
    private CalendarState state = CalendarState.MONTH;

    BaseCalendar(Context context, Miui10Calendar owner) {
        super(context);
        this.owner = owner;
        rowHeight = Math.round(48 * context.getResources().getDisplayMetrics().density);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                LocalDate date = dateAt(e.getX(), e.getY());
                if (date != null) {
                    owner.onDayTapped(date);
                }
                return date != null;
            }

            // A fling here moves the selection straight to the same day a month or week on, with
            // no page animation, unlike the real BaseCalendar, a ViewPager whose pages slide
            // across.
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                int step = velocityX < 0 ? 1 : -1;
                owner.onPageTurned(state == CalendarState.MONTH ? selected.plusMonths(step) : selected.plusWeeks(step));
                return true;
            }
        });
    }

    LocalDate getSelected() {
        return selected;
    }

    void setSelected(LocalDate date) {
        boolean rowsChange = firstDay().compareTo(firstDay(date)) != 0;
        selected = date;
        if (rowsChange) {
            requestLayout();
        }
        invalidate();
    }

    void setState(CalendarState state) {
        this.state = state;
        requestLayout();
        invalidate();
    }

    private LocalDate firstDay() {
        return firstDay(selected);
    }

    /** The Sunday that starts the grid. */
    private LocalDate firstDay(LocalDate date) {
        LocalDate from = state == CalendarState.MONTH ? date.withDayOfMonth(1) : date;
        return from.minusDays(from.getDayOfWeek() % 7);
    }

    private int rows() {
        if (state == CalendarState.WEEK) {
            return 1;
        }
        LocalDate first = selected.withDayOfMonth(1);
        int cells = first.getDayOfWeek() % 7 + first.dayOfMonth().getMaximumValue();
        return (cells + 6) / 7;
    }

    private LocalDate dateAt(float x, float y) {
        int column = (int) (x / (getWidth() / 7f));
        int row = (int) (y / rowHeight);
        if (column < 0 || column > 6 || row < 0 || row >= rows()) {
            return null;
        }
        return firstDay().plusDays(row * 7 + column);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), rows() * rowHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CalendarPainter painter = owner.getCalendarPainter();
        if (painter == null) {
            return;
        }
        float width = getWidth() / 7f;
        LocalDate first = firstDay();
        LocalDate today = new LocalDate();
        for (int i = 0; i < rows() * 7; i++) {
            LocalDate date = first.plusDays(i);
            cell.set((i % 7) * width, (i / 7) * rowHeight, (i % 7 + 1) * width, (i / 7 + 1) * rowHeight);
            boolean inPage = state == CalendarState.WEEK || date.getMonthOfYear() == selected.getMonthOfYear();
            painter.onDrawDay(canvas, cell, date, inPage, date.equals(today), date.equals(selected));
        }
    }
}
