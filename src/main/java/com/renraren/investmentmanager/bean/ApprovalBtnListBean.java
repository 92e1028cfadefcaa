package com.renraren.investmentmanager.bean;

/**
 * One answer button of an approval or a vote: the label shown, the value sent, and whether it is
 * the chosen one.
 */
public class ApprovalBtnListBean {
    public String name;
    public String value;
    public boolean isSelect;

    public ApprovalBtnListBean(String name, String value, boolean isSelect) {
        this.name = name;
        this.value = value;
        this.isSelect = isSelect;
    }
}
