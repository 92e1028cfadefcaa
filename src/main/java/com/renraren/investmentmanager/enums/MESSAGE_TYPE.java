/*
 * Decodes the integer type carried by incoming messages into named kinds, from organisation and
 * approval notices to multi-client sync signals in the 6001 to 6007 range. matchOpCode scans
 * values() for the first constant whose messageType equals the argument and falls back to NULL, so
 * callers always get a constant and never null.
 */
package com.renraren.investmentmanager.enums;

public enum MESSAGE_TYPE {
    // -1服务器异常
    NULL(-1,"系统异常"),
    // 1组织里面的消息
    PROJECT_MSG(1,"组织消息"),
    // 3 审批消息 type = 3
    // 4 表明是弹框的消息  类型是4
    // 6 文件版本发生变化
    // 7 系统消息
    // 8 服务人员消息
    // 9 加急消息
    // 11退出组织的消息
    // 12文件锁三端同步 和 13消息中间人的消息
    // 14 应用中心消息
    // 15聊天里三端同步在线编辑消息
    // 16组织备注
    // 28刷新用户系统权限
    // 64告诉其他端我消费处理了这个消息,语音就是收听
    APPROVE_MSG(3,"审批消息"),
    DIALOG_MSG(4,"弹窗消息"),
    URGENT_MSG(9,"加急消息"),
    FILE_NEW_VERSION_MSG(6,"文件版本发生变化"),
    SYSTEM_MSG(7,"系统消息"),
    SERVER_MSG(8,"服务人员消息"),
    OUT_ORG_MSG(11,"退出组织的消息"),
    FILE_LOCK_MSG(12,"文件锁三端同步"),
    MESSAGE_PRESENTER(13,"消息中间人"),
    APP_CENTER_MSG(14,"应用中心消息"),
    ONLINE_EDIT_MSG(15,"聊天里三端同步在线编辑消息"),
    UPDATE_ORG_REMARK(16,"组织备注"),
    READ_MESSAGE_MSG(26,"其他端告诉我这个消息已读了"),
    REVIEW_MESSAGE_MSG(64,"告诉其他端我消费处理了这个消息,语音就是收听"),
    REFRESH_USER_PERM(28,"刷新用户系统权限"),
    DISK_SPACE_SIZE(65,"个人网盘空间大小"),
    CHANGE_PASSWORD(70,"修改个人密码"),
    HOT_RENOVATE(75,"热修复"),
    RESTART_APP(77,"应用更新后的重启"),
    // 三端同步类型
    SYNCHRONIZING_MSG(6001,"三端同步的消息"),
    // 这个消息是个人消息变更时触发的三端同步消息
    MY_SYNCHRONIZING_MSG(6002,"个人消息变更时三端同步的消息"),
    // 其它端撤回消息提示
    REBACK_MSG(6003,"其他端撤回了消息,通知本端"),
    // 登录通知消息
    LINK_STATE_MSG(6004,"其他端登录通知消息,通知本端"),
    // 客户端探活反馈当前状态
    REPORT_CURRENT_STATE_MSG(6005,"客户端探活反馈当前状态"),
    // 创建组织
    CREATE_ORG(6006,"创建组织"),
    // 对方消费消息
    READ_URGENT_MSG(6007,"其他端处理加急消息");

    /**
     * Lookup key for matchOpCode; every value is distinct, so the declaration order, which is not
     * numeric here, does not change the result.
     */
    public int messageType;
    public String desc;

    MESSAGE_TYPE(int messageType, String desc) {
        this.messageType = messageType;
        this.desc = desc;
    }

    public static MESSAGE_TYPE matchOpCode(final int type) {
        for (MESSAGE_TYPE opcodeEnum : values()) {
            if (opcodeEnum.messageType == type) {
                return opcodeEnum;
            }
        }
        // Codes with no constant, such as 2 or 5, land here, the same constant that -1 itself
        // returns; matchOpCode(26) instead returns READ_MESSAGE_MSG.
        return NULL;
    }

}; // end opcode enum
