/*
 * Shows a calendar above a day-by-day list of pending items and keeps the two in step. Calendar
 * changes record the chosen date, fetch items when a month first appears or changes, and update
 * the date and month labels. Scrolling the list moves the calendar selection and, at either end of
 * the list, requests the previous or next month. The flags mIsTouchCalendar and mIsPageChange
 * decide which side is driving, so calendar jumps and list scrolls do not feed back into each
 * other. RecentViewModel supplies the day rows and events for date dots, scroll positions, fold
 * state and refreshes.
 */
package com.renraren.investmentmanager.view.fragment.upcoming;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.CalendarState;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseLazyFragment;
import com.renraren.investmentmanager.enums.MonthEnum;
import com.renraren.investmentmanager.enums.WeekEnum;
import com.renraren.investmentmanager.ui.DatePainter;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.viewmodel.RecentViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.goldze.mvvmhabit.base.BaseApplication;

import org.joda.time.LocalDate;

import unnamed.RecentBindingBase;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarStateChangedListener;
import com.necer.listener.OnDateClickListener;

/**
 * 近期日程
 */
public class RecentFragment extends XBaseLazyFragment<RecentBindingBase, RecentViewModel> {

    /**
     * Month last loaded. 0 means none yet, so the first calendar change does the initial fetch.
     */
    private int currentMonth = 0;
    /**
     * True while the calendar drives the list, and only then do date clicks scroll the list.
     * Touching the list clears it. It is set again when a scroll stops or 300 ms after dots
     * arrive.
     */
    private boolean mIsTouchCalendar;
    /**
     * Date last reported by the calendar, read by the scroll handlers and reload paths. It is null
     * until the first calendar change.
     */
    private LocalDate mLocalDate;
    /**
     * Set when the calendar moves to another month. While set, list scrolling neither moves the
     * calendar nor fetches neighbouring months. It is cleared 300 ms after the next dot list
     * arrives.
     */
    private boolean mIsPageChange = false;

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_upcoming_recent));
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_upcoming_recent));
    }

    /**
     * Adds the year only when it differs from the current year. For an English or US app locale,
     * month 5 and day 7 give "5/7" this year and "Y/5/7" for another year Y. Other locales use the
     * Chinese year, month and day characters, for example "5月7日". The month is 1-based, as
     * LocalDate supplies it.
     */
    private String getTime(int year, int month, int day) {
        boolean before = Calendar.getInstance().get(Calendar.YEAR) != year;
        // 获取应用当前语言
        Locale locale = LanguageUtils.getAppContextLanguage();
        if (locale.equals(Locale.US) || locale.equals(Locale.ENGLISH)) {
            if (before) {
                return String.format("%s/%s/%s", year, month, day);
            } else {
                return String.format("%s/%s", month, day);
            }
        } else {
            if (before) {
                return String.format("%s年%s月%s日", year, month, day);
            } else {
                return String.format("%s月%s日", month, day);
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Keeps the list from taking focus in touch mode.
        binding.recyclerView.setFocusableInTouchMode(false);
        // The painter stays attached to the calendar and is later cast back to receive the dot
        // list.
        DatePainter datePainter = new DatePainter(getContext(), binding.calendar);
        binding.calendar.setCalendarPainter(datePainter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Jumps the calendar to today, then after 200 ms scrolls the list so the row for
        // mLocalDate's day sits at the top. For example, day 7 maps to position 6.
        viewModel.monthSelectEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String today) {
                binding.calendar.toToday();
                LogUtils.e(mLocalDate.getDayOfMonth());
                RxHelper.timer(200, new RxHelper.TimerListener() {
                    @Override
                    public void doNext() {
                        ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(mLocalDate.getDayOfMonth() - 1, 0);
                    }
                });
            }
        });

        // Clicks scroll the list only while the calendar is driving. The row index is day of month
        // minus one, so the list holds one row per day from the 1st.
        binding.calendar.setOnDateClickListener(new OnDateClickListener() {
            @Override
            public void onDateClick(LocalDate localDate) {
                if (mIsTouchCalendar) {
                    ((LinearLayoutManager) binding.recyclerView.getLayoutManager())
                            .scrollToPositionWithOffset(localDate.getDayOfMonth() - 1, 0);
                }
            }
        });

        // Fires on every selection change, including the jumpDate calls made while the list
        // scrolls.
        binding.calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate) {
                mLocalDate = localDate;
                // First report: record the month and load around this date.
                if (currentMonth == 0) {
                    currentMonth = month;
                    viewModel.pendingItemList(localDate.getYear(),
                            localDate.getMonthOfYear(),
                            localDate.getDayOfMonth(), true, false, true);
                }
                // A new month: mark a page change so list scroll callbacks stop moving the
                // calendar and stop fetching neighbours until the new dots arrive.
                if (currentMonth != month) {
                    currentMonth = month;
                    mIsPageChange = true;
                    viewModel.pendingItemList(localDate.getYear(),
                            localDate.getMonthOfYear(),
                            localDate.getDayOfMonth(), true, currentMonth < month, true);
                }
                Calendar instance = Calendar.getInstance();
                instance.setTime(new Date());
                // Produces, for example, "5/7" plus the weekday name, looked up by Joda's day of
                // week (1 Monday to 7 Sunday).
                viewModel.dateText.set(getTime(localDate.getYear(), localDate.getMonthOfYear(),
                        localDate.getDayOfMonth()) + "  " + ResourceUtils.getStringById(WeekEnum.getByIndex(localDate.getDayOfWeek()).stringId));
                // Month title looked up by month of year, 1 to 12.
                binding.tvMonth.setText(ResourceUtils.getStringById(MonthEnum.getByIndex(localDate.getMonthOfYear()).stringId));
            }
        });
        binding.calendar.setOnCalendarStateChangedListener(new OnCalendarStateChangedListener() {
            @Override
            public void onCalendarStateChange(CalendarState calendarState) {
                // Full month view flips the arrow to 180 and records expanded in the view model.
                // Any other state resets both.
                if (calendarState == CalendarState.MONTH) {
                    viewModel.expanded = true;
                    binding.ivArrow.setRotation(180);
                } else {
                    viewModel.expanded = false;
                    binding.ivArrow.setRotation(0);
                }
            }
        });
        // Draws dots on the dates in the list, then after 300 ms ends the page change and hands
        // control back to the calendar.
        viewModel.effectiveDatesEvent.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(@Nullable List<String> strings) {
                ((DatePainter) binding.calendar.getCalendarPainter()).setPointList(strings);
                RxHelper.timer(300, new RxHelper.TimerListener() {
                    @Override
                    public void doNext() {
                        mIsPageChange = false;
                        mIsTouchCalendar = true;
                    }
                });
            }
        });
        // Scrolls the list so the position the view model sends is at the top.
        viewModel.positionEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer position) {
                ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
            }
        });
        // True folds the calendar to week view, false opens month view.
        viewModel.expandEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isClose) {
                if (isClose) {
                    binding.calendar.toWeek();
                } else {
                    binding.calendar.toMonth();
                }
            }
        });

        binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Any touch on the list gives it control. Returning false leaves the touch to the
                // list's own handling.
                mIsTouchCalendar = false;
                return false;
            }
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // When scrolling stops, control returns to the calendar. So the edge checks below
                // run only in the dragging and settling states of a list-driven scroll.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mIsTouchCalendar = true;
                }
                if (!mIsTouchCalendar) {
                    LinearLayoutManager layout = ((LinearLayoutManager) binding.recyclerView.getLayoutManager());
                    int start = layout.findFirstVisibleItemPosition();
                    int end = layout.findLastVisibleItemPosition();

                    if (!mIsPageChange) {
                        // The first row is visible, so the previous month is requested with month
                        // minus one.
                        if (start == 0) {
                            viewModel.pendingItemList(mLocalDate.getYear(), mLocalDate.getMonthOfYear() - 1,
                                    mLocalDate.getDayOfMonth(), false, true, false);
                        }

                        // days.size() - 1 is the last row index. Reaching it requests the next
                        // month with month plus one.
                        if (end == viewModel.days.size() - 1) {
                            LogUtils.e(mLocalDate.getMonthOfYear());
                            viewModel.pendingItemList(mLocalDate.getYear(), mLocalDate.getMonthOfYear() + 1,
                                    mLocalDate.getDayOfMonth(), false, false, false);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (!mIsTouchCalendar) {
                    LinearLayoutManager layout = ((LinearLayoutManager) binding.recyclerView.getLayoutManager());
                    int start = layout.findFirstVisibleItemPosition();
                    int end = layout.findLastVisibleItemPosition();

                    if (!mIsPageChange) {
                        // Selects the day of the topmost visible row in the calendar. This fires
                        // onCalendarChange, which can switch the month and fetch.
                        binding.calendar.jumpDate(viewModel.days.get(start).day);
                    }
                }
            }
        });

        viewModel.refreshEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Reloads the month around the last known date. It is skipped until the calendar
                // has reported one.
                if (mLocalDate != null) {
                    viewModel.pendingItemList(mLocalDate.getYear(), mLocalDate.getMonthOfYear(),
                            mLocalDate.getDayOfMonth(), true, false, true);
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads the current month each time the fragment becomes visible again, once a date is
        // known.
        if (!hidden && mLocalDate != null) {
            viewModel.pendingItemList(mLocalDate.getYear(), mLocalDate.getMonthOfYear(),
                    mLocalDate.getDayOfMonth(), true, false, true);
        }
    }

    @Override
    protected void onLazyLoad() {
        // Only binds the adapter. The first fetch happens in the calendar change callback while
        // currentMonth is still 0.
        viewModel.setAdapter(binding.recyclerView);
    }

    @Override
    public RecentViewModel initViewModel() {
        return ViewModelProviders.of(this,
                RenrarenViewModelFactory.getInstance(BaseApplication.getInstance())).get(RecentViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.recent_fragment;
    }

    @Override
    public int initVariableId() {
        return 16;
    }
}
