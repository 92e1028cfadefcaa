/*
 * Holds a vote summary that can be Java-serialized, plus isSelect, which starts false, and
 * highLightName.
 */
package com.renraren.investmentmanager.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape; adding
 * or removing a field changes it.
 */
public class VotesListBean implements Serializable {

    public int id;
    public int projId;
    public String name;
    public int typeId;
    public int oldTypeId;
    public String startTime;
    public String endTime;
    public int remindType;
    public String remindWay;
    public String createTime;
    public int createBy;
    public String updateTime;
    public int updateBy;
    public int voteResult;
    public int voteStatus;
    public int delFlag;

    public boolean isSelect = false;
    public String highLightName;
}
