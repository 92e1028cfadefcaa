package com.renraren.investmentmanager.bean;

/**
 * Compact meeting row. oldTypeId, stageId, remindType, updateBy and delFlag are ints here, and
 * updateTime may be null, as in the sample.
 */
public class MeetingsListBean {

    /**
     * id : 25
     * projectId : 84
     * name : asdsad
     * content : dsadsa
     * typeId : 1
     * oldTypeId : 1
     * stageId : 2
     * startTime : 2020-07-09 16:29
     * endTime : 2020-07-09 20:30
     * remindType : 1
     * remindVay : 1
     * createTime : 2020-07-09 16:29
     * createBy : 1
     * updateTime : null
     * updateBy : 0
     * delFlag : 0
     * projectName : 测试项目
     * projectStage : 决策
     */

    public int id;
    public int projectId;
    public String name;
    public String content;
    public int typeId;
    public int oldTypeId;
    public int stageId;
    public String startTime;
    public String endTime;
    public int remindType;
    public String remindVay;
    public String createTime;
    public int createBy;
    public String updateTime;
    public int updateBy;
    public int delFlag;
    public String projectName;
    public String projectStage;
    /**
     * site is not in the sample above and stays null when absent.
     */
    public String site;

}
