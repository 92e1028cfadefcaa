/*
 * Holds the full detail of one meeting: its project, type, stage, times, reminder settings,
 * approval and document ids, and three user lists plus a file list, all held as typed objects
 * rather than strings.
 */
package com.renraren.investmentmanager.bean;

import java.util.List;

public class MeetingDescBean {

    public int id;
    public int projectId;
    public String name;
    public String content;
    public int typeId;
    public String typeName;
    public String oldTypeId;
    /**
     * stageId and remindType are ints here but strings in MeetingListBean, so their values can't
     * be copied between the two beans by plain assignment.
     */
    public int stageId;
    public String startTime;
    public String endTime;
    public int remindType;
    public String remindVay;
    public String createTime;
    public int createBy;
    public String updateTime;
    public String updateBy;
    public String delFlag;
    public String projectName;
    public String approvalId;
    public String userIds;
    public String meetingIds;
    public String deptIds;
    public String projectStage;
    public String date;
    public String startTimeMin;
    public String endTimeMin;
    public String taskDefKey;
    public boolean flag;
    public String rankUserIds;
    public String copyerUserIds;
    public String rankName;
    public String newDocIds;
    public String docIds;
    public String usName;
    public String meetingStatus;
    public String projectDocIds;
    public String projectIds;
    public String site;
    /**
     * meetingUserList, copyerUserList and rankUserList share MeetingUserListBean, which links a
     * user to the meeting through meetingId and userId.
     */
    public List<MeetingUserListBean> meetingUserList;
    public List<MeetingUserListBean> copyerUserList;
    public List<MeetingUserListBean> rankUserList;
    public List<MeetingFileList>meetingFileList;

    public static class MeetingUserListBean {
        public int id;
        public int meetingId;
        public int userId;
        public String usName;
        public String createTime;
        public String userImg;

    }

    public static class MeetingFileList{

        public int id;
        public int meetingId;
        public String fileName;
        public String rfsId;
        public String docType;
        /**
         * createTime and createBy are typed Object, so they can hold a value of any type.
         */
        public Object createTime;
        public Object createBy;
        public int delFlag;
        public int docId;

    }
}
