package com.renraren.investmentmanager.bean;

/**
 * One approval process that can be linked to a task; itemType 1 marks a chosen row, and the
 * one-argument constructor builds the header row.
 */
public class SelectListProjectUserBean {
    public int id;
    public String procName;
    public String highLightName;
    public boolean isSelect;
    public int itemType;

    public SelectListProjectUserBean(int itemType) {
        this.itemType = itemType;
    }
}
