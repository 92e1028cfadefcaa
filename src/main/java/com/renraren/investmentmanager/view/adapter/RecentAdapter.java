/*
 * Renders one day of an agenda: day-of-month and weekday labels colored by where the day falls
 * against today, plus a nested RecentDayAdapter list of that day's entries sorted by start time. A
 * day with no entries gets one placeholder entry so it still shows a row. Tapping an entry opens
 * the detail screen for its type, or the add-schedule screen with the day prefilled. Each screen
 * is launched from the current foreground activity.
 */
package com.renraren.investmentmanager.view.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.DayRecentBean;
import com.renraren.investmentmanager.bean.RecentBean;
import com.renraren.investmentmanager.enums.WeekAbbrEnum;
import com.renraren.investmentmanager.utils.CallbackUtils;
import com.renraren.investmentmanager.utils.DateUtils;
import com.renraren.investmentmanager.view.activitys.meeting.MettingDescActivity;
import com.renraren.investmentmanager.view.activitys.schedule.AddScheduleActivity;
import com.renraren.investmentmanager.view.activitys.schedule.ScheduleDescActivity;
import com.renraren.investmentmanager.view.activitys.task.TaskDescActivity;
import com.renraren.investmentmanager.view.activitys.vote.VoteDescActivity;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;

public class RecentAdapter extends BaseQuickAdapter<DayRecentBean, BaseViewHolder> {

    public RecentAdapter(int layoutResId, @Nullable List<DayRecentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DayRecentBean item) {
        // item.day is expected as "yyyy-MM-dd"; the third dash-separated part is the day of month,
        // so a value ending "-07" shows "07".
        String  dayStr = item.day.split("-")[2];
        helper.setText(R.id.tv_day,dayStr);
        // Today is found by formatting the current date in the same pattern and comparing strings.
        // Today gets the theme color; otherwise grey is used when DateUtils.compare2Time returns
        // true, and dark text when it returns false.
        if(TextUtils.equals(item.day,new SimpleDateFormat("yyyy-MM-dd").format(new Date()))) {
            helper.setTextColor(R.id.tv_day,mContext.getResources().getColor(R.color.theme_color));
            helper.setTextColor(R.id.tv_week,mContext.getResources().getColor(R.color.theme_color));
        } else if(DateUtils.compare2Time(item.day,new SimpleDateFormat("yyyy-MM-dd").format(new Date()))) {
            helper.setTextColor(R.id.tv_day,Color.parseColor("#9b9b9b"));
            helper.setTextColor(R.id.tv_week,Color.parseColor("#9b9b9b"));
        } else {
            helper.setTextColor(R.id.tv_day,Color.parseColor("#333333"));
            helper.setTextColor(R.id.tv_week,Color.parseColor("#333333"));
        }
        helper.setText(R.id.tv_week, WeekAbbrEnum.getByIndex(item.week).stringId);

        // The empty RecentBean is added to the day's own list, so it stays in the data.
        // RecentDayAdapter shows it as the prompt row because its item name is empty.
        if(item.mRecentBeans.isEmpty()) {
            item.mRecentBeans.add(new RecentBean());
        }
        RecyclerView rv_day_list = helper.getView(R.id.rv_day_list);
        // Sorting runs on every bind and compares startDateStr strings lexically, which follows
        // time order only while all strings share one fixed-width format.
        Collections.sort(item.mRecentBeans, new Comparator<RecentBean>() {
            @Override
            public int compare(RecentBean o1, RecentBean o2) {
                return o1.startDateStr.compareTo(o2.startDateStr);
            }
        });
        rv_day_list.setFocusableInTouchMode(false);
        // A new inner adapter is built on each bind over the same list object, with the list's
        // current size so rows can tell which one is last.
        BaseQuickAdapter<RecentBean, BaseViewHolder> adapter = new RecentDayAdapter(R.layout.item_day_recent,item.mRecentBeans,item.mRecentBeans.size());
        rv_day_list.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes item.mRecentBeans, the sorted list the inner adapter shows,
                // so it matches the tapped row.
                RecentBean recentBean = item.mRecentBeans.get(position);
                Intent intent = null;
                // A null type marks the placeholder added above. It, like any unlisted type name,
                // opens AddScheduleActivity with the day as start date. Each known type opens its
                // detail activity with the entry id under its own extra key.
                if(recentBean.itemTypeName == null) {
                    intent = new Intent(mContext, AddScheduleActivity.class);
                    intent.putExtra("schedule_start_data", item.day);
                } else {
                    switch (recentBean.itemTypeName) {
                        case "日程":
                            intent = new Intent(mContext, ScheduleDescActivity.class);
                            intent.putExtra("schedule_id", recentBean.id);
                            break;
                        case "投票":
                            intent = new Intent(mContext, VoteDescActivity.class);
                            intent.putExtra("vote_id", recentBean.id);
                            break;
                        case "会议":
                            intent = new Intent(mContext, MettingDescActivity.class);
                            intent.putExtra("meeting_id", recentBean.id);
                            break;
                        case "任务":
                            intent = new Intent(mContext, TaskDescActivity.class);
                            intent.putExtra("task_id", recentBean.id);
                            break;
                        default:
                            intent = new Intent(mContext, AddScheduleActivity.class);
                            intent.putExtra("schedule_start_data", item.day);
                    }
                }
                // The intent is copied to a final local because the lambda can only capture
                // effectively final variables, and intent is reassigned above.
                final Intent finalIntent = intent;
                CallbackUtils.invoke(AppManager.getAppManager().currentActivity(), activity -> activity.startActivity(finalIntent));
            }
        });

    }

}
