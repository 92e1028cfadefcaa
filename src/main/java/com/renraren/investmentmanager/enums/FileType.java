/*
 * Classifies docx files as common, inSideXB or outSideXB by an Integer id.
 */
package com.renraren.investmentmanager.enums;

import java.util.Objects;

public enum FileType {
    common(0, "docx/dox - 普通文件"),
    inSideXB(1, "docx/dox - 远川XB文件"),
    outSideXB(2, "docx/dox - 外部XB文件");
    public final String desc;
    public final Integer id;

    private FileType(Integer id, String desc) {
        this.desc = desc;
        this.id = id;
    }

    /**
     * Null or an unlisted id returns common; Objects.equals compares the boxed ids by value, so
     * valueOf(2) gives outSideXB and valueOf(7) gives common.
     */
    public static FileType valueOf(Integer ref) {
        if (ref == null) return common;
        for (FileType val : FileType.values()) {
            if (Objects.equals(val.id, ref)) {
                return val;
            }
        }
        return common;
    }
}
