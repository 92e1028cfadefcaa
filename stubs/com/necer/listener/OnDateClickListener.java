// Stand-in for NCalendar (com.necer): told of a day the user tapped.
package com.necer.listener;

import org.joda.time.LocalDate;

public interface OnDateClickListener {
    void onDateClick(LocalDate localDate);
}
