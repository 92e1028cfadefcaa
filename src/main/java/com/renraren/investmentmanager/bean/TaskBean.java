/*
 * Holds one task: its ids, flags, dates, texts and executor list, plus two local booleans and a
 * nested count object. Every date and time is a string, so sorting or comparing them needs parsing
 * or a fixed text format.
 */
package com.renraren.investmentmanager.bean;

import java.util.List;

/**
 * status, overdue, closeFlag, delFlag and priority are bare ints with no named codes here, so
 * their meaning must match the data source. isClaime and isLocate start at false, the same as
 * Java's default. updateBy is a String while createBy is an int.
 */
public class TaskBean {
    /**
     * 业务主键
     */
    public int id;
    /**
     * 状态
     */
    public int status;
    /**
     * 处理高亮
     */
    public String highLightName;
    /**
     * 是否逾期
     */
    public int overdue;
    /**
     * 父主键
     */
    public int parentId;
    /**
     * 关闭标识
     */
    public int closeFlag;
    /**
     * 优先级
     */
    public int priority;
    /**
     * 任务名称
     */
    public String name;
    /**
     * 加急终止
     */
    public String remindVay;
    /**
     * 业务内容
     */
    public String content;
    /**
     * 所属项目名称
     */
    public String projectName;
    /**
     * 删除标识
     */
    public int delFlag;
    /**
     * 提醒方式
     */
    public String remindType;
    /**
     * 实施阶段主键ID
     */
    public int implementStageId;
    /**
     * 结束日期
     */
    public String endTime;
    /**
     * 结束日期
     */
    public String endTimeMin;
    /**
     * 所属项目主键
     */
    public int projectId;
    /**
     * 创建时间
     */
    public String createTime;
    /**
     * 创建人ID
     */
    public int createBy;
    /**
     * 创建人姓名
     */
    public String createByName;
    /**
     * 该任务完成人数
     */
    public int completeNum;
    /**
     * 备注内容
     */
    public String notice;
    /**
     * 开始时间
     */
    public String startTime;

    /**
     * 开始时间
     */
    public String startTimeMin;
    /**
     * 修改时间
     */
    public String updateTime;
    /**
     * 修改人ID
     */
    public String updateBy;
    /**
     * 前台项目备注
     */
    public String projectNameNote;
    /**
     * 主键标识：用于查询任务参与人
     */
    public String queryIdentification;
    /**
     * 任务执行人员DataBean集合
     */
    public List<TaskExecutorsBean> taskExecutors;
    /**
     * 是否已认领 状态
     */
    public boolean isClaime = false;
    /**
     * 是否已定位 状态
     */
    public boolean isLocate = false;
    /**
     * 任务信息数量
     */
    public TaskStateBean taskStateBean;

    /**
     * Holds one row per executor. isComplete is an int rather than a boolean and completeTime is a
     * string, so completion is read as a numeric code.
     */
    public static class TaskExecutorsBean {
        /**
         * 姓名
         */
        public String name;
        /**
         * 创建时间
         */
        public String createTime;
        /**
         * id
         */
        public int id;
        /**
         * 用户编码
         */
        public int userId;
        /**
         * 任务id
         */
        public int taskId;
        /**
         * 该任务是否完成
         */
        public int isComplete;
        /**
         * 完成时间
         */
        public String completeTime;

    }
}
