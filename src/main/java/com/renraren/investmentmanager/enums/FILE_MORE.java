/*
 * Event indexes 35 and 36 for the file "more" menu: online editing and opening in another app.
 */
package com.renraren.investmentmanager.enums;

public enum FILE_MORE {

    CLICK_DOC_MORE_ONLINE_EDITING(35, "点击-文档-文件更多-在线编辑"),
    CLICK_DOC_MORE_OPEN_OTHER_APPLICATIONS(36, "点击-文档-文件更多-用其他应用打开"),
    ;
    public Integer index;
    public String msg;

    FILE_MORE(int index, String msg) {
        this.index = index;
        this.msg = msg;
    }
}
