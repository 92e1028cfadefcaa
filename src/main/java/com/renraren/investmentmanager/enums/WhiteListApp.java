/*
 * Holds a single whitelist entry that pairs a descriptive key with the numeric code 1.
 */
package com.renraren.investmentmanager.enums;

public enum WhiteListApp {
    VOUCH_FILE_UPLOAD_APP161("vouchFileUploadApp161",1),
    ;
    public String desc;

    public int code;

    WhiteListApp(String desc,int code){
        this.desc=desc;
        this.code=code;
    }
}
