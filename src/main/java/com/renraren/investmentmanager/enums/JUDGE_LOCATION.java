/*
 * Identifies the scene a shared check runs in; the ids used are 0, 1, 3, 4 and 5.
 */
package com.renraren.investmentmanager.enums;

/**
 * 描述: 多场景判断
 */
public enum JUDGE_LOCATION {
    INTO_PAGE(0, "进入页面"),
    SELECT_DIR_RESULT(1, "修改路径"),
    OPEN_SYNC_RESULT(3, "开启同步时"),
    IN_COMMON_PATH_RESULT(4, "常用路径确认"),
    INTO_PAGE_EDIT(5, "继续编辑"),
    ;
    public int id;
    public String desc;

    JUDGE_LOCATION(int id, String desc) {
        this.id = id;
        this.desc = desc;
    }

    /**
     * Unlike the other lookups here, an unmatched id such as 2 returns null, so callers must
     * null-check the result.
     */
    public static JUDGE_LOCATION matchOpCode(int state) {
        for (JUDGE_LOCATION j : JUDGE_LOCATION.values()) {
            if (j.id == state) {
                return j;
            }
        }
        return null;
    }
}
