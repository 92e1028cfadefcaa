/*
 * A financing type record shown in a multi-type list. itemType selects a FINANCING_TYPE row or a
 * SEARCH_TYPE row, and isSelect keeps the row's selection state. setFinancePath may shorten the
 * path it is given before storing it, and returns this so calls can be chained.
 */
package com.renraren.investmentmanager.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renraren.investmentmanager.utils.StringCutUtils;

import java.io.Serializable;

public class FinancingTypeBean implements Serializable, MultiItemEntity {

    public int id;
    public int financeTopId;
    public String name;
    public String code;
    public int parentId;
    public int desceNum;
    public boolean enabled;
    public int isStart;
    public String explan;
    public int delFlag;
    public int createBy;
    public String createTime;
    public int updateBy;
    public String updateTime;
    public String financePath;

    public boolean isSelect = false;
    public final static int FINANCING_TYPE = 0;
    public final static int SEARCH_TYPE = 1;

    /**
     * The three-argument constructor does not set itemType, so it keeps this default of
     * FINANCING_TYPE.
     */
    public int itemType = FINANCING_TYPE;

    @Override
    public int getItemType() {
        return itemType;
    }

    public FinancingTypeBean(int itemType) {
        this.itemType = itemType;
    }

    public FinancingTypeBean setFinancePath(String financePath) {
        // When StringCutUtils returns a positive index for '/' with argument 2, the path is
        // replaced by the cut taken at that index. A zero or negative index leaves the path
        // unchanged.
        int charIndex = StringCutUtils.cutStringByChar(financePath, '/', 2);
        if (charIndex > 0) {
            financePath = StringCutUtils.cutStringByIndex(financePath, charIndex, false);
        }
        // A null or empty result falls back to name, so if name is still unset the stored path
        // becomes null.
        if (financePath == null || financePath.isEmpty()) {
            this.financePath = name;
        }else{
            this.financePath = financePath;
        }
        return this;
    }

    public FinancingTypeBean(int id, String name, int financeTopId) {
        this.id = id;
        this.name = name;
        this.financeTopId = financeTopId;
    }
}
