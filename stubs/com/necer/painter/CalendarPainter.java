// Stand-in for NCalendar (com.necer): CalendarPainter, draws one day cell of the calendar.
package com.necer.painter;

import android.graphics.Canvas;
import android.graphics.RectF;

import org.joda.time.LocalDate;

public interface CalendarPainter {
    /**
     * @param inPage   whether the day belongs to the month (or week) shown, not to a neighbour
     * @param today    whether the day is today
     * @param selected whether the day is the selected one
     */
    void onDrawDay(Canvas canvas, RectF rect, LocalDate date, boolean inPage, boolean today, boolean selected);
}
