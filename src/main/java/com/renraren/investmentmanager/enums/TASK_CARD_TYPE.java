/*
 * Marks how a task card changed: deleted, newly added, set as a predecessor or predecessor
 * cancelled, coded 0 to 3.
 */
package com.renraren.investmentmanager.enums;

/**
 * 任务卡片标识
 * 0：被删除的；1：新添加的
 */
public enum TASK_CARD_TYPE {

    TASK_CARD_DELETE_STATE(0, "被删除的"),
    TASK_CARD_ADD_STATE(1, "新添加的"),
    TASK_CARD_BEFORE_STATE(2, "设为前置"),
    TASK_CARD_BEFORE_CAL_STATE(3, "取消前置"),
    ;

    public final int type;

    public final String desc;


    TASK_CARD_TYPE(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }


}
