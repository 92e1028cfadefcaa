/*
 * Holds the group tip text length for editing and for updating; both are 4500.
 */
package com.renraren.investmentmanager.enums;

/**
 * 群提示文字编辑规则
 */
public enum EditMode {

    EDIT_GROUP_TIP(4500), //编辑时
    UPDATE_GROUP_TIP(4500), //更新时
    ;
    public int length; //长度

    EditMode(int length) {
        this.length = length;
    }
}
