/*
 * Quick-access entries on a project page, each with a quickCode and a second index number.
 */
package com.renraren.investmentmanager.enums;

public enum QUICK_ENTRANCE {
    PROJECT_FILE(0,1,"项目文档"),
    PROJECT_PAPER(1,2,"底稿文档"),
    PROJECT_LOG(2,3,"项目日志"),
    PROJECT_TASK(3,0,"项目任务"),
    PROJECT_INFORMATION(4,6,"项目信息/项目设置"),
    PROJECT_INVITE_MEMBERS(5,6,"邀请成员");

    public int index;
    public String name;
    public int quickCode;

    /**
     * The first argument is quickCode and the second index, so PROJECT_TASK gets quickCode 3 and
     * index 0; index repeats, 6 for both information and invite members.
     */
    QUICK_ENTRANCE(int quickCode, int index, String name) {
        this.index = index;
        this.name = name;
        this.quickCode = quickCode;
    }
}
