package com.renraren.investmentmanager.bean;

import java.io.Serializable;

/**
 * sort gives the stage order. completeFlag uses 1 for yes, while sealFlag uses 1 for sealed.
 */
public class ImplementStageBean implements Serializable {
    public int completeFlag; // 1是 0否
    public int copySourceStageId;
    public String endTime; // 结束时间
    public int financingId; // id
    public int id;
    public String name; // 阶段名称
    public int projectId; // 所属项目id
    public int sealFlag; // 0未封存 1封存
    public int sort; // 顺序
    public String startTime; // 开始时间
}
