/*
 * Codes file actions by fileStatus: 0 is delete, 1 is rename and 2 is upload a new version.
 */
package com.renraren.investmentmanager.enums;

public enum DoType {
    FILE_DELETE(0, "删除"),
    FILE_RENAME(1, "重命名"),
    FILE_UPLOAD_NEW_VERSION(2, "上传新版本")
    ;
    public int fileStatus;
    public String desc;

    DoType(int fileStatus, String desc) {
        this.fileStatus = fileStatus;
        this.desc = desc;
    }
}
