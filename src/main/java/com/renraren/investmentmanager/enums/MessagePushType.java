/*
 * Maps six push-notification categories to codes 1 to 6 with a Chinese label, the same pairs
 * MESSAGE_PUSH_TYPE stores under index.
 */
package com.renraren.investmentmanager.enums;

public enum MessagePushType {
    OFFICILA(1, "官方"),
    SYSTEM(2, "系统"),
    ORG(3, "组织"),      //组织相关通知
    APPROVE(4, "审批"),  //审批消息通知
    SINGLE_CHAT(5, "个人聊天"), //个人聊天
    GROUP_CHAT(6, "群聊聊天"); // 群聊聊天

    public int code;
    public String desc;

    MessagePushType(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
