/*
 * Tags where a document action happened, each with an index from 1 to 9 and a description; the
 * indexes and texts match DocumentBehavior one for one.
 */
package com.renraren.investmentmanager.enums;

/**
 * 文档为行为分析
 */
public enum DOCUMENT_BEHAVIOR {
    SINGLE_CHAT(1,"私聊"),
    GROUP_CHAT(2,"普通群聊"),
    PROJECT_GROUP_CHAT(3,"项目群聊"),
    PROJECT_DOCUMENT(4,"项目文档"),
    PAPER_DOCUMENT(5,"底稿管理"),
    MEET_DOCUMENT(6,"会议"),
    LOG_DOCUMENT(7,"日志"),
    TASK_DOCUMENT(8,"任务"),
    VOTE_DOCUMENT(9,"投票");

    public int index;
    public String desc;

    DOCUMENT_BEHAVIOR(int index, String desc) {
        this.index = index;
        this.desc = desc;
    }
}
