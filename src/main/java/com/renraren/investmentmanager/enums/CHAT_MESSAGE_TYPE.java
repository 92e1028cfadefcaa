/*
 * Defines chat message types by numeric messageType, including the pseudo-types UNDER_LINE (-2)
 * for the new-message divider and NULL (-1) for messages that cannot be shown. The matchOpCode
 * method maps a received code to its constant.
 */
package com.renraren.investmentmanager.enums;

/**
 * 消息类型的定义.
 */
public enum CHAT_MESSAGE_TYPE {
    /** 新消息分隔线 */
    UNDER_LINE(-2,"以下为新消息的线"),
    /** 所有的异常消息处理 */
    NULL(-1,"异常消息,暂不支持,对外显示无法展示"),
    /** 文本消息 */
    TEXT(0,"文本"),
    /** 图片消息 */
    IMAGE(1,"图片"),
    /** 文件消息 */
    FILE(2,"文件"),
    /** 链接消息 */
    LINK(3,"链接"),
    /** 系统提醒 */
    SYS_NOTICE(4,"系统提醒"),
    /** 艾特消息 */
    AI_TE(5,"@消息"),
    /** 视频消息 */
    VIDEO(6,"视频消息"),
    /** 系统消息 */
    SYS_MSG(8,"系统消息"),
    /** 文件讨论合集 */
    FILE_GROUP_MSG(9,"文件讨论合集"),
    /** 撤回了一条消息 */
    RE_CALL_MSG(10,"撤回了一条消息"),
    /** 任务分配,抄送消息 */
    TASK_NOTICE(11,"任务分配,抄送消息"),
    /** 消息合集 */
    MORE_FORWARD_MSG(14, "消息合集"),
    /** 群公告 */
    GROUP_TIP_MSG(15, "群公告"),
    /** 日志评论 */
    LOG_COMMENT_MSG(16, "日志评论"),
    /** 语音消息 */
    AUDIO(17, "语音消息"),
    /** 告诉其他端我读了这个消息的消息 */
    READ_MESSAGE_MSG(26, "告诉其他端我读了这个消息的消息"),
    /** 分享日志消息 */
    SHARE_LOG_MSG(27, "分享日志消息"),
    /** 告诉其他端我消费处理了这个消息,语音就是收听 */
    REVIEW_MESSAGE_MSG(64, "告诉其他端我消费处理了这个消息,语音就是收听"),

    /** 申请人消息 */
    CONTACT_AUTHORIZATION_APPLICANT(29, "申请人消息"),

    /** 授权人消息 */
    CONTACT_AUTHORIZATION_AUTHORIZER(28, "授权人消息"),

    /** 分享任务卡片消息 */
    SHARE_TASK_MSG(12, "分享任务卡片消息"),
    /**
     * This lone semicolon ends the constant list. Declaration order is not numeric order:
     * SHARE_TASK_MSG (12) and codes 29 and 28 come last.
     */
    ;

    /** 消息类型 */
    public int messageType;
    /** 消息类型描述  */
    public String messageDesc;

    /**
     * The description text is kept alongside each code.
     */
    CHAT_MESSAGE_TYPE(int messageType, String messageDesc){
        this.messageType = messageType;
        this.messageDesc = messageDesc;
    }


    /** 根据msgType匹配消息类型 */
    public static CHAT_MESSAGE_TYPE matchOpCode(int opCode){
        // The messageType values are distinct, so scan order never changes the result. For
        // example, 17 gives AUDIO and -2 gives UNDER_LINE, while unlisted codes such as 7 or 13
        // give NULL.
        CHAT_MESSAGE_TYPE[] opEnum = CHAT_MESSAGE_TYPE.values();
        for(CHAT_MESSAGE_TYPE opCodeItem : opEnum){
            if(opCodeItem.messageType == opCode) return opCodeItem;
        }
        return NULL;
    }

}
