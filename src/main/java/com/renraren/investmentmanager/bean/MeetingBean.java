/*
 * Holds one page of meeting results together with its paging state; list carries the meetings as
 * ListBean entries whose id, user and file lists are plain strings. The paging fields are only
 * stored and never derived here, so total, pages and the first and last flags keep the values they
 * were given.
 */
package com.renraren.investmentmanager.bean;

import java.util.List;

public class MeetingBean {

    /**
     * total : 10
     * pageNum : 1
     * pageSize : 10
     * size : 10
     * startRow : 1
     * endRow : 10
     * pages : 1
     * prePage : 0
     * nextPage : 0
     * isFirstPage : true
     * isLastPage : true
     * hasPreviousPage : false
     * hasNextPage : false
     * navigatePages : 8
     * navigateFirstPage : 1
     * navigateLastPage : 1
     * navigatepageNums : [1]
     */

    public int total;
    /**
     * In the sample above, total 10 with pageSize 10 gives pages 1 on pageNum 1, so isFirstPage
     * and isLastPage are both true and prePage and nextPage are 0.
     */
    public int pageNum;
    public int pageSize;
    public int size;
    public int startRow;
    public int endRow;
    public int pages;
    public int prePage;
    public int nextPage;
    public boolean isFirstPage;
    public boolean isLastPage;
    public boolean hasPreviousPage;
    public boolean hasNextPage;
    public int navigatePages;
    public int navigateFirstPage;
    public int navigateLastPage;
    public List<ListBean> list;
    /**
     * Page numbers offered for navigation; the one-page sample holds [1].
     */
    public List<Integer> navigatepageNums;

    /**
     * Unlike MeetingDescBean, the user and file lists here are strings, so they need further
     * parsing before they can be read as lists.
     */
    public static class ListBean {
        public String startTime;
        public String endTime;
        public String docIds;
        public String newDocIds;
        public String approvalId;
        public String copyerUserList;
        public String rankUserList;
        public int id;
        public int projectId;
        public String oldTypeId;
        public String taskDefKey;
        public String name;
        public String projectName;
        public String content;
        public String remindType;
        public String rankUserIds;
        public String copyerUserIds;
        public String rankName;
        public String delFlag;
        public String createTime;
        public String site;
        public String stageId;
        public String updateBy;
        public String updateTime;
        public int typeId;
        public String typeName;
        public String remindVay;
        public String usName;
        public String meetingIds;
        public String meetingUserList;
        public String userIds;
        public boolean flag;
        public int createBy;
        public String date;
        public String endTimeMin;
        public String highLightName;
        public String meetingFileList;
        public String projectDocIds;
        public String projectIds;
        public String projectNameNote;
        public String projectStage;
        public String startTimeMin;
    }
}
