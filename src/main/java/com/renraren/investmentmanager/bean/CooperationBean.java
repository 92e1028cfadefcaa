/*
 * One page of project records from a paged query: paging counters and flags, a list of ListBean
 * rows and the page numbers shown in navigation. Only ListBean is Serializable, so rows can be
 * serialized without their page.
 */
package com.renraren.investmentmanager.bean;

import java.io.Serializable;
import java.util.List;

public class CooperationBean {

    /**
     * total : 6
     * pageNum : 1
     * pageSize : 6
     * size : 6
     * startRow : 1
     * endRow : 6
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
     * In the sample, one page of 6 rows gives pageNum 1, startRow 1, endRow 6 and pages 1, with
     * prePage and nextPage 0 because no other page exists.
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
    public List<Integer> navigatepageNums;

    /**
     * No serialVersionUID is declared, so the computed id changes whenever fields change. endFlag
     * and completeFlag are int flags, and the stage ids come with their names beside them.
     */
    public static class ListBean implements Serializable {
        /**
         * endFlag : 1  立项申请"是否可编辑
         * completeFlag :1  "是否可审批"
         */

        public String abbreviation;
        public String code;
        public int createBy;
        public String createTime;
        public String updateTime;
        public String customName;
        public String customType;
        public int delFlag;
        public String description;
        public String endTime;
        public int financingId;
        public String name;
        public int principal;
        public String principalName;
        public String startTime;
        public int updateBy;
        public String useTplId;
        public String tplType;
        public String userIdName;
        public String financingName;
        public int id;
        public String approveStatus;

        public int endFlag;
        public int completeFlag;
        public String highLightName; //投资项目高亮
        public int financingTopId;
        public int deptId;
        public String deptName;
        public String createByname; //主题 创建人
        public String linkProjectId;
        public int startStageId;
        public String startStageName;
        public int currentImplementStageId;
        public int currentStageId;
        public String currentImplementStageName;
        public int endStageId;
        public String endStageName;
        /**
         * An int here, while other beans in this package keep crmId as a String.
         */
        public int crmId;
        public int needApprove;
    }
}
