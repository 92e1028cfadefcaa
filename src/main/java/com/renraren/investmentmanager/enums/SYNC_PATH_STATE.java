/*
 * Three states of a sync path, open, closed or error, coded 1 to 3 with labels.
 */
package com.renraren.investmentmanager.enums;

public enum SYNC_PATH_STATE {
    OPEN_SYNC_PATH(1, "打开"),
    CLOSE_SYNC_PATH(2, "关闭"),
    ERROR_SYNC_PATH(3, "异常"),

    ;

    public int type;

    public String desc;


    SYNC_PATH_STATE(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }
}
