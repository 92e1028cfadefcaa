/*
 * Maps error codes returned for file operations such as uploads, locks and approvals to Chinese
 * messages; the codes are unordered and mostly negative.
 */
package com.renraren.investmentmanager.enums;

/**
 * 上传文件的异常
 */
public enum UPLOAD_PDF_ERROR {

    RFS_FILE_NOT_EXIST(-5001, "文件不存在"),
    FILE_NOT_EXIST(-5002, "文件已删除"),
    PROJECT_FILE_LOCK_ERROR_UP(-5026, "锁定的文件或文件夹内含有锁定的文件，不可上传新版本"),
    LOCK_FILE_BY_EDIT(-5023, "编辑上锁的文件，无法解锁，需要联系锁定人解锁"),
    /**
     * HAS_LOCK_FILE uses a positive code, 5031, unlike the negative codes around it, so
     * comparisons must use the exact signed value.
     */
    HAS_LOCK_FILE(5031, "待审文件存在锁定中的文件"),
    FILE_LOCK(-21024, "文件已经被手动锁定"),
    FILE_SYS_LOCK(-21025, "文件已经被系统锁定"),
    OTHER_LOCK(-30010, "他人锁定无法解锁"),
    DOC_SWITCH_MODE_FAILED(-21032, "文件被锁定，无法进行编辑模式设置"),
    DOC_FILE_CHECKING_OR_PASS(-1030, "审批中/审批通过的文件不可手动解锁！"),
    UP_AUDITING(-5562, "审批中的文件不能上传新版本，请重新选择"),
    LOCATION_ERROR(-1072, "路径异常，已将文件保存至星河扫描中"),

    ;


    UPLOAD_PDF_ERROR(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public final int code;

    public final String desc;
}
