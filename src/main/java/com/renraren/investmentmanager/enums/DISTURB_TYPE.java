/*
 * Maps the do-not-disturb switch to an id: 0 turns it off and 1 turns it on.
 */
package com.renraren.investmentmanager.enums;

public enum DISTURB_TYPE {
    CLOSE_DISTURB(0, "关闭免打扰"),
    OPEN_DISTURB(1, "开启免打扰")
    ;
    public int id;
    public String desc;

    DISTURB_TYPE(int id, String desc) {
        this.id = id;
        this.desc = desc;
    }
}
