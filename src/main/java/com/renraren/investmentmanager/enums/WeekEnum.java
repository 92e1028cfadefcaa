/*
 * Maps weekday numbers 1 to 7 to string resource ids for full weekday names, in parallel with
 * WeekAbbrEnum.
 */
package com.renraren.investmentmanager.enums;

import com.renraren.investmentmanager.R;

public enum WeekEnum {

    _1(1, R.string.time_1_weekday),
    _2(2, R.string.time_2_weekday),
    _3(3, R.string.time_3_weekday),
    _4(4, R.string.time_4_weekday),
    _5(5, R.string.time_5_weekday),
    _6(6, R.string.time_6_weekday),
    _7(7, R.string.time_7_weekday);

    public final int index;
    public final int stringId;

    private WeekEnum(int index, int stringId){
        this.index = index;
        this.stringId = stringId;
    }

    /**
     * An unmatched index such as 0 or 8 throws a RuntimeException rather than returning null, so
     * callers must pass a value from 1 to 7.
     */
    public static WeekEnum getByIndex(int index){
        for(WeekEnum we : values()){
            if(we.index == index){
                return we;
            }
        }
        throw new RuntimeException("月份超出限制 =" + index);
    }
}
