/*
 * Chat kinds with numeric codes: 1 for one-to-one, 2 for group and 7 for forwarded messages.
 */
package com.renraren.investmentmanager.enums;

/**
 * 当前聊天的类型
 */
public enum CHAT_TYPE {
    // 一对一聊天
    C2C_CHAT(1),
    // 群聊
    GROUP_CHAT(2),
    // 转发消息
    FORWARD_CHAT(7);

    // 枚举聊天类型
    public int chatType;

    CHAT_TYPE(int chatType){
        this.chatType = chatType;
    }

}
