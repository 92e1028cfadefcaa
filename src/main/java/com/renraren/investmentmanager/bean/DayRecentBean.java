/*
 * Groups RecentBean items under one day string and a week number; the list starts empty and
 * callers fill it.
 */
package com.renraren.investmentmanager.bean;

import java.util.ArrayList;
import java.util.List;

public class DayRecentBean {
    public String day;
    public int week;
    public List<RecentBean> mRecentBeans;

    public DayRecentBean(String day, int week) {
        mRecentBeans = new ArrayList<>();
        this.day = day;
        this.week = week;
    }

    @Override
    public String toString() {
        return "day=" + day;
    }
}
