// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): chat time labels.
package com.tencent.qcloud.tim.uikit.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Short time labels for chat lists: the time of day for today, month and day plus time within the
 * current year, the full date and time otherwise.
 */
public class DateTimeUtil {
    public static String getTimeFormatText(Date date) {
        return format(date, "HH:mm");
    }

    /** Same as getTimeFormatText with a 12-hour clock. */
    public static String getTimeFormatTextBy12(Date date) {
        return format(date, "hh:mm a");
    }

    private static String format(Date date, String timePattern) {
        if (date == null) return "";
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String pattern;
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd " + timePattern;
        } else if (now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) {
            pattern = "MM-dd " + timePattern;
        } else {
            pattern = timePattern;
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
