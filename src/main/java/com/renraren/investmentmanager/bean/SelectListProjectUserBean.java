package com.renraren.investmentmanager.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One approval process that can be linked to a task; itemType 1 marks a chosen row, and the
 * one-argument constructor builds the header row.
 */
public class SelectListProjectUserBean implements MultiItemEntity {
    public int id;
    public String procName;
    public String highLightName;
    public boolean isSelect;
    public int itemType;

    public SelectListProjectUserBean(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
