package com.renraren.investmentmanager.bean;

import java.util.List;

/**
 * Upcoming meetings, grouped by day.
 */
public class UpcommingMeetingBean {
    public List<ListBean> list;

    public static class ListBean {
        public List<MeetingListBean> voteList;
    }
}
