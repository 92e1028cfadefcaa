/*
 * Wraps the pickerview TimePickerBuilder in two dialogs that report dates as yyyy-MM-dd strings
 * through OnSelectTimeOkListener.onSelectEnd. The three-argument constructor feeds showOneTime,
 * which picks one date. The four-argument constructor feeds showTimePickView, which edits a start
 * and an end date with a single wheel. Each show call builds a fresh picker into mBuild, and the
 * layout's click handlers read mBuild later to return data or dismiss.
 */
package com.renraren.investmentmanager.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.DateUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import unnamed.OnTimeSelectChangeListener;

/**
 * 日期选择器
 */
public class TimePickView {
    private Context context;
    /**
     * Holds the picker from the most recent show call; the click handlers read it only when
     * clicked, after build() has assigned it.
     */
    private TimePickerView mBuild;
    /**
     * Raw strings for the range picker, parsed only when convertTime needs them; the single-date
     * constructor leaves them null.
     */
    private String scrollTimeStart;
    private String scrollTimeEnd;
    private Calendar scrollTime;
    private TextView mTvEndTime;
    private TextView mTvStartTime;
    private final OnSelectTimeOkListener onSelectTimeOkListener;

    public TimePickView(Context context, OnSelectTimeOkListener onSelectTimeOkListener, String scrollTime) {
        this.context = context;
        this.onSelectTimeOkListener = onSelectTimeOkListener;
        if (TextUtils.isEmpty(scrollTime)) {
            this.scrollTime = Calendar.getInstance();
        } else {
            try {
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd");
                calendar.setTime(date.parse(scrollTime));
                this.scrollTime = calendar;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    public TimePickView(Context context, OnSelectTimeOkListener onSelectTimeOkListener, String scrollTimeStart, String scrollTimeEnd) {
        this.context = context;
        this.onSelectTimeOkListener = onSelectTimeOkListener;
        this.scrollTimeStart = scrollTimeStart;
        this.scrollTimeEnd = scrollTimeEnd;
    }

    /**
     * Parses a yyyy-MM-dd string into a Calendar for the wheel. The Calendar starts at the current
     * time, so null, empty or unparseable text returns now, because parse throws before setTime
     * runs.
     */
    private Calendar convertTime(String scrollTime) {
        Calendar calendar = Calendar.getInstance();
        if (TextUtils.isEmpty(scrollTime)) {
            return calendar;
        }
        try {

            SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd");
            calendar.setTime(date.parse(scrollTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    /**
     * 显示一个时间的日期选择器
     */
    public void showOneTime() {
        // Enables only the year, month and day wheels (the first three setType flags), makes them
        // cyclic and opens them at scrollTime.
        mBuild = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The single-date picker has no end date, so an empty string is passed as endTime.
                onSelectTimeOkListener.onSelectEnd(DateUtils.formatTimeToString(date.getTime(), "yyyy-MM-dd"), "");

            }
        })
                .setLayoutRes(R.layout.pickerview_one_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {

                        final TextView tvCancel = (TextView) v.findViewById(R.id.btnCancel);
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.btnSubmit);
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mBuild.dismiss();
                            }
                        });
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData makes the picker hand the wheel's date to the
                                // OnTimeSelectListener above, which is how onSelectEnd is reached,
                                // so it must come before dismiss.
                                mBuild.returnData();
                                mBuild.dismiss();
                            }
                        });
                    }
                })
                .setDate(scrollTime)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCyclic(true)
                .build();
        mBuild.show();
    }

    /**
     * 显示两个时间的选择器
     */
    public void showTimePickView() {
        // onTimeSelect stays empty because this picker never calls returnData; the result is read
        // from the two TextViews on submit. The wheel opens at convertTime(scrollTimeStart).
        mBuild = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
            }
        })
                .setLayoutRes(R.layout.pickerview_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        mTvStartTime = v.findViewById(R.id.tv_start_time);
                        mTvEndTime = v.findViewById(R.id.tv_end_time);
                        // If either stored string is empty, both fields show today's date.
                        // Otherwise the strings are shown as given, without parsing or checking
                        // their order.
                        if (TextUtils.isEmpty(scrollTimeStart) || TextUtils.isEmpty(scrollTimeEnd)) {
                            mTvStartTime.setText(DateUtils.formatTimeToString(System.currentTimeMillis(), "yyyy-MM-dd"));
                            mTvEndTime.setText(DateUtils.formatTimeToString(System.currentTimeMillis(), "yyyy-MM-dd"));
                        } else {
                            mTvStartTime.setText(scrollTimeStart);
                            mTvEndTime.setText(scrollTimeEnd);
                        }
                        final TextView tvCancel = (TextView) v.findViewById(R.id.btnCancel);
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.btnSubmit);
                        // Tapping a field moves the wheel to that field's text and makes it
                        // active: alpha 1.0 marks the field the wheel edits, and 0.5 marks the
                        // other one.
                        mTvStartTime.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mBuild.setDate(convertTime(mTvStartTime.getText().toString()));
                                mTvStartTime.setAlpha(1.0f);
                                mTvEndTime.setAlpha(0.5f);
                            }
                        });
                        mTvEndTime.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mBuild.setDate(convertTime(mTvEndTime.getText().toString()));
                                mTvEndTime.setAlpha(1.0f);
                                mTvStartTime.setAlpha(0.5f);
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mBuild.dismiss();
                            }
                        });
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // When getBigTime returns true, the toast is shown and the dialog
                                // stays open, so nothing is reported until a field changes.
                                if (DateUtils.getBigTime(mTvStartTime.getText().toString(), mTvEndTime.getText().toString())) {
                                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_end_time_must_be_later_than_the_start_time));
                                } else {
                                    onSelectTimeOkListener.onSelectEnd(mTvStartTime.getText().toString(), mTvEndTime.getText().toString());
                                    mBuild.dismiss();
                                }

                            }
                        });
                    }
                }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        // Each wheel change overwrites the active field. A start alpha of exactly
                        // 1.0 selects the start field, and any other value selects the end field.
                        if (mTvStartTime.getAlpha() == 1.0F) {
                            mTvStartTime.setText(DateUtils.formatTimeToString(date.getTime(), "yyyy-MM-dd"));
                        } else {
                            mTvEndTime.setText(DateUtils.formatTimeToString(date.getTime(), "yyyy-MM-dd"));
                        }
                    }
                })
                .setDate(convertTime(scrollTimeStart))
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCyclic(true)
                .build();
        mBuild.show();
    }

    /**
     * Receives the chosen dates as yyyy-MM-dd strings; from showOneTime, endTime is always the
     * empty string.
     */
    public interface OnSelectTimeOkListener {
        void onSelectEnd(String startTime, String endTime);
    }
}
