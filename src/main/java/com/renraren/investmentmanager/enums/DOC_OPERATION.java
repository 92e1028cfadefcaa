/*
 * Indexes the upload menu actions from 0: a new file, a folder, and a new version of an existing
 * file.
 */
package com.renraren.investmentmanager.enums;

/**
 * 上传操作按钮
 */
public enum DOC_OPERATION {

    NEW_FILE(0, "上传新文件"),
    NEW_DIR_FILE(1, "文件夹"),
    UPLOAD_NEW_VERSION(2, "上传新版本");
    public int index;
    public String desc;

    DOC_OPERATION(int index, String desc) {
        this.index = index;
        this.desc = desc;
    }
}
