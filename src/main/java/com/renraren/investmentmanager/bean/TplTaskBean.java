/*
 * Holds one task template node. It records the node's place in the hierarchy (parentId,
 * parentFlag, sonTaskTplList, childTaskList, beforeTaskId), its stage and type, and its timing. It
 * also records priority, reminder settings and tools. Start and end timing are each described by a
 * day type plus either a day count or a variable. Repetition settings, tools and child lists are
 * carried as strings.
 */
package com.renraren.investmentmanager.bean;

/**
 * 模板任务bean
 */
public class TplTaskBean {

    public int customized;//是否自定义0:否 1:是
    public int startDayType;//开始时间天数：0:无 1:指定时间 2:来自变量
    public int endDayType;//结束时间天数：0:无 1:指定时间 2:来自变量
    public String variableName;
    public int parentId;
    public String name;
    public int priority;//任务等级：0一般，1低，2中，3高
    public String priorityName;
    public int typeId;
    public int sortStageId;
    public int stageId;
    public int updateBy;
    public String updateByName;
    public String updateTime;
    public String delFlag;
    public int id;
    public String sort;
    public int projectTplId;
    public int startDayNum;
    public String startTime;
    public String endTime;
    public String notice;
    public String stageName;
    public int createBy;
    public String createTime;

    public boolean parentFlag;
    public int tplSort;
    /**
     * 变量id
     */
    public int variableId;
    /**
     * 启停状态；0不启动；1自动启动；2人为启动；
     */
    public String status;
    /**
     * 工作描述内容
     */
    public String content;
    public int endDayNum;
    /**
     * 任务重复频率json
     */
    public String jsonTaskTplRepetitionPeriod;
    public String taskTplRepetitionPeriod;

    /**
     * 大分类名：节点、事件、任务(跟随下级任务)
     */
    public String typeName;
    /**
     * 小分类名：里程碑、关键节点、阶段成果提交(跟随下级任务)
     */
    public String implementStageName;
    public String remindVay;//提醒方式：0提前，1延后
    public int remindType;//提醒类型：0、事件开始前；1、开始时刻；2、事件结束前；3、结束时刻；4、自定义时 ;POnt(需要传字符串)
    public String toolJson;//工具的json字符串
    /**
     * 编号1.1.1
     */
    public String sequenceNumber;
    /**
     * 对应实施阶段下的id名称
     */
    public String copyStageId;
    /**
     * 对应实施阶段任务类型id名称
     */
    public String copyTypeId;
    /**
     * 附属项目模板id 跨项目才有
     */
    public int needImportProjectId;
    /**
     * 该节点需要指定的实施阶段id 跨项目才有
     */
    public int needImportImplementStageId;
    /**
     * 该父任务的子任务模板
     */
    public String sonTaskTplList;
    /**
     * 该父任务的下级子任务
     */
    public String childTaskList;
    /**
     * 依赖前置任务
     */
    public int beforeTaskId;

    public String createByName;

}
