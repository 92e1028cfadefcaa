package com.renraren.investmentmanager.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.necer.calendar.Miui10Calendar;
import com.necer.painter.CalendarPainter;

import org.joda.time.LocalDate;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Draws the days of the recent-items calendar: the day number, a filled circle behind the selected
 * day, and a dot under every day that has pending items.
 */
public class DatePainter implements CalendarPainter {
    private final Miui10Calendar calendar;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    /**
     * Days with items, as "yyyy-MM-dd" text.
     */
    private final Set<String> pointList = new HashSet<>();

    public DatePainter(Context context, Miui10Calendar calendar) {
        this.calendar = calendar;
        this.density = context.getResources().getDisplayMetrics().density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(15 * density);
        circlePaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Replaces the marked days and redraws the calendar.
     */
    public void setPointList(List<String> pointList) {
        this.pointList.clear();
        if (pointList != null) {
            this.pointList.addAll(pointList);
        }
        calendar.notifyCalendar();
    }

    @Override
    public void onDrawDay(Canvas canvas, RectF rect, LocalDate date, boolean inPage, boolean today, boolean selected) {
        float cx = rect.centerX();
        float cy = rect.centerY();
        if (selected) {
            circlePaint.setColor(Color.parseColor("#0080FF"));
            canvas.drawCircle(cx, cy, Math.min(rect.width(), rect.height()) / 2 - 4 * density, circlePaint);
            textPaint.setColor(Color.WHITE);
        } else if (today) {
            textPaint.setColor(Color.parseColor("#0080FF"));
        } else {
            textPaint.setColor(Color.parseColor(inPage ? "#262626" : "#CCCCCC"));
        }
        float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(String.valueOf(date.getDayOfMonth()), cx, baseline, textPaint);
        // Days with items get a dot under the number; white on the selected circle.
        if (pointList.contains(date.toString("yyyy-MM-dd"))) {
            circlePaint.setColor(selected ? Color.WHITE : Color.parseColor("#0080FF"));
            canvas.drawCircle(cx, baseline + 5 * density, 2 * density, circlePaint);
        }
    }
}
