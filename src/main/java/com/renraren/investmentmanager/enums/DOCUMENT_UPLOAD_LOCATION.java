/*
 * Names upload sources 1 to 4; index is a boxed Integer filled from the int constructor argument.
 */
package com.renraren.investmentmanager.enums;

public enum DOCUMENT_UPLOAD_LOCATION {
    PHOTO(1, "拍照"),
    PHOTO_ALBUM(2, "相册"),
    DOCUMENT(3, "文件"),
    EXTERNAL_DOCUMENT(4, "外部文件上传")
    ;
    public Integer index;
    public String desc;

    DOCUMENT_UPLOAD_LOCATION(int index, String desc) {
        this.index = index;
        this.desc = desc;
    }
}
