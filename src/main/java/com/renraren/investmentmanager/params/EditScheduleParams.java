/*
 * Carries fourteen values in a static DataBean set as the inherited data field: ids, names, dates,
 * reminder, send and repeat settings, content, a change flag and a user list. Page number and page
 * size fields sit on the outer object. The constructor passes all fourteen arguments to the
 * DataBean constructor in the same order, and DataBean copies them into same-named fields.
 */
package com.renraren.investmentmanager.params;

import java.util.List;

public class EditScheduleParams extends BaseParams<EditScheduleParams.DataBean> {
    /**
     * The constructor never sets these, so they keep 0 and 20.
     */
    public int pageNo = 0;
    public int pageSize = 20;

    public EditScheduleParams(int id, String name, int projectId, String projectName,
                              String personnel, String startDate, String endDate,
                              int isDay, String remindType, String sendType,
                              String repeatType, String content, int isChange,List<AddScheduleParams.CopyUser> scheduleUserlist) {
        super();
        data = new DataBean(id, name, projectId, projectName, personnel, startDate, endDate, isDay, remindType, sendType, repeatType, content, isChange,scheduleUserlist);
    }

    public static class DataBean {

        /**
         * id : 2
         * name : string
         * projectId : 0
         * projectName : string
         * personnel : 1
         * startDate : 2018-07-10 03:16:30
         * endDate : 2018-07-10 03:16:30
         * isDay : 0
         * remindType : string
         * sendType : string
         * repeatType : 半小时
         * content : string
         * isChange : 1
         */

        public int id;
        public String name;
        public int projectId;
        public String projectName;
        /**
         * Stored as a String, while id, projectId, isDay and isChange are ints; no conversion
         * happens here.
         */
        public String personnel;
        /**
         * The dates are plain strings; nothing here checks their format or that startDate comes
         * before endDate.
         */
        public String startDate;
        public String endDate;
        public int isDay;
        public String remindType;
        public String sendType;
        public String repeatType;
        public String content;
        public int isChange;
        /**
         * Reuses the CopyUser type nested in AddScheduleParams and keeps the caller's list
         * reference as is.
         */
        public List<AddScheduleParams.CopyUser> scheduleUserlist;

        public DataBean(int id, String name, int projectId, String projectName, String personnel, String startDate,
                        String endDate, int isDay, String remindType, String sendType, String repeatType, String content,
                        int isChange, List<AddScheduleParams.CopyUser> scheduleUserlist) {
            this.id = id;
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
            this.isChange = isChange;
            this.scheduleUserlist = scheduleUserlist;
        }
    }

}
