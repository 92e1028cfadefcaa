/*
 * Maps six push-notification categories to fixed integer codes 1 to 6 with a Chinese label;
 * MessagePushType holds the same pairs under the field name code.
 */
package com.renraren.investmentmanager.enums;

public enum MESSAGE_PUSH_TYPE {

    OFFICILA(1,"官方"),
    SYSTEM(2,"系统"),
    ORG(3,"组织"),      //组织相关通知
    APPROVE(4,"审批"),  //审批消息通知
    SINGLE_CHAT(5,"个人聊天"), //个人聊天
    GROUP_CHAT(6,"群聊聊天"); // 群聊聊天

    public int index;
    public String desc;

    MESSAGE_PUSH_TYPE(int index, String desc) {
        this.index = index;
        this.desc = desc;
    }
}
