/*
 * Ties each month number 1 to 12 to a string resource for its display label; getByIndex resolves a
 * number by scanning values().
 */
package com.renraren.investmentmanager.enums;

import com.renraren.investmentmanager.R;

/**
 * 月份的枚举
 */
public enum MonthEnum {
    _1(1, R.string.time_1_month),
    _2(2, R.string.time_2_month),
    _3(3, R.string.time_3_month),
    _4(4, R.string.time_4_month),
    _5(5, R.string.time_5_month),
    _6(6, R.string.time_6_month),
    _7(7, R.string.time_7_month),
    _8(8, R.string.time_8_month),
    _9(9, R.string.time_9_month),
    _10(10, R.string.time_10_month),
    _11(11, R.string.time_11_month),
    _12(12, R.string.time_12_month);

    public final int index;
    public final int stringId;

    MonthEnum(int index, int stringId) {
        this.index = index;
        this.stringId = stringId;
    }

    public static MonthEnum getByIndex(int index) {
        for (MonthEnum e : values()) {
            if (e.index == index) {
                return e;
            }
        }
        // Unlike the other lookups there is no fallback: getByIndex(12) returns _12, but 0 or 13
        // throw an unchecked RuntimeException carrying the value.
        throw new RuntimeException("月份超出限制 =" + index);
    }
}
