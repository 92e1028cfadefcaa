/*
 * Labels the screen a document was opened from, such as project documents, working papers or the
 * file and directory approval pages, each with a search variant. matchOpCode turns a stored number
 * back into a constant.
 */
package com.renraren.investmentmanager.enums;

public enum OUT_DOC_SOURCE {

    NULL(-1,"空"),
    PROJECT(1,"项目文档"),
    PROJECT_SEARCH(2,"项目文档搜索页"),
    PAPER(3,"底稿管理"),
    PAPER_SEARCH(4,"底稿管理搜索页"),
    FILE_AUDIT(5,"文件审批"),
    FILE_REVISE_AUDIT(6,"文件修订审批"),
    DIR_AUDIT(7,"目录审批"),
    DIR_REVISE_AUDIT(8,"目录修订审批"),
    FILE_AUDIT_SEARCH(9,"文件审批搜索页"),
    FILE_REVISE_AUDIT_SEARCH(10,"文件修订审批搜索页"),
    DIR_AUDIT_SEARCH(11,"目录审批搜索页"),
    DIR_REVISE_AUDIT_SEARCH(12,"目录修订审批搜索页");

    private int source;
    private String desc;

    OUT_DOC_SOURCE(int source, String desc) {
        this.source = source;
        this.desc = desc;
    }

    public static OUT_DOC_SOURCE matchOpCode(final int type) {
        for (OUT_DOC_SOURCE opcodeEnum : values()) {
            if (opcodeEnum.source == type) {
                return opcodeEnum;
            }
        }
        // Unknown numbers give NULL; matchOpCode(9) yields FILE_AUDIT_SEARCH.
        return NULL;
    }
}
