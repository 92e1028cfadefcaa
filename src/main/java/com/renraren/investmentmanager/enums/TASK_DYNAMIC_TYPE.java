/*
 * Categories of task activity entries, each with an int type; the codes are not sequential, such
 * as 0 for reference files and 7 for discussion.
 */
package com.renraren.investmentmanager.enums;

/**
 * 任务动态分类
 *
 */
public enum TASK_DYNAMIC_TYPE {
    IS_NEW_LOG(1, "新动态"),
    REFERENCE_PAPER(0, "参考文件"),
    PROJECT_FILE(3, "项目文件"),
    BOTTOM_DRAFT(4, "底稿"),
    DISCUSSION(7, "讨论")
    ;

    public final int type;

    public final String desc;

    TASK_DYNAMIC_TYPE(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }
}
