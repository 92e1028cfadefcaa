/*
 * Represents one row of a project list that a BaseRecyclerViewAdapterHelper multi-type adapter can
 * render, and that can be passed on as Serializable. The top flag alone picks the row's item type,
 * so pinned and unpinned projects can map to different layouts.
 */
package com.renraren.investmentmanager.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 项目列表bean
 */
public class ProjectListBean implements MultiItemEntity, Serializable {

    /**
     * Item types returned by getItemType: 0 for pinned rows, 1 for all others.
     */
    public static final int TOP = 0;
    public static final int NO_TOP = 1;

    public int id;
    public String name;

    public String projectNameNote;


    public String highLightName;
    public String highLightNameNote;
    public int createCrmId;
    public String picNames;
    public String currentImplementStageHighLightName;


    public int currentImplementStageId;
    public String currentImplementStageName;

    public String abbreviation;
    public String description;

    public String createName;

    public int financingId;
    public String financingName;
    public int financingTopId;

    /**
     * 结束标志
     **/
    public int endFlag;
    public boolean top;

    public boolean isProjectMember;

    public String commonlyStatus;
    /**
     * 是否需要审批
     */
    public boolean projectNeedApprove;

    /**
     * Sets six fields only; top stays false, so a bean built here reports NO_TOP until top is
     * assigned.
     */
    public ProjectListBean(int id, String name, int currentImplementStageId, int financingId, int financingTopId, int endFlag) {
        this.id = id;
        this.name = name;
        this.currentImplementStageId = currentImplementStageId;
        this.financingId = financingId;
        this.financingTopId = financingTopId;
        this.endFlag = endFlag;
    }

    @Override
    public int getItemType() {
        return top ? TOP : NO_TOP;
    }
}
