/*
 * Serializable, flat form of a task with the same field names as TaskDescBean. Many ids and flags
 * here are Strings, and childrens, taskExecutors and taskCopyer are single Strings rather than
 * lists.
 */
package com.renraren.investmentmanager.bean;

import java.io.Serializable;

public class TaskVoBean implements Serializable {

    public String projectName;
    public String createByName;
    public int completeNum;
    public String implementStageName;
    public String startTimeStr;
    public String endTimeStr;
    public String currentImplementStageId;
    public String financingId;
    public String financingTopId;
    public int id;
    public String name;
    public String implementStageId;
    public String projectId;
    public int parentId;
    public String remindType;
    public String remindVay;
    public String startTime;
    public String endTime;
    public int priority;
    public String content;
    public String completeTime;
    /**
     * overdue and priority are ints here but Strings in TaskDescBean, so moving values between the
     * two classes needs conversion.
     */
    public int overdue;
    public int status;
    public String notice;
    public String isFromTpl;
    public String assigner;
    public String assignTime;
    public String createTime;
    public String createBy;
    public String updateBy;
    public String updateTime;
    public String delFlag;
    public String startTimeMin;
    public String endTimeMin;
    public String childrens;
    public String taskExecutors;
    public String taskCopyer;
    public int closeFlag;
}
