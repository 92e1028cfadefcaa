/*
 * Pairs each notice dialog kind with a numeric type code and a display name; the codes run from 1
 * to 5.
 */
package com.renraren.investmentmanager.enums;

/**
 * 描述: dialog type 枚举参数
 */
public enum DIALOG_TYPE {
    SU_NOTICE_MSG(1, "日程通知"),
    TASK_NOTICE_MSG(2, "任务通知"),
    VOTE_NOTICE_MSG(3, "投票通知"),
    APPROVE_NOTICE_MSG(4, "审批催办"),
    MEET_NOTICE_MSG(5, "会议通知")
    ;
    public int type;
    public String name;

    DIALOG_TYPE(int type, String name) {
        this.type = type;
        this.name = name;
    }
}
