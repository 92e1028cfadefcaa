/*
 * Two codes for what happens to a remark when its position changes: 1 clears it, 2 keeps its
 * content.
 */
package com.renraren.investmentmanager.enums;

public enum REMARK_SET {
    REMARK_SET_CLEAR(1,"位置信息变化，备注清空"),
    REMARK_SET_REGULAR(2,"位置信息变化，备注内容固定");

    public int code;
    public String desc;

    REMARK_SET(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
