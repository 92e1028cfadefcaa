/*
 * Launch page event types; only the ad click, index 1, is defined.
 */
package com.renraren.investmentmanager.enums;

/**
 * 描述: 启动页事件类型
 */
public enum LAUNCH_PAGE {
    AD_CLICK(1, "启动页广告点击"),
    ;
    public Integer index;
    public String msg;

    LAUNCH_PAGE(int index, String msg) {
        this.index = index;
        this.msg = msg;
    }
}
