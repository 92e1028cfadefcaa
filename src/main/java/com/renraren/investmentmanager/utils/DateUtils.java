/*
 * Parses, shifts, compares and formats dates kept as text. Most methods share one static
 * yyyy-MM-dd SimpleDateFormat, and parsing with it reads only the day part and ignores any time
 * text after it. Methods that need hours or minutes either build their own formatter or use the
 * utilcode TimeUtils helpers; the substring offsets here assume that text has the hour at index 11
 * and seconds at the end. Language-dependent output uses a slash form for Locale.US or
 * Locale.ENGLISH and a 年/月/日 form for every other language, with weekday names taken from string
 * resources. Most parse failures are caught and become false, null, an empty string or the fixed
 * text 0000-00-00 00:00.
 */
package com.renraren.investmentmanager.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.DayRecentBean;
import com.renraren.investmentmanager.enums.WeekAbbrEnum;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 日期处理工具类
 */

public class DateUtils {

    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 按天数偏移日期
     * @param newtime 参考日期
     * @param option  偏移天数，负数为过去，正数为未来
     * @return
     */
    public static String calculationData(String newtime,int option) {
        // Adds option calendar days, so months and years roll over: "2024-02-28" with 2 gives
        // "2024-03-01", and "2024-03-01" with -1 gives "2024-02-29". Any time text after the date
        // is dropped from the result. Unparsable input returns the fixed "0000-00-00 00:00", which
        // has a different shape from a normal result.
        try{
            Date newDat = dateFormat.parse(newtime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(newDat);
            calendar.add(Calendar.DATE, option);
            newDat = calendar.getTime();
            return dateFormat.format(newDat);
        }catch (ParseException ex){
            ex.printStackTrace();
            return "0000-00-00 00:00";
        }
    }
    /**
     * 比较两个时期的数值
     * @param DATE1
     * @param DATE2
     * @return  true起始时期小于末尾时期
     */

    public static boolean compare2Time(String DATE1, String DATE2) {
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        try {
            c1.setTime(dateFormat.parse(DATE1));
            c2.setTime(dateFormat.parse(DATE2));
        } catch (ParseException e) {
            System.err.println("格式不正确");
            return false;
        }
        // Both sides are parsed at day precision, so two times on the same day compare equal and
        // give false. Only a strictly earlier DATE1 gives true, and a parse failure on either side
        // also gives false.
        int result = c1.compareTo(c2);
        if (result < 0) {
            return true;
        }
        return false;
    }




    /**
     * 根据索引获取星期简称
     */
    public static String getDayByWeekend(int i_today_week) {
        // Callers in this class pass Calendar.DAY_OF_WEEK minus one, that is 0 for Sunday up to 6
        // for Saturday.
        return ResourceUtils.getStringById(WeekAbbrEnum.getByIndex(i_today_week).stringId);
    }

    /**
     * Shared by most methods here. It is declared after its first use in the source, but as a
     * static field it is set before any static method runs.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");


    /**
     * 日期换算，转换为星期
     */
    public static String dateToWeek(String datetime) {
        String[] weekDays = {ResourceUtils.getStringById(R.string.sunday), ResourceUtils.getStringById(R.string.monday),
                ResourceUtils.getStringById(R.string.tuesday), ResourceUtils.getStringById(R.string.wednesday),
                ResourceUtils.getStringById(R.string.thursday),
                ResourceUtils.getStringById(R.string.friday),
                ResourceUtils.getStringById(R.string.saturday)};
        Calendar calendar = Calendar.getInstance(); // 获得一个日历
        Date d = new Date(); // 创建一个Date对象，获取当前时间
        // If the text does not parse, d keeps the current time, so today's weekday is returned
        // instead of an error.
        try {
            d = dateFormat.parse(datetime);   // 将字符串转成时间格式，父类Date对象
        } catch (Exception e) {
            e.printStackTrace();
        }
        calendar.setTime(d);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. For "2024-01-01", a Monday, it is
        // 2, which gives index 1 and the Monday string.
        int i_today_week = calendar.get(Calendar.DAY_OF_WEEK) - 1;   // 获得星期数（注意：0代表星期天）
        return weekDays[i_today_week >= 0 ? i_today_week : 0];
    }

    /**
     * 将时间戳转换为时间格式（yyyy年MM月dd日）
     */
    public static String formatTimeToString(long time) {
        // Formats epoch milliseconds in the default time zone, with a new formatter made on each
        // call.
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy年MM月dd日");
        return sdr.format(new Date(time));
    }

    /**
     * 将日期格式化为 yyyy-MM-dd
     */
    public static String getCurrTime(Date date) {
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd");
        String currTime = sdr.format(date);
        return currTime;
    }

    /**
     * 日志时间：同一年时去掉年份
     */
    public static String formatLogTime(String srcDateTime) {
        try {
            // Expects text that starts with yyyy-MM-dd and goes on with a time. If the current
            // year appears anywhere in the text, characters 5 to 10 are kept, so "2024-03-05
            // 14:20:00" read in 2024 gives "03-05 " with its trailing space. Text from another
            // year comes back unchanged. Text shorter than 11 characters throws inside the try and
            // gives an empty string.
            if (!TextUtils.isEmpty(srcDateTime)) {
                String nowDateTime = dateFormat.format(System.currentTimeMillis());
                Calendar startCalendar = Calendar.getInstance();
                startCalendar.add(Calendar.YEAR, -1);
                //同一年
                if (srcDateTime.contains(nowDateTime.substring(0, 4))) {
                    return srcDateTime.substring(5, 11);
                }
                return srcDateTime;
            } else {
                return "";
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return "";
    }

    /**
     * 获取    时分 (yyyy-MM-dd HH:mm)
     */
    public static String formatTime(String srcDateTime) {
        try {
            if (!TextUtils.isEmpty(srcDateTime)) {
                String nowDateTime = dateFormat.format(System.currentTimeMillis());
                Calendar startCalendar = Calendar.getInstance();
                // startCalendar holds this moment one day back; its formatted date is what the
                // yesterday check looks for.
                startCalendar.add(Calendar.DAY_OF_MONTH, -1);
                //当天，只显示时分
                String[] strings = srcDateTime.split(" ");
                if (srcDateTime.contains(nowDateTime)) {
                    return strings[1].substring(0, 5);
                }
                //前一天，显示昨天
                if (srcDateTime.contains(dateFormat.format(startCalendar.getTime()))) {
                    return ResourceUtils.getStringById(R.string.yesterday) + strings[1].substring(0, 5);
                }
                //同一年
                if (srcDateTime.contains(nowDateTime.substring(0, 4))) {
                    return srcDateTime.substring(5, 16);
                }
                return srcDateTime;
            } else {
                return "";
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return "";
    }

    /**
     * 去掉秒
     */
    public static String setStartDay(Date date) {
        // Gives minute-precision day bounds: "2024-03-05 00:00" here and "2024-03-05 23:59" from
        // setEndDay.
        return dateFormat.format(date) + " 00:00";
    }

    public static String setEndDay(Date date) {
        return dateFormat.format(date) + " 23:59";
    }

    private static Date getNext(Date d) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.add(Calendar.DAY_OF_MONTH, 1);
        d = c.getTime();
        return d;
    }

    /**
     * m is 1-based. c is the first of the month, and end is day 0 of the next month, which
     * Calendar resolves to the last day of this month. Both keep the current time of day, and end
     * is read after c, so the inclusive loop test still reaches the last day. For 2024 and 2 it
     * returns 29 beans, from 2024-02-01 to 2024-02-29, each with its Calendar.DAY_OF_WEEK value
     * from 1 (Sunday) to 7 (Saturday).
     */
    public static List<DayRecentBean> getCunrrentMonthDays(int y, int m) {
        List<DayRecentBean> list = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        c.set(y, m - 1, 1);
        c.add(Calendar.MONTH, 0);
        c.set(Calendar.DAY_OF_MONTH, 1);
        Calendar end = Calendar.getInstance();
        end.set(y, m - 1, 1);
        end.add(Calendar.MONTH, 1);
        end.set(Calendar.DAY_OF_MONTH, 0);
        Date start = c.getTime();
        while (!start.after(end.getTime())) {
            Calendar calendars = Calendar.getInstance();
            calendars.setTime(start);
            DayRecentBean dayNeedRemind = new DayRecentBean(formatTimeToString(start.getTime(), "yyyy-MM-dd"), calendars.get(Calendar.DAY_OF_WEEK));
            list.add(dayNeedRemind);
            start = getNext(start);
        }
        return list;
    }

    /**
     * 当前时间的后一小时
     */
    public static String getCurrTimeAddHour() {
        // Adds one hour, cuts the last five characters (minutes and seconds) and appends "00". At
        // 2024-03-05 15:42:17 the result is "2024-03-05 16:00", with no seconds field.
        String result = TimeUtils.millis2String(TimeUtils.getNowMills() + 60 * 60 * 1000);
        result = result.substring(0, result.length() - 5) + "00";
        return result;
    }

    /**
     * 当前时间的后几小时  注意时间格式
     */
    public static String getCurrTimeAddHour(int hour) {
        // hour * 60 * 60 * 1000 is int arithmetic and stays exact only for hour up to 596. The
        // result has the same minute-truncated shape as the one-hour version.
        String result = TimeUtils.millis2String(TimeUtils.getNowMills() + hour * 60 * 60 * 1000);
        result = result.substring(0, result.length() - 5) + "00";
        return result;
    }

    /**
     * 给定时间的小时数是否大于18
     */
    public static boolean isCurrTimeHour(long curTime) {
        // Characters 11 and 12 hold the hour, so 18:59 gives false and only 19:00 onward gives
        // true.
        String currHour = TimeUtils.millis2String(curTime).substring(11, 13);
        return Integer.parseInt(currHour) > 18;
    }

    /**
     * 计算结束时间：18点及以后为当前时间下一整点后十分钟，否则为当天18:00
     */
    public static String getCurrEndTime(long curTime) {
        String currHour = TimeUtils.millis2String(curTime).substring(11, 13);
        String StartTime = "";
        // From 18:00 on, the hour goes up by one, minutes and seconds are set to 00:00 and ten
        // minutes are added. So 18:42 gives 19:10 the same day, and 23:15 gives 00:10 the next
        // day. Before 18:00 the result is today's date plus 18:00.
        if (Integer.parseInt(currHour) >= 18) {
            String result = TimeUtils.millis2String(curTime + 60 * 60 * 1000);
            result = result.substring(0, result.length() - 5) + "00:00";
            long startTime = TimeUtils.string2Millis(result) + 10 * 60 * 1000;
            StartTime = TimeUtils.millis2String(startTime).substring(0, 16);
        } else {
            StartTime = TimeUtils.millis2String(curTime).substring(0, 10) + " 18:00";
        }
        return StartTime;
    }

    public static String setEndTime(String start) {
        long time = TimeUtils.string2Millis(start);
        // start must be in the full form TimeUtils parses, seconds included. The result is cut to
        // minutes, so "2024-03-05 09:00:00" gives "2024-03-05 09:10".
        long endTime = time + 10 * 60 * 1000;//后十分钟
        String endDate = TimeUtils.millis2String(endTime).substring(0, 16);
        return endDate;
    }

    public static String setEndAddTime(String start, int min) {
        long time = TimeUtils.string2Millis(start);
        // min * 60 * 1000 is int arithmetic and stays exact for min up to 35791.
        long endTime = time + min * 60 * 1000;//后 min 分钟
        String endDate = TimeUtils.millis2String(endTime).substring(0, 16);
        return endDate;
    }

    public static String formatTwoTime(String start, String end) {
        try {
            if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end))
                return "";
            // Each side is cut to its first 16 characters, which drops seconds. "2024-03-05
            // 09:00:00" and "2024-03-05 18:00:00" give "2024-03-05 09:00 ~ 2024-03-05 18:00". If
            // either side is empty, the result is an empty string.
            if (start.length() > 16) {
                start = start.substring(0, 16);
            }
            if (end.length() > 16) {
                end = end.substring(0, 16);
            }
            return start + " ~ " + end;
        } catch (Exception e) {
            return start + " ~ " + end;
        }
    }


    public static String formatTimeTwo(String start, String end) {
        // Each side goes through formatTime's relative form. An empty or malformed side becomes an
        // empty string, but the " - " separator stays.
        return formatTime(start) + " - " + formatTime(end);
    }

    /**
     * 获取指定月份的最后一天
     */
    public static String getCurrMothLastDay(int year, int month) {

        Calendar c = Calendar.getInstance();
        // month is 1-based. Moving to the first of the next month and setting day 0 lands on the
        // last day of this month, so (2023, 2) gives "2023-02-28 23:59:59" and (2024, 12) gives
        // "2024-12-31 23:59:59".
        c.set(year, month - 1, 1);
        c.add(Calendar.MONTH, 1);
        c.set(Calendar.DAY_OF_MONTH, 0);
        return dateFormat.format(c.getTime()) + " 23:59:59";
    }

    /**
     * 获取指定月份的第一天
     */
    public static String getCurrMothFirstDay(int year, int month) {
        Calendar c = Calendar.getInstance();
        // (2024, 3) gives "2024-03-01 00:00:00". Adding zero months leaves the date as it is.
        c.set(year, month - 1, 1);
        c.add(Calendar.MONTH, 0);
        c.set(Calendar.DAY_OF_MONTH, 1);
        return dateFormat.format(c.getTime()) + " 00:00:00";
    }


    /**
     * Every entry keeps start's time of day. The limit is end plus one day, and the loop stops
     * before it. When both dates carry the same time of day, as dates parsed from yyyy-MM-dd do,
     * both ends are included: 2024-03-01 to 2024-03-03 gives three dates.
     */
    private static List<Date> getBetweenDates(Date start, Date end) {
        List<Date> result = new ArrayList<Date>();
        Calendar tempStart = Calendar.getInstance();
        tempStart.setTime(start);
        tempStart.add(Calendar.DAY_OF_YEAR, 0);

        Calendar tempEnd = Calendar.getInstance();
        tempEnd.setTime(end);
        tempEnd.add(Calendar.DAY_OF_YEAR, 1);
        while (tempStart.before(tempEnd)) {
            result.add(tempStart.getTime());
            tempStart.add(Calendar.DAY_OF_YEAR, 1);
        }
        return result;
    }

    /**
     * Returns null when the text does not match yyyy-MM-dd HH:mm:ss, so a date with no time part
     * gives null.
     */
    public static Date strToDate(String strDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date strtodate = null;
        try {
            strtodate = formatter.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return strtodate;
    }

    /**
     * 将日志中时间："yyyy-MM-dd" 转为 Date
     *
     * @param str 要转换的 String日志时间
     */
    public static Date logsStrToDate(String str) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = format.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * The ParsePosition form of parse does not throw. On failure it returns null, and text after
     * the seconds is ignored.
     */
    public static Date stringToDate(String dateString) {
        ParsePosition position = new ParsePosition(0);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dateValue = dateFormat.parse(dateString, position);
        return dateValue;
    }

    /**
     * 判断给定时间是否已到
     *
     * @return true 给定时间不晚于当前时间
     */
    public static boolean isCurrTime(String timeNow) {
        // Expects minute-precision text such as "2024-03-05 18:00", which gets ":00" added before
        // parsing. The exact current millisecond also counts as reached.
        String currentTime = timeNow + ":00";
        long now = TimeUtils.getNowMills();
        long endTime = TimeUtils.string2Millis(currentTime);
        return (endTime - now) <= 0;
    }

    /**
     * 结束时间是否晚于开始时间
     */
    public static boolean isTime(String endtime, String select) {
        // Both arguments are minute-precision texts. The result is true only when endtime is
        // strictly later than select; isTimes below also accepts equal times.
        endtime = endtime + ":00";
        //结束时间戳
        long now = TimeUtils.string2Millis(endtime);
        //开始时间戳
        select = select + ":00";
        long end = TimeUtils.string2Millis(select);
        long time = now - end;
        return time > 0;
    }

    public static boolean isTimes(String endtime, String select) {
        endtime = endtime + ":00";
        //结束时间戳
        long now = TimeUtils.string2Millis(endtime);
        //开始时间戳
        select = select + ":00";
        long end = TimeUtils.string2Millis(select);
        long time = now - end;
        return time >= 0;
    }


    /**
     * 格式化 时分秒 为2位数0X
     **/
    public static String minuteFormat(int num) {
        // Any num of 9 or less gets a leading zero, so 5 gives "05" and 12 stays "12".
        if (num <= 9) {
            return "0" + num;
        }
        return num + "";
    }


    /**
     * 将起止时间格式化为带星期的时间段，不同年份时带上年份
     */
    public static String dateToFormatString(Date date, Date endTime) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // isSameYear is set when the two dates fall in different years, and then each end gets its
        // own year.
        boolean isSameYear = false;
        if (date.getYear() != endTime.getYear()) {
            isSameYear = true;
        }
        StringBuilder stringBuilder = new StringBuilder(); //创建StringBuilder对象
        Locale currentLanguage = LanguageUtils.getAppContextLanguage();
        // Only exact Locale.US or Locale.ENGLISH take the slash form. Every other language,
        // including other English variants, gets the 年/月/日 form.
        if (currentLanguage.equals(Locale.US) || currentLanguage.equals(Locale.ENGLISH)) {
            if (isSameYear) {
                stringBuilder.append(calendar.get(Calendar.YEAR));
                stringBuilder.append("/");
            }
            // Month and day are not padded, but hour and minute are. In English, Saturday
            // 2023-12-30 09:05 to Tuesday 2024-01-02 18:30 gives 2023/12/30, the Saturday
            // abbreviation and 09:05, then " - ", then 2024/1/2, the Tuesday abbreviation and
            // 18:30.
            stringBuilder.append(String.format("%s/%s", calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
            stringBuilder.append(" ".concat(getDayByWeekend(calendar.get(Calendar.DAY_OF_WEEK) - 1)));
            stringBuilder.append(String.format(" %s:%s", calendar.get(Calendar.HOUR_OF_DAY) > 9 ? "" + calendar.get(Calendar.HOUR_OF_DAY) : "0" + calendar.get(Calendar.HOUR_OF_DAY),
                    minuteFormat(calendar.get(Calendar.MINUTE))));
            stringBuilder.append(" - ");
            // The same calendar is reused for the end time, so everything for the start has to be
            // appended before this reset.
            calendar.setTime(endTime);
            if (isSameYear) {
                stringBuilder.append(calendar.get(Calendar.YEAR));
                stringBuilder.append("/");
            }
            stringBuilder.append(String.format("%s/%s ", calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
            stringBuilder.append(getDayByWeekend(calendar.get(Calendar.DAY_OF_WEEK) - 1));
            stringBuilder.append(String.format(" %s:%s", calendar.get(Calendar.HOUR_OF_DAY) > 9 ? "" + calendar.get(Calendar.HOUR_OF_DAY) : "0" + calendar.get(Calendar.HOUR_OF_DAY),
                    minuteFormat(calendar.get(Calendar.MINUTE))));
        } else {
            if (isSameYear) {
                stringBuilder.append(String.format("%s年", calendar.get(Calendar.YEAR)));
            }
            stringBuilder.append(String.format("%s月%s日 ", calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
            stringBuilder.append(getDayByWeekend(calendar.get(Calendar.DAY_OF_WEEK) - 1));
            stringBuilder.append(String.format(" %s:%s", calendar.get(Calendar.HOUR_OF_DAY) > 9 ? "" + calendar.get(Calendar.HOUR_OF_DAY) : "0" + calendar.get(Calendar.HOUR_OF_DAY),
                    minuteFormat(calendar.get(Calendar.MINUTE))));
            stringBuilder.append(" - ");
            calendar.setTime(endTime);
            if (isSameYear) {
                stringBuilder.append(String.format("%s年", calendar.get(Calendar.YEAR)));
            }
            stringBuilder.append(String.format("%s月%s日 ", calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
            stringBuilder.append(getDayByWeekend(calendar.get(Calendar.DAY_OF_WEEK) - 1));
            stringBuilder.append(String.format(" %s:%s", calendar.get(Calendar.HOUR_OF_DAY) > 9 ? "" + calendar.get(Calendar.HOUR_OF_DAY) : "0" + calendar.get(Calendar.HOUR_OF_DAY),
                    minuteFormat(calendar.get(Calendar.MINUTE))));
        }
        return stringBuilder.toString();
    }

    /**
     * Only the day is parsed, so the input becomes local midnight, and the zone and daylight
     * offsets in force then are subtracted. At UTC+8, "2024-03-05" gives an instant that reads
     * 2024-03-04 16:00 in local time.
     */
    public static Date localToUTC(String localTime) {
        Date utcDate = null;
        try {
            utcDate = dateFormat.parse(localTime);
        } catch (ParseException e) {
            e.printStackTrace();
            // Text that does not parse gives null, as strToDate and logsStrToDate do.
            return null;
        }
        long localTimeInMillis = utcDate.getTime();
        /** long时间转换成Calendar */
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(localTimeInMillis);
        /** 取得时间偏移量 */
        int zoneOffset = calendar.get(Calendar.ZONE_OFFSET);
        /** 取得夏令时差 */
        int dstOffset = calendar.get(Calendar.DST_OFFSET);
        /** 从本地时间里扣除这些差量，即可以取得UTC时间*/
        calendar.add(Calendar.MILLISECOND, -(zoneOffset + dstOffset));
        /** 取得的时间就是UTC标准时间 */
        Date utcDate1 = new Date(calendar.getTimeInMillis());
        return utcDate1;
    }

    /**
     * 是否是周末
     *
     * @return true 周六或周日
     */
    public static boolean isWeekend(String bDate) throws ParseException {
        // Uses the shared day format and lets a ParseException reach the caller.
        Date date = dateFormat.parse(bDate);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY ||cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;
    }

    /**
     * 法定节假日判断
     *
     * @param sdate   日期
     * @param holiday 节假日数据
     * @return 是否为节假日
     */
    public static boolean isHoliday(String sdate, List<String> holiday) throws ParseException {
        // Matching is exact string equality, so sdate and the list entries must be written the
        // same way; getScheduleActiveDate passes yyyy-MM-dd text. An empty list gives false.
        if (holiday.size() > 0) {
            for (int i = 0; i < holiday.size(); i++) {
                if (sdate.equals(holiday.get(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    public static Date getTomorrow(Date d, boolean isFabtory) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        // A true flag steps one day back, and false steps one day forward.
        c.add(Calendar.DAY_OF_MONTH, isFabtory ? -1 : 1);
        d = c.getTime();
        return d;
    }

    /**
     * 有效期过光日算法
     */
    public static String getScheduleActiveDate(List<String> mDayRemind, String subdate, int range) {
        String address = "";
        int i;
        boolean isFabtory = false; //确实是否过往未来(参数)
        // i starts one step away from zero and moves by one for each workday counted. The loop
        // therefore ends after the absolute value of range workdays, with currentDate on the
        // range-th workday after subdate, or before it when range is negative. A range of 0
        // returns subdate itself.
        if (range < 0) {
            isFabtory = true;
            i = -1;
        } else {
            i = 1;
        }
        try {
            /**
             * 1. 正数 按顺延
             * 2. 负数 按逆延
             */
            Date currentDate = dateFormat.parse(subdate);
            // Weekend and holiday days still move currentDate but do not count. From Friday
            // "2024-03-01" with range 2 and no holidays, Saturday and Sunday pass without
            // counting, Monday makes i 2, and Tuesday makes i 3 and ends the loop, so "2024-03-05"
            // is returned. With range -2 from Monday "2024-03-04", the walk goes back to
            // "2024-02-29".
            while (isFabtory == true ? (i >= range) : (i <= range)) {
                Date oldDate = getTomorrow(currentDate, isFabtory);
                // 只有工作日才计入天数
                if (!isWeekend(dateFormat.format(oldDate)) && !isHoliday(dateFormat.format(oldDate), mDayRemind)) {
                    if (isFabtory) {
                        i--;
                    } else i++;
                } else if (!isWeekend(dateFormat.format(oldDate)) && !isHoliday(dateFormat.format(oldDate), mDayRemind)) {
                    continue;
                }
                currentDate = oldDate;
            }
            address = dateFormat.format(currentDate);
        } catch (ParseException ex) {
            ex.printStackTrace();
            // Parse failures from subdate or from isWeekend end here with the fixed text.
            return "0000-00-00 00:00";
        }
        return address;
    }

    /**
     * month and day are printed exactly as passed, with no padding and no change to a 1-based
     * month. The year is shown only when it differs from the current year, so (2023, 3, 5) read in
     * 2024 gives "2023/3/5" in English and "2023年3月5日" otherwise.
     */
    public static String getTime(int year, int month, int day) {
        boolean needYear = false;
        Calendar calendar = Calendar.getInstance();
        if (calendar.get(Calendar.YEAR) != year) {
            needYear = true;
        }

        Locale currentLanguage = LanguageUtils.getAppContextLanguage();
        if (currentLanguage.equals(Locale.US) || currentLanguage.equals(Locale.ENGLISH)) {
            if (needYear) {
                return String.format("%s/%s/%s", year, month, day);
            } else {
                return String.format("%s/%s", month, day);
            }
        } else {
            if (needYear) {
                return String.format("%s年%s月%s日", year, month, day);
            } else {
                return String.format("%s月%s日", month, day);
            }
        }
    }

    /**
     * 检测是否在生效时间之内（含起止日期），在内返回true，否则返回false
     *
     * @param currentTime 当前时间
     * @param effectiveDateStart  生效开始yyyy-MM-dd
     * @param effectiveDateEnd 生效结束yyyy-MM-dd
     */
    public static boolean isEffectiveDate(String currentTime, String effectiveDateStart, String effectiveDateEnd) {
        try {
            // All three texts are parsed at day precision, so a currentTime with a time part is
            // still compared by day only. An empty end makes the range the start day alone.
            Date currentTimeDateValue = new Date(dateFormat.parse(currentTime).getTime());
            Date effectiveDateMinValue = new Date(dateFormat.parse(effectiveDateStart).getTime());
            String effectiveDateTimeEnd;
            if (TextUtils.isEmpty(effectiveDateEnd)) {
                effectiveDateTimeEnd = effectiveDateStart;
            } else {
                effectiveDateTimeEnd = effectiveDateEnd;
            }
            Date effectiveDateMaxValue = new Date(dateFormat.parse(effectiveDateTimeEnd).getTime());
            // The equality test covers the two ends because after and before are strict. For start
            // 2024-03-01 and end 2024-03-10, both 03-01 and 03-10 give true, while 03-11 gives
            // false.
            if (currentTimeDateValue.getTime() == effectiveDateMinValue.getTime() ||
                    currentTimeDateValue.getTime() == effectiveDateMaxValue.getTime()) {
                return true;
            }
            Calendar current = Calendar.getInstance();
            current.setTime(currentTimeDateValue);
            Calendar begin = Calendar.getInstance();
            begin.setTime(effectiveDateMinValue);
            Calendar end = Calendar.getInstance();
            end.setTime(effectiveDateMaxValue);
            //如果当前时间在两者之间则为生效时间
            return current.after(begin) && current.before(end);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 开始日期是否晚于结束日期
     */
    public static boolean getBigTime(String start, String end) {
        Date date = null;
        Date date2 = null;
        try {
            date = new Date();
            date2 = new Date();
            // True only when start's day is strictly later than end's. The same day, or text that
            // fails to parse, gives false.
            Date dt1 = dateFormat.parse(start);
            Date dt2 = dateFormat.parse(end);
            long timeStamp1 = dt1.getTime();
            long timeStamp2 = dt2.getTime();
            return timeStamp1 > timeStamp2;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * pattern goes straight to SimpleDateFormat, which throws IllegalArgumentException for an
     * invalid pattern. getCunrrentMonthDays calls this with yyyy-MM-dd.
     */
    public static String formatTimeToString(long time, String pattern) {
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat sdr = new SimpleDateFormat(pattern);
        return sdr.format(new Date(time));
    }

}
