package com.renraren.investmentmanager.enums;

/**
 * 未读消息类别
 * UnreadMsgType
 * 1 at 我的消息
 * 2 at 所有人
 * 3 普通消息
 * 4 加急消息
 */
public enum UnreadMsgType {
    UNREAD_MSG_ONESELF(1, "@自己的"),
    UNREAD_MSG_ALL(2, "@所有人"),
    UNREAD_MSG(3, "普通消息"),
    QUICK_MSG(4, "加急消息"),
    ;

    /**
     * index is a boxed Integer filled from the int code argument, 1 to 4.
     */
    public Integer index;

    public String desc;

    UnreadMsgType(int code, String desc) {
        this.index = code;
        this.desc = desc;
    }
}
