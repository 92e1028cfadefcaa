/*
 * Holds one meeting as a list entry; it shares many fields with MeetingDescBean, but stageId,
 * remindType and createBy are strings and meetingFileList is a plain string.
 */
package com.renraren.investmentmanager.bean;

import java.util.List;

public class MeetingListBean {

    public int id;
    public int projectId;
    public String name;
    public String content;
    public int typeId;
    public String typeName;
    public String oldTypeId;
    public String stageId;
    public String startTime;
    public String endTime;
    public String remindType;
    public String remindVay;
    public String createTime;
    public String createBy;
    public String updateTime;
    public String updateBy;
    public String delFlag;
    public String projectName;
    public String approvalId;
    public String userIds;
    public String meetingIds;
    public String projectStage;
    public String date;
    public String startTimeMin;
    public String endTimeMin;
    public String taskDefKey;
    public boolean flag;
    public String usName;
    public String rankUserIds;
    public String copyerUserIds;
    public String rankName;
    public List<CopyerUserList> copyerUserList;
    public List<RankUserList> rankUserList;
    public String newDocIds;
    public String docIds;
    public String meetingStatus;
    public String meetingFileList;
    public String projectDocIds;
    public String projectIds;
    public String site;
    public List<MeetingUser> meetingUserList;

    /**
     * CopyerUserList and RankUserList have no fields, so their list entries keep no data; like
     * MeetingUser, they are inner rather than static classes, so creating one from Java code needs
     * an enclosing MeetingListBean.
     */
    public class CopyerUserList {
    }

    public class RankUserList {
    }

    /**
     * Same per-user fields as MeetingDescBean.MeetingUserListBean.
     */
    public class MeetingUser{
        public int id;
        public int meetingId;
        public int userId;
        public String usName;
        public String createTime;
        public String userImg;
    }

}
