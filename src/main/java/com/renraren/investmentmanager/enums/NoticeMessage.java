/*
 * Maps numeric notice codes from other clients and group-chat events to string resources
 * describing the event. matchOpCode scans values() for the constant whose code equals the argument
 * and returns NULL when none does, so the caller never receives null.
 */
package com.renraren.investmentmanager.enums;

import com.renraren.investmentmanager.R;

/**
 * 消息处理的消息类型
 */
public enum NoticeMessage {
    /**
     * Fallback for unknown codes; its desc of -1 stands where a string resource would be, so code
     * that resolves desc has to handle NULL before looking it up.
     */
    NULL(-1,-1),//默认为-1,或者什么都不做
    //其他端特有,或者三端同步
    RECALL_MESSAGE(6005, R.string.recall_message),// "他人撤回了一条消息"  6005
    FILE_POSITION(6006, R.string.file_position), // 文件位置变化 6006
    FINISH_TASK(6010, R.string.complete_the_task), // 完成了一项任务
    CANCEL_FINISH_TASK(6011, R.string.cancel_completed_the_task), // 取消了完成任务
    INITIATING_GROUP_CHAT(6100, R.string.initiating_group_chat), // 发起群聊（与我无关)
    CREATE_PROJECT_GROUP_CHAT(6101, R.string.create_project_group_chat), // 创建了项目讨论群
    INVITE_GROUP_CHAT(6102, R.string.invite_group_chat), // 邀请你加入群聊
    INVITE_MORE_GROUP_CHAT(6103, R.string.invite_more_group_chat), // 邀请3个人加入群聊(与我无关)
    INVITE_RD_IN_GROUP_CHAT(6104, R.string.invite_rd_in_group_chat),
    INVITE_LINK_GROUP_CHAT(6105, R.string.invite_link_group_chat),
    RENAME_GROUP_CHAT(6106, R.string.rename_group_chat),
    CHANGE_GROUP_HEAD(6107, R.string.change_group_head),
    OUT_GROUP_CHAT(6108, R.string.out_group_chat), // 他已经退出群聊
    USER_OUT_GROUP_CHAT(6109, R.string.user_out_group_chat),
    USER_OUT_MORE_GROUP_CHAT(6110, R.string.user_out_more_group_chat), // 他把3个人请出了群聊
    USER_OUT_GROUP_NEXT(6111, R.string.user_out_group_next), // 他将3个人请出了群聊,移除时不接收文件
    USER_AUTO_OUT_GROUP(6113,R.string.user_auto_out_group),//从群聊移除、退出群聊
    USER_OUT_GROUP_NO_REVICE_FILE(6112, R.string.user_out_group_no_revice_file), // 他取消了3个人的续接文件权限，移除后将不接收文件
    GROUP_TO_USER(6114,R.string.group_to_user),// 本端处理其他端的转成一对一的消息
    GROUP_OUT(6115,R.string.group_out),// 本端处理其他段的退出群聊消息
    PROJECT_DEL(6116,R.string.org_project_delete),// 组织项目删除
    PROJECT_STOP(6117,R.string.org_project_end),// 组织项目终止
    PROJECT_REDUCTION(6118,R.string.org_project_reset);

    /**
     * Codes are distinct, so the out-of-order 6113 entry is still found: matchOpCode(6112) returns
     * USER_OUT_GROUP_NO_REVICE_FILE and matchOpCode(6000) returns NULL.
     */
    public final int code;
    /**
     * String resource id for the notice text, despite the name desc.
     */
    public final int desc;

    NoticeMessage(int code, int desc) {
        this.code = code;
        this.desc = desc;
    }


    public static NoticeMessage matchOpCode(final int type) {
        for (NoticeMessage opcodeEnum : values()) {
            if (opcodeEnum.code == type) {
                return opcodeEnum;
            }
        }
        return NULL;

    }

}
