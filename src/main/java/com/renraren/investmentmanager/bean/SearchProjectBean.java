/*
 * Project row for multi-type lists: getItemType returns the itemType field through the adapter
 * library's MultiItemEntity interface. Only the one-argument constructor sets itemType; the other
 * two leave it 0, so rows built with them need setItemType before they match one of the types 1 to
 * 3. The class is also Serializable, so all its fields travel together.
 */
package com.renraren.investmentmanager.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A project as the pickers list it. itemType 1 is the search header, 2 a project, 3 the select-all
 * row.
 */
public class SearchProjectBean implements MultiItemEntity, Serializable {
    public int id;
    public String name;
    public String projectNameNote;
    public String highLightName;
    public String highLightNameNote;
    public int currentImplementStageId;
    public String currentImplementStageName;
    public boolean isSelect;
    private int itemType;

    public SearchProjectBean(int itemType) {
        this.itemType = itemType;
    }

    public SearchProjectBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public SearchProjectBean(int id, String name, String currentImplementStageName, int currentImplementStageId) {
        this.id = id;
        this.name = name;
        this.currentImplementStageName = currentImplementStageName;
        this.currentImplementStageId = currentImplementStageId;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
