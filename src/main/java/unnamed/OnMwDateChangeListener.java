/*
 * Single-method listener that receives a BaseCalendar, a current LocalDate and a list of LocalDate
 * values.
 */
package unnamed;

import com.necer.calendar.BaseCalendar;

import java.util.List;

import org.joda.time.LocalDate;

public interface OnMwDateChangeListener {


    /**
     * @param currentDate  当前的日期
     */
    void onMwDateChange(BaseCalendar baseCalendar, LocalDate currentDate, List<LocalDate> list);


}
