/*
 * Records how a document reached the upload flow, keyed by an int code: camera, album, file
 * picker, external share, watermark or voucher camera, personal disk, or AI recognition.
 */
package com.renraren.investmentmanager.enums;

public enum DocumentUploadLocation {
    NULL(0, "默认值"),
    PHOTO(1, "拍照"),
    PHOTO_ALBUM(2, "相册"),
    DOCUMENT(3, "文件"),
    EXTERNAL_DOCUMENT(4, "外部文件上传"),
    WATER_CAMERA(5, "走访水印相机上传"),
    VOUCH_CAMERA(6, "拍凭相机上传"),
    MY_DISK(7,"个人网盘"),
    MY_DISK_WX(8,"个人网盘微信备份"),
    AI_RECOGNITION(9, "AI识别")
    ;
    public int code;
    public String desc;

    DocumentUploadLocation(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Unknown codes, such as 10, fall back to NULL, the same constant that code 0 returns, so the
     * result is never null.
     */
    public static DocumentUploadLocation matchOpCode(int state) {
        for (DocumentUploadLocation documentUploadLocation : DocumentUploadLocation.values()) {
            if (state == documentUploadLocation.code) {
                return documentUploadLocation;
            }
        }
        return NULL;
    }
}
