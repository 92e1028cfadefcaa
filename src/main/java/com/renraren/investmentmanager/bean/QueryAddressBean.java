/*
 * Represents one row in a person-search list that mixes user, view and text rows. The row kind is
 * fixed by the constructor and returned by getItemType() so that a multi-type adapter can pick the
 * layout.
 */
package com.renraren.investmentmanager.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 开发目的:查询人员
 */
public class QueryAddressBean implements Serializable, MultiItemEntity {
    /**
     * These are the row kinds passed to the constructor; for example, new QueryAddressBean(TEXT)
     * reports 2.
     */
    public static final int USER = 0;
    public static final int VIEW = 1;
    public static final int TEXT = 2;

    public String contactName; //姓名
    public String phoneNum; //电话
    public String phoneNumberStatus; //状态
    public String to; //唯一标识
    public int item_type = 0;

    public QueryAddressBean(int type) {
        item_type = type;
    }


    @Override
    public int getItemType() {
        return item_type;
    }

}
