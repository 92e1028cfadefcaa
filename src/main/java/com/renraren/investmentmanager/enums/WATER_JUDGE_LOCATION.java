/*
 * Numbered points at which a path check is made, each carrying a Chinese description of what
 * triggered it.
 */
package com.renraren.investmentmanager.enums;

public enum WATER_JUDGE_LOCATION {
    WATER_INTO_PAGE(0,"进入页面"),
    WATER_SELECT_DIR_RESULT(1,"弹窗修改路径"),
    WATER_SELECT_ORG_RESULT(2,"选择组织选择项目选择路径-图集同步路径"),
    WATER_USE_RECOMMEND_RESULT(3,"使用推荐路径");
    public int id;
    public String desc;

    WATER_JUDGE_LOCATION(int id,String desc){
        this.id=id;
        this.desc=desc;
    }

    /**
     * Scans the constants in declaration order; an id outside 0 to 3 returns null rather than
     * throwing.
     */
    public static WATER_JUDGE_LOCATION matchOpCode(int state){
        for (WATER_JUDGE_LOCATION s : values()) {
            if(s.id==state){
                return s;
            }
        }
        return null;
    }
}
