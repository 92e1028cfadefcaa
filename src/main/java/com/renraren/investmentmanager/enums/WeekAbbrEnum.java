/*
 * Maps weekday numbers 1 to 7 to string resource ids for abbreviated weekday names.
 */
package com.renraren.investmentmanager.enums;

import com.renraren.investmentmanager.R;

public enum WeekAbbrEnum {

    _1(1, R.string.time_1_weekday_abbr),
    _2(2, R.string.time_2_weekday_abbr),
    _3(3, R.string.time_3_weekday_abbr),
    _4(4, R.string.time_4_weekday_abbr),
    _5(5, R.string.time_5_weekday_abbr),
    _6(6, R.string.time_6_weekday_abbr),
    _7(7, R.string.time_7_weekday_abbr);

    public final int index;
    public final int stringId;

    private WeekAbbrEnum(int index, int stringId){
        this.index = index;
        this.stringId = stringId;
    }

    /**
     * Returns the constant whose index matches. Any other value, such as 0 or 8, throws a
     * RuntimeException instead of returning null, unlike the WATER_ lookups.
     */
    public static WeekAbbrEnum getByIndex(int index){
        for(WeekAbbrEnum wae : values()){
            if(wae.index == index){
                return wae;
            }
        }
        throw new RuntimeException("月份超出限制 =" + index);
    }
}
