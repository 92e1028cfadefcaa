/*
 * Holds one page of approval records in list, together with the same paging counters and
 * navigation flags as TemplateListBean. ListBean is a non-static inner class, so each record needs
 * an enclosing UpcomingLotusBean. Both classes are Serializable. Most record fields are Strings,
 * including ids such as taskId and userId and flags such as extCopy.
 */
package com.renraren.investmentmanager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @Description ：荷花问案出具路线图
 */
public class UpcomingLotusBean implements Serializable {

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
    public List<String> navigatepageNums;

    public List<ListBean> list;

    public class ListBean implements Serializable {

        // 审批类型, 1项目立项; 2里程碑立项; 3重点关注事项; 4重点解决事项; 5分红测算调增;6特殊跟踪, 7提前投资(拨款), 8投后管理, 9一事一议,10关注事项,11.引荐投资人
        public int approvalType;
        public int id;
        public int projectId;
        public String projectName;
        public int relevancyApprovalId;
        public int status;
        public String stageIds;
        public String categoryName;//审批名称
        public int categoryId;
        public int versionId;
        public String createDate;
        public String username;
        public String userIds;
        public String highLightProjectName;
        public String highLightUsername;
        public String highLightCategoryName;
        public String files;
        public String localFile;
        public String remarks;
        public String deploymentId;
        public String processInstanceId;
        public String taskId;
        public String urgeDate;
        public String urgeText;
        /**
         * This String total hides the outer int total inside ListBean, so code in ListBean reaches
         * the outer value as UpcomingLotusBean.this.total.
         */
        public String total;
        public String userId;
        public String records;
        public String cancel;
        public String code;
        public String queryState;
        /**
         * remind_way and remindWay are two distinct fields, and a value held in one is not
         * reflected in the other.
         */
        public String remind_way;
        public String remindWay;
        public String taskDefKey;
        public String reason;
        public boolean relatedMeeting;
        public boolean relatedApprove;
        public boolean relatedVote;

        public String description; //描述
        public String financingTypeId; //融资类型ID（0本次，1一次，2二次，3三次）

        /**
         * docPaperBorrowing and extCopy hold their 0 or 1 flags as Strings, so checks compare
         * against "0" and "1" rather than ints.
         */
        public String docPaperBorrowing; //已上传纸质借款审批单  0 否 1是
        public String extCopy; //已准备拓展资料  0 否 1是
        public String procName;
        public int isCancel; //是否作废
        public String approvalStatus;
        public String modelId;
        public String finish;
        public String outcome; //审批通过
        public String checking;
        public boolean relateFlag;
        public String annex; //附件
        public String attach; //附件

        public String formData; //数据详情
    }
}
