package com.renraren.investmentmanager.bean;

import java.util.List;

/**
 * A schedule's details. scheduuserList holds the participants, scheduleUserlist the people copied.
 */
public class ScheduleDescBean {
    public int id;
    public String name;
    public int projectId;
    public String projectName;
    public String content;
    public String startDate;
    public String endDate;
    public String startDateStr;
    public String endDateStr;
    /**
     * 1 for an all-day schedule.
     */
    public int isDay;
    public String remindType;
    public String repeatType;
    public String sendType;
    public int userId;
    public List<ScheduleUserBean> scheduuserList;
    public List<ScheduleUserBean> scheduleUserlist;

    public static class ScheduleUserBean {
        public long userId;
        public String name;
        public String userImg;
        /**
         * 0 when the person can be taken off the list.
         */
        public int defaultUser;
    }
}
