/*
 * Lists session and profile operations exchanged for syncing, each with an int type, and maps a
 * received type back to its constant through matchOpCode.
 */
package com.renraren.investmentmanager.enums;

/**
 * 用于同步的消息操作类型
 */
public enum SYNCHRONIZING_MESSAGE_TYPE {
    NULL(-1, ""),
    READ_SESSION(1, "已读消息"),
    TOP_SESSION(2, "置顶聊天"),
    SHOW_SESSION(3, "显示会话"),
    GONE_SESSION(4, "隐藏会话"),
    UPDATE_GROUP_CHAT_NAME(5, "群名称变更"),
    UPDATE_GROUP_CHAT_IMG(6, "群头像变更"),
    UPDATE_USER_PROFILE(7, "个人资料的名称或头像变更"),
    UPDATE_ORG_CHAT_SESSION_NAME(8, "组织消息会话名称变更"),
    UPDATE_APPROVAL_CHAT_SESSION_NAME(9, "审批消息会话名称变更"),
    UPDATE_DISTURB(10, "消息免打扰状态变更"),
    UPDATE_GROUP_REMARK(15, "群备注"),

    ;

    public int type;

    public String desc;


    SYNCHRONIZING_MESSAGE_TYPE(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose type matches, so 15
     * gives UPDATE_GROUP_REMARK.
     */
    public static SYNCHRONIZING_MESSAGE_TYPE matchOpCode(int type) {
        for (SYNCHRONIZING_MESSAGE_TYPE op : values()) {
            if (op.type == type) {
                return op;
            }
        }
        // Codes with no constant, such as 11 to 14, yield NULL (type -1) rather than null.
        return NULL;
    }
}
