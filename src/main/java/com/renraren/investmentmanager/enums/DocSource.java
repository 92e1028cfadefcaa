/*
 * Identifies where a previewed document comes from by an integer value; codes 0 to 9 and 15 to 17
 * are used, with -1 for an unknown source.
 */
package com.renraren.investmentmanager.enums;

public enum DocSource {
    UNKNOW_SOURCE(-1, "文件预览未知来源"),
    PROJECT_DOC(0, "项目文档"),
    PAPER_DOC(1, "底稿文档"),
    CRM_DOC(2, "客户文档"),
    CONFERENCE_DOC(3, "项目会议"),
    VOTE_DOC(4, "项目投票"),
    LOG_DOC(5, "项目日志"),
    TASK_DOC(6, "项目任务"),
    AUDIT_DOC(7, "审批文档"),
    DISK_DOC(8, "个人网盘文档"),
    CHAT_FILE(9,"聊天文件"),

    PAPERINSERT_DOC(15,"底稿上传"),
    Visit_DOC(16,"拜访记录附件"),
    RICH_TEXT(17,"富文本编辑器上传")
    ;
    public Integer value;
    public String content;

    DocSource(int value, String content) {
        this.value = value;
        this.content = content;
    }

    /**
     * Compares state with each boxed value after unboxing; an unused code such as 12 returns
     * UNKNOW_SOURCE, never null.
     */
    public static DocSource matchOpCode(int state) {
        for (DocSource docSource : DocSource.values()) {
            if (state == docSource.value) {
                return docSource;
            }
        }
        return UNKNOW_SOURCE;
    }
}
