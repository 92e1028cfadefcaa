/*
 * Lists the three message-tab click events (unread, @ mentions and urgent) with codes 1 to 3 and a
 * label each.
 */
package com.renraren.investmentmanager.enums;

/**
 * 消息tab栏点击相关
 */
public enum ClickMessageTabBehavior {

    CLICK_MESSAGE_UNREAD(1,"点击消息未读"),
    CLICK_MESSAGE_AT(2,"点击@"),
    CLICK_MESSAGE_URGENT(3,"点击加急");

    public Integer index;
    public String msg;


    ClickMessageTabBehavior(int index,String msg) {
        this.index=index;
        this.msg=msg;
    }


}
