/*
 * Builds a paged meeting search whose DataBean carries a name, lists of project, user and
 * department ids, a type id, a start and end time as strings, and a status. The full constructor
 * forwards all eight filters unchanged, and the short one sets only the name.
 */
package com.renraren.investmentmanager.params;

import java.util.List;

public class GlobalSearchMeetingParams extends BaseParams<GlobalSearchMeetingParams.DataBean> {
    public int pageNo;
    public int pageSize = 20;

    public GlobalSearchMeetingParams(int pageNo, String name, List<String> projectIds, String oldTypeId, String startTime,
                                     String endTime, List<String> userIds, List<String> deptIds, Integer meetingStatus) {
        this.pageNo = pageNo;
        this.data = new DataBean( name,  projectIds,  oldTypeId,  startTime,  endTime,  userIds,
                deptIds,  meetingStatus);
    }

    /**
     * The docName argument is stored as DataBean.name, and the lists, times and meetingStatus stay
     * null.
     */
    public GlobalSearchMeetingParams(int pageNo, String docName) {
        this.pageNo = pageNo;
        this.data = new DataBean( docName);
    }

    public class DataBean {
        /**
         * name : 会议名称
         * projectIds : 会议所属的项目id集合
         * oldTypeId : 会议类型
         * startTime : 起始时间
         * endTime : 截止时间
         * userIds : 参与人
         * deptIds : 参与部门
         * meetingStatus : 会议状态
         */


        public DataBean( String name, List<String> projectIds, String oldTypeId, String startTime,
                         String endTime, List<String> userIds, List<String> deptIds, Integer meetingStatus) {
            this.name = name;
            this.projectIds = projectIds;
            this.oldTypeId = oldTypeId;
            this.startTime = startTime;
            this.endTime = endTime;
            this.userIds = userIds;
            this.deptIds = deptIds;
            this.meetingStatus = meetingStatus;

        }

        public DataBean( String name) {
            this.name = name;
        }


        public String name;
        public List<String> projectIds;
        public String oldTypeId;
        /**
         * startTime and endTime are passed through as strings with no parsing or ordering check.
         */
        public String startTime;
        public String endTime;
        public List<String> userIds;
        public List<String> deptIds;
        /**
         * A boxed Integer lets the status stay null when none is chosen, where an int field would
         * default to 0.
         */
        public Integer meetingStatus;
    }

}
