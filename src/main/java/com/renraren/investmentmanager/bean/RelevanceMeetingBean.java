/*
 * Represents one row of an approval's meeting-linking list, which mixes a select-all row with
 * meeting rows. The kind set by the constructor is returned by getItemType() for a multi-type
 * adapter, and each row keeps its own selection flag.
 */
package com.renraren.investmentmanager.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 开发目的:审批关联会议bean
 */
public class RelevanceMeetingBean implements MultiItemEntity, Serializable {

    //是否被选中
    public boolean isSelect = false;

    public int itemType;
    /**
     * For example, new RelevanceMeetingBean(SELECT_ALL) reports 0 and a meeting row reports 1.
     */
    public static final int SELECT_ALL = 0;
    public static final int MEETING = 1;

    public int id;
    public String name;
    public String site;
    public String startTime;
    public String endTime;

    public String createTime;
    public String updateTime;
    public String delFlag;
    public int createBy;
    public String updateBy;
    public int projectId;
    public String projectName;
    public int typeId;
    public String remindType;
    public String remindVay;
    public String projectStage;
    public String stageId;
    public String oldTypeId;
    public String content;
    public String hightLightName;

    public RelevanceMeetingBean(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
