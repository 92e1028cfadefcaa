/*
 * Codes 0 to 7 for a PDF's lifecycle: empty, waiting for and running generation, waiting for and
 * running upload, then success or a generation or upload failure.
 */
package com.renraren.investmentmanager.enums;

public enum PDF_STATE {
    NULL_PDF(0,"空状态"),
    WAIT_CREATE_PDF(1,"等待生成pdf"),
    WAIT_PDF(2,"正在生成pdf"),
    WAIT_UPLOAD(3,"等待上传pdf"),
    UPLOAD_PDF(4,"正在上传pdf"),
    UPLOAD_PDF_FINISH(5,"pdf上传成功"),
    ERROR_CREATE_PDF(6,"生成pdf失败"),
    ERROR_UPLOAD_PDF(7,"上传pdf失败");

    public int type;
    public String desc;

    PDF_STATE(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }
}
