/*
 * Holds one approval record returned by an id lookup: process and task ids, status values, form
 * data, attachments, related-item flags and highlighted display names, all as public mutable
 * fields. It is Serializable, so an instance can be handed on whole.
 */
package com.renraren.investmentmanager.bean;

import java.io.Serializable;

/**
 * 开发目的:根据id查询审批bean
 */
public class QueryApprovalByIdBean implements Serializable {

    public int id;
    public int versionId;
    public int status;
    /**
     * userId is a String here while projectId and id are ints, so compare ids only after
     * converting them.
     */
    public String userId;
    public String createDate;
    public String procName;
    public String processInstanceId;
    public String approvalStatus;
    public String code;
    public String username;
    public int projectId;
    public String formData;
    public String outcome;
    public String files;
    public String localFile;
    public String description;
    public String urgeText;
    public String urgeDate;
    public String modelId;
    public String deploymentId;
    public String taskDefKey;
    public String taskId;

    //relevancy data
    public boolean relateFlag;
    public String stageIds;
    public String userIds;
    public String remindWay;
    /**
     * remindWay and remind_way are two unlinked fields, so setting one leaves the other unchanged.
     */
    public String remind_way;


    public String projectName;
    public String categoryName;
    public String records;
    public boolean relatedMeeting;
    public boolean relatedVote;
    public boolean relatedApprove;
    public int isCancel;
    public String cancel;
    public String finish;
    public String total;

    public int approvalType;
    public int relevancyApprovalId;

    //表单相关信息
    public String extCopy;
    public String financingTypeId;
    public String docPaperBorrowing;
    //附件相关信息
    public String annex; //附件 FileBean
    public String attach; //文件
    //表单详情信息
    public String queryState;
    public String reason; //原因
    public int categoryId;
    public String remarks; //备注

    public String checking;
    /**
     * The highLight fields are separate copies of the project, user and category names; setting
     * projectName does not update highLightProjectName.
     */
    public String highLightProjectName;
    public String highLightUsername;

    public String highLightCategoryName;
}
