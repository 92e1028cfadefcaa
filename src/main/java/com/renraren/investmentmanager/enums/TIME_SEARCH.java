/*
 * Time-range filters for search, each pairing a label with an index that follows the day count of
 * its range, such as 0 for today and -7 for a week, with -999 for all.
 */
package com.renraren.investmentmanager.enums;

import android.text.TextUtils;

public enum TIME_SEARCH {

    All(-999 ,"全部"),
    TODAY(0 ,"今天"),
    YESTERDAY(-1 ,"昨天"),
    WEEK(-7 ,"一周"),
    HALF_A_MONTH(-15 ,"半个月"),
    ONE_MONTH(-30, "一个月"),

    ;

    public int index;
    public String desc;


    TIME_SEARCH(int index, String desc) {
        this.index = index;
        this.desc = desc;
    }

    /**
     * Matches the label with TextUtils.equals; an unmatched or null label returns 0, the same
     * index as TODAY.
     */
    public static int getTypeIndex(String desc){
        for (TIME_SEARCH op : TIME_SEARCH.values()) {
            if (TextUtils.equals(desc, op.desc)) {
                return op.index;
            }
        }
        return 0;
    }

}
