/*
 * Wraps one page of project log entries together with the paging figures that came with it: page
 * numbers, row bounds, counts and navigation. Entries sit in list as ListBean records, each of
 * which can carry attached files and related users through LogFileBean and LogUserBean. All four
 * types implement Serializable, so a whole page can pass through Java serialization as long as its
 * List instances are serializable too.
 */
package com.renraren.investmentmanager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 项目日志实体类
 */
public class ProjectLogBean implements Serializable {
    /**
     * pageNum, pageSize, pages, total and the row bounds are independent fields; nothing here
     * checks that they agree or computes one from another.
     */
    public int startRow;
    public int pages;
    public int nextPage;
    public boolean isLastPage;
    public boolean isFirstPage;
    public boolean hasNextPage;
    public int pageNum;
    public List<ListBean> list;
    public int pageSize;
    public int endRow;
    public int prePage;

    public int firstPage;
    public int navigatePages;
    public int lastPage;
    public int size;
    public int total;
    public boolean hasPreviousPage;
    public int navigateFirstPage;
    public int navigateLastPage;
    /**
     * Boxed Integer entries, so unlike the int paging fields above, an element can be null.
     */
    public List<Integer> navigatepageNums;

    public static class ListBean implements Serializable {

        public int id;
        public int projectId;
        public int createBy;
        public String updateBy;
        public String createTime;
        public String updateTime;
        public String logTitle;
        public String startTime;
        public String endTime;
        public String content;
        public String contentText;
        public String highlightTitle;
        public String userImg;
        public String userIds;
        public String projectName;
        public int type;
        public String typeName;
        public String docId;
        public String docIds;
        public String newDocIds;
        public String currentImplementStageId;
        public String projectDocIds;
        public String fileName;
        public List<LogFileBean> logFileList;
        public List<LogUserBean> logUserList;
        public int copyerCount;
        public String copyerName;
        public String createName;
        public int commentCount;
        public long createTimeForTimestamp;
        public int isReadCount;
        public boolean isRead;
        public String projectNameNote;
        public String highlightName;
        public int useTemplate;

        public boolean isShowTime;

        /**
         * The only constructor takes createName and projectId; every other field keeps its default
         * until assigned, for example type 0, isRead false and logFileList null.
         */
        public ListBean(String createName,int projectId){
            this.createName = createName;
            this.projectId = projectId;
        }
    }

    /**
     * Fields are package-private with no accessors, so only code in this package can read them
     * directly.
     */
    public static class LogFileBean implements Serializable {

        String id;
        String logId;
        String docId;
        String fileName;
        String rfsId;
        String createBy;
        String delFlag;
        String createTime;
        String docType;
    }

    /**
     * Same access as LogFileBean; userId is an int while the other ids are Strings.
     */
    public static class LogUserBean implements Serializable {

        String id;
        String logId;
        int userId;
        String usName;
        String createTime;
        String createBy;
    }
}
