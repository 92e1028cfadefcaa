package com.renraren.investmentmanager.enums;

import android.text.TextUtils;

/**
 * 网盘文件类型
 */
public enum DISK_FILE_TYPE {
    All(-999, "全部"),
    WORD(0, "doc/docx"),
    PDF(1, "pdf"),
    EXCEL(2, "xls/xlsx"),
    TXT(3, "txt"),
    PNG(4, "png"),
    JPG(5, "jpg/jpeg");

    /**
     * index 规则
     * 0 - WORD
     * 1 - PDF
     * 2 - EXCEL
     * 3 - TXT
     * 4 - PNG
     * 5 - JPG
     */
    public int index;

    /**
     * desc 规则
     * 0 - WORD
     * 1 - PDF
     * 2 - EXCEL
     * 3 - TXT
     * 4 - PNG
     * 5 - JPG
     */
    public String desc;

    DISK_FILE_TYPE(int index, String desc) {
        this.index = index;
        this.desc = desc;
    }

    /**
     * 根据desc获取对应的 index
     */
    public static int getTypeIndex(String desc){
        for (DISK_FILE_TYPE value : values()) {
            // TextUtils.equals accepts null; a compound desc such as "doc/docx" matches only as
            // the whole string.
            if (TextUtils.equals(desc, value.desc)){
                return value.index;
            }
        }
        return All.index;
    }
}
