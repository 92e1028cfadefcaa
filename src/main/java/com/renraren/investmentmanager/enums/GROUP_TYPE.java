/*
 * Maps the string group type codes "2", "3" and "4" to group kinds; codes 3 and 4 share the same
 * name.
 */
package com.renraren.investmentmanager.enums;

import android.text.TextUtils;

/**
 *  普通群: 2、系统项目群: 3、项目群: 4
 */
public enum GROUP_TYPE {

    COMMON_GROUP("2", "普通群"),
    SYSTEM_PROJECT_GROUP("3","项目群"),
    PROJECT_GROUP("4","项目群"),
    ;
    public String index;
    public String name;

    GROUP_TYPE(String index, String name) {
        this.index = index;
        this.name = name;
    }


    /**
     * Null or empty input and unknown codes such as "5" return COMMON_GROUP; TextUtils.equals
     * compares the strings null-safely.
     */
    public static GROUP_TYPE matchOpCode(String state) {
        if (TextUtils.isEmpty(state)){
            return COMMON_GROUP;
        }
        for (GROUP_TYPE g : GROUP_TYPE.values()) {
            if (TextUtils.equals(g.index, state)) {
                return g;
            }
        }
        return COMMON_GROUP;
    }
}
