/*
 * Pairs a sort description with a selection flag; the constructor sets both.
 */
package com.renraren.investmentmanager.bean;

public class SortBean {
    public boolean isSelect = false;
    public String sortDes;

    public SortBean(String sortDes, boolean isSelect) {
        this.isSelect = isSelect;
        this.sortDes = sortDes;
    }
}
