/*
 * Holds one page of vote records: the int and boolean fields carry paging state, list holds the
 * rows, and navigatepageNums holds a list of Integer values. ListBean shares many field names with
 * VoteDescBean, but types project, projectMeetingList, voteActtachList and voteCarbonList as plain
 * String, so only their text form is kept. None of these classes implements Parcelable or
 * Serializable.
 */
package com.renraren.investmentmanager.bean;

import java.util.List;

public class VoteListBean {

    public int total;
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
    public int firstPage;
    public int lastPage;
    /**
     * Nothing here derives the paging fields from this list. size and the list length agree only
     * if whoever fills the bean sets them to match.
     */
    public List<ListBean> list;
    public List<Integer> navigatepageNums;

    public static class ListBean {

        public String voteIds;
        public String approvalId;
        public String taskDefKey;
        public String localAttach;
        public String projectRelev;
        public String voteUser;
        public String userIds;
        public String isUpdate;
        public String flag;
        public String carbonUser;
        public String projName;
        public String typeName;
        public String projectMeetingList;
        public int id;
        public int projId;
        public String name;
        public int typeId;
        public int oldTypeId;
        public String startTime;
        public String endTime;
        public int remindType;
        public String remindWay;
        public String createTime;
        public int createBy;
        public String updateTime;
        public int updateBy;
        public int voteResult;
        public int voteStatus;
        public int delFlag;
        public String voteActtachList;
        public String voteCarbonList;
        /**
         * The only typed list in ListBean. Its elements use the nested VoteUserListBean, a
         * separate class from VoteDescBean.VoteUserListBean that lacks userImg and voteTimeMin.
         */
        public List<VoteUserListBean> voteUserList;
        public String highLightName;
        public String startTimeMin;
        public String endTimeMin;
        public String project;
        public String userId;
        public String voteResultResult;
        public String voteStatusName;
        public String voteTimeExport;

        /**
         * Has only the implicit no-argument constructor, unlike VoteDescBean.VoteUserListBean.
         */
        public static class VoteUserListBean {

            public int delFlag;
            public int id;
            public int result;
            public String suggestion;
            public int userId;
            public String userName;
            public int voteId;
            public String voteTime;
            public String name;
        }
    }
}
