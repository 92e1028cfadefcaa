/*
 * Request body for creating a schedule. It carries its paging fields beside the inherited data
 * field, and a list of CopyUser entries inside the DataBean.
 */
package com.renraren.investmentmanager.params;

import java.util.List;

public class AddScheduleParams extends BaseParams<AddScheduleParams.DataBean> {
    /**
     * pageNo and pageSize live on the outer object, not inside data. They start at 1 and 20, and
     * no constructor changes them.
     */
    public int pageNo = 1;
    public int pageSize = 20;

    /**
     * Twelve arguments are forwarded by position. Eleven are Strings, so their order must match
     * the DataBean constructor exactly.
     */
    public AddScheduleParams(String name, String projectId, String projectName, String personnel, String startDate,
                             String endDate, String isDay, String remindType, String sendType, String repeatType,
                             String content, List<AddScheduleParams.CopyUser> scheduleUserlist) {
        data = new AddScheduleParams.DataBean(name, projectId, projectName, personnel, startDate, endDate, isDay, remindType
                , sendType, repeatType, content, scheduleUserlist);
    }

    public static class DataBean {
        public String name;
        public String projectId;
        public String projectName;
        public String personnel;
        public String startDate;
        public String endDate;
        public String isDay;
        public String remindType;
        public String sendType;
        public String repeatType;
        public String content;
        /**
         * Stored as the caller's list object, not a copy; it may be null or empty.
         */
        public List<CopyUser> scheduleUserlist;

        public DataBean(String name, String projectId, String projectName, String personnel,
                        String startDate, String endDate, String isDay, String remindType,
                        String sendType, String repeatType, String content, List<CopyUser> scheduleUserlist) {
            this.name = name;
            this.projectId = projectId;
            this.projectName = projectName;
            this.personnel = personnel;
            this.startDate = startDate;
            this.endDate = endDate;
            this.isDay = isDay;
            this.remindType = remindType;
            this.sendType = sendType;
            this.repeatType = repeatType;
            this.content = content;
            this.scheduleUserlist = scheduleUserlist;
        }
    }

    /**
     * One schedule participant. It pairs a long user id with an int defaultUser marker, and both
     * are always present as numbers.
     */
    public static class CopyUser {
        public long userId;
        public int defaultUser;

        public CopyUser(long userId, int defaultUser) {
            this.userId = userId;
            this.defaultUser = defaultUser;
        }
    }
}
