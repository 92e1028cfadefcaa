/*
 * Log scroll direction codes: 1 scrolls up and 2 scrolls down.
 */
package com.renraren.investmentmanager.enums;

public enum LOG_SCROLL_DIRECTION {
    UP(1, "向上"),
    DOWN(2, "向下")
    ;
    public int index;
    public String desc;

    LOG_SCROLL_DIRECTION(int index, String desc) {
        this.index = index;
        this.desc = desc;
    }
}
