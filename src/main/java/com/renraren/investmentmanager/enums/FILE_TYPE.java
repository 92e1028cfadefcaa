/*
 * Distinguishes list entries by type: -1 is a project, 0 a file and 1 a folder.
 */
package com.renraren.investmentmanager.enums;

/**
 * 文件格式类型
 */
public enum FILE_TYPE {
    PROJECT(-1, "项目"),
    FILE(0, "文件"),
    DIR(1, "文件夹"),
    ;
    public int type;
    public String desc;

    FILE_TYPE(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }
}
