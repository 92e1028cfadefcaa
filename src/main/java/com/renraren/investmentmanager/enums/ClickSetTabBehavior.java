/*
 * Lists the three bottom-navigation click events, coded 1 to 3: opening More, editing from it and
 * finishing the edit.
 */
package com.renraren.investmentmanager.enums;

/**
 * 底部导航点击
 */
public enum ClickSetTabBehavior {

    CLICK_BOTTOM_MORE(1,"点击底部导航-更多"),
    CLICK_BOTTOM_SET(2,"点击底部导航-更多-编辑"),
    CLICK_BOTTOM_FINISH(3,"点击底部导航-编辑导航-完成");


    public Integer index;
    public String msg;

    ClickSetTabBehavior(int index,String msg) {
        this.index=index;
        this.msg=msg;
    }

}
