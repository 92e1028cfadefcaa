/*
 * Plain data holder: each ListBean carries one group's SchedulListBean entries.
 */
package com.renraren.investmentmanager.bean;

import java.util.List;

/**
 * Upcoming schedules, grouped by day.
 */
public class UpcomingScheduleBean {
    public List<ListBean> list;

    public static class ListBean {
        public List<SchedulListBean> schedulList;
    }
}
