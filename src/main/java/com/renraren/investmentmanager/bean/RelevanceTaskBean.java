/*
 * Groups tasks under one implementation stage: the outer bean holds the stage id, name, task
 * count, underway flag and the task list. Each DataBean carries one task's project, dates, people,
 * priority, status and flags, and both levels are Serializable, so a stage can be handed on with
 * its tasks.
 */
package com.renraren.investmentmanager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 开发目的:关联任务实体类
 */

public class RelevanceTaskBean implements Serializable {

    public int implementStageId;
    public String stageName;
    /**
     * taskCount is stored, not derived from data, so it can differ from data.size().
     */
    public int taskCount;
    public List<DataBean> data;
    public boolean underway;

    public static class DataBean implements Serializable {

        /**
         * Selection state lives on each task and starts false.
         */
        public boolean isSelect = false;
        public int id;
        public String name;
        public int implementStageId;
        public String implementStageName;
        public int projectId;
        public String projectName;
        public String startTime;
        public String endTime;
        public String completeTime; //完成日期
        public int completeNum;
        public String content; //任务描述信息
        public String assigner;
        public int createBy; //创建人id
        public String createByName;//创建人
        public String updateBy; //修改人id
        public String updateTime;
        public String createTime; //创建日期
        public int delFlag;
        public String assignTime;//任务分配时间
        public String notice;
        public String remindType;//提醒类型 min sec day等  非正式代办穿false 正式代办 穿true
        public String remindVay; //拼接的语言显示
        public String childrens;
        public int parentId;
        public int closeFlag;

        public int priority;
        public String taskExecutors; //执行人
        public String taskCopyer; //抄送人

        /**
         * The Str fields are separate strings and do not follow changes to startTime or endTime.
         */
        public String startTimeStr;
        public String endTimeStr;
        public int overdue;
        public String financingTopId;

        public String financingId;
        public String currentImplementStageId;
        public String startTimeMin;
        public String endTimeMin;//截止时间 -5分钟
        public int status;  // 10 准备 20进行中 30 办结

        public String isFromTpl;  //是否来自模版 1 是

        public String highLightName;

    }

}
