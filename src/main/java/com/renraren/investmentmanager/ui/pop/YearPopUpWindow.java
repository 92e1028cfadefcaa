/*
 * Date-and-time picker made of three wheels: one day wheel and two numeric wheels for hour and
 * minute. The day wheel lists every day from one year before now to ten years after. Each entry is
 * the date followed by six spaces and a weekday label. The constructors first build the content
 * view, which fills mWeek_str and mDays, and only then select the initial day. Selecting the day
 * also moves the hour and minute wheels, because getYMDTime does that as a side effect. On OK, the
 * date, weekday and zero-padded hour and minute go to OnClickDateListener. When a startTime is
 * set, the selection is accepted only if it is not earlier than that start.
 */
package com.renraren.investmentmanager.ui.pop;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.ui.wheelview.OnWheelChangedListener;
import com.renraren.investmentmanager.ui.wheelview.WheelView;
import com.renraren.investmentmanager.ui.wheelview.adapter.NumericWheelAdapter;
import com.renraren.investmentmanager.ui.wheelview.adapter.YearWheelAdapter;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 年月日日期选择，带时分
 */

public class YearPopUpWindow extends BasePopupWindow implements View.OnClickListener {
    private WheelView mWl_year; /* year  */
    private WheelView mWl_hour;
    private WheelView mWl_min;

    /**
     * Indexed by Calendar.DAY_OF_WEEK, which runs from 1 (Sunday) to 7 (Saturday), so slot 0 is an
     * unused empty string.
     */
    private String[] mWeek_str;
    private final OnClickDateListener onClickDateListener;
    private List<String> mDays;
    private String selectTime;
    /**
     * Empty means there is no lower bound. When set, it must be in "yyyy-MM-dd HH:mm" form,
     * because onClick appends ":00" to it to build a full timestamp.
     */
    private String startTime = "";

    public YearPopUpWindow(Context context, OnClickDateListener onClickDateListener, String selectTime) {
        super(context);
        setContentView(onCreateContentView());
        this.onClickDateListener = onClickDateListener;
        this.selectTime = selectTime;
        if (TextUtils.isEmpty(selectTime)) {
            // indexOf matches the full entry, weekday suffix included, so the string from
            // getYMDTime must be built exactly like the ones in getDays.
            mWl_year.setCurrentItem(mDays.indexOf(getYMDTime(System.currentTimeMillis())));
        } else {
            mWl_year.setCurrentItem(mDays.indexOf(getYMDTime(selectTime)));
        }
    }

    /**
     * Same as the three-argument constructor, plus a start time that later selections may not go
     * before.
     */
    public YearPopUpWindow(Context context, OnClickDateListener onClickDateListener, String startTime, String selectTime) {
        super(context);
        setContentView(onCreateContentView());
        this.onClickDateListener = onClickDateListener;
        this.startTime = startTime;
        this.selectTime = selectTime;
        if (TextUtils.isEmpty(selectTime)) {
            mWl_year.setCurrentItem(mDays.indexOf(getYMDTime(System.currentTimeMillis())));
        } else {
            mWl_year.setCurrentItem(mDays.indexOf(getYMDTime(selectTime)));
        }
    }

    private void initWheelView(View view) {
        mWl_year = view.findViewById(R.id.year);
        mWl_hour = view.findViewById(R.id.hour);
        mWl_min = view.findViewById(R.id.min);
        view.findViewById(R.id.tv_exit).setOnClickListener(this);
        view.findViewById(R.id.tv_ok).setOnClickListener(this);

        // This must come after mWeek_str has been filled, which onCreateContentView does before
        // calling this method.
        mDays = getDays();
        YearWheelAdapter yearWheelAdapter = new YearWheelAdapter(getContext(), mDays);
        mWl_year.setViewAdapter(yearWheelAdapter);
        yearWheelAdapter.setTextSize(18);
        // The day wheel stops at both ends of its range, while the hour and minute wheels wrap
        // around.
        mWl_year.setCyclic(false);
        mWl_year.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
            }
        });
        // The adapter starts at 0, so a wheel index equals the hour (0 to 23), and onClick can use
        // getCurrentItem directly. The minute wheel works the same way with 0 to 59.
        NumericWheelAdapter hourWheelAdapter = new NumericWheelAdapter(getContext(), 0, 23);
        hourWheelAdapter.setLabel(ResourceUtils.getStringById(R.string.hour));
        hourWheelAdapter.setTextSize(18);
        mWl_hour.setViewAdapter(hourWheelAdapter);
        mWl_hour.setCyclic(true);


        NumericWheelAdapter minWheelAdapter = new NumericWheelAdapter(getContext(), 0, 59);
        minWheelAdapter.setLabel(ResourceUtils.getStringById(R.string.minute));
        minWheelAdapter.setTextSize(18);
        mWl_min.setViewAdapter(minWheelAdapter);
        mWl_min.setCyclic(true);
    }

    // 不足两位补零
    public String coverage(int value) {
        // Pads a value to two digits: 5 becomes "05", while 12 stays "12".
        String days;
        if (value > 9) {
            days = value + "";
        } else {
            days = "0" + value;
        }
        return days;
    }


    //    2017-02-24 周五
    public List<String> getDays() {
        // The loop runs for about eleven years of days, roughly 4,000 entries, and adds one day
        // per step. Only the date part is formatted, so the current time of day does not appear in
        // the entries.
        List<String> listDate = new ArrayList<>();
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        //取过去一年数据
        cal.add(Calendar.YEAR, -1);
        Date fromDate = cal.getTime();
        cal.setTime(fromDate);
        Date toDate;
        //取未来十年数据
        cal.setTime(date);
        cal.add(Calendar.YEAR, 10);
        toDate = cal.getTime();
        Calendar from = Calendar.getInstance();
        from.setTime(fromDate);
        Calendar to = Calendar.getInstance();
        to.setTime(toDate);
        // before() is strict, so the day exactly ten years from now is left out.
        while (from.before(to)) { //循环从前到后的日期
            int weekNo = from.get(Calendar.DAY_OF_WEEK);
            String str = df.format(from.getTime()) + "      " + mWeek_str[weekNo];
            listDate.add(str);
            from.add(Calendar.DAY_OF_YEAR, 1);
        }

        return listDate;
    }

    /**
     * Returns the day-wheel label for a millisecond time. As a side effect, it sets the hour and
     * minute wheels to that time, which is how the constructors preset them.
     */
    public String getYMDTime(long selectTime) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date nowDate = new Date(selectTime);
        String time = df.format(nowDate);

        Calendar cal = Calendar.getInstance();
        cal.setTime(nowDate);
        int weekNo = cal.get(Calendar.DAY_OF_WEEK);


        mWl_hour.setCurrentItem(cal.get(Calendar.HOUR_OF_DAY));
        mWl_min.setCurrentItem(cal.get(Calendar.MINUTE));

        // The six-space separator must stay the same as in getDays and the split in onClick.
        return time + "      " + mWeek_str[weekNo];
    }

    /**
     * Parses "yyyy-MM-dd HH:mm". If the text fails to parse, it falls back to the current time
     * instead of leaving the wheels unset.
     */
    public String getYMDTime(String startTime) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = format.parse(startTime);
            return getYMDTime(date.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return getYMDTime(System.currentTimeMillis());
    }


    public interface OnClickDateListener {
        public void onClickDate(String date, String week, String hour, String min);
    }


    @Override
    public void onClick(View v) {
        int ids = v.getId();
        if (ids == R.id.tv_exit) {
            dismiss();
        } else if (ids == R.id.tv_ok) {
            String day = mDays.get(mWl_year.getCurrentItem());
            // Splitting on the six-space separator gives [date, weekday].
            String[] times = day.split("      ");
            int currentHour = mWl_hour.getCurrentItem();
            int currentMin = mWl_min.getCurrentItem();
            // Without a start time, any selection is accepted and the popup closes.
            if (TextUtils.isEmpty(startTime)) {
                onClickDateListener.onClickDate(times[0], times[1], coverage(currentHour), coverage(currentMin));
                dismiss();
            } else {
                // Builds "yyyy-MM-dd HH:mm:00" so that both strings share the seconds-precision
                // format that TimeUtils.getTimeSpan parses by default.
                String s1 = times[0] + " " + coverage(currentHour) + ":" + coverage(currentMin) + ":00";
                String s2 = startTime + ":00";
                // This gives the start minus the selection, in seconds. For example, a start of
                // 10:30 and a selection of 10:00 on the same day give 1800.
                long timeSpan = TimeUtils.getTimeSpan(s2, s1, 1000);
                // A positive span means the selection is earlier than the start. The toast is
                // shown and the popup stays open. A selection equal to the start is accepted.
                if (timeSpan > 0) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_end_time_cannot_be_greater_than_the_start_time));
                } else {
                    onClickDateListener.onClickDate(times[0], times[1], coverage(currentHour), coverage(currentMin));
                    dismiss();
                }
            }
        }
    }

    public View onCreateContentView() {
        // The weekday labels are built before initWheelView, because getDays reads them while
        // filling mDays.
        mWeek_str = new String[]{"", ResourceUtils.getStringById(R.string.time_7_weekday), ResourceUtils.getStringById(R.string.time_1_weekday), ResourceUtils.getStringById(R.string.time_2_weekday)
                , ResourceUtils.getStringById(R.string.time_3_weekday), ResourceUtils.getStringById(R.string.time_4_weekday), ResourceUtils.getStringById(R.string.time_5_weekday), ResourceUtils.getStringById(R.string.time_6_weekday)};
        View view = createPopupById(R.layout.item_year_pop);
        initWheelView(view);
        setBackgroundColor(Color.parseColor("#6f000000"));

        return view;
    }
}
