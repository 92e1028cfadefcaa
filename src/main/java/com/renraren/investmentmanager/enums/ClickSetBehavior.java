/*
 * Enumerates settings-module click events. These cover the Wi-Fi-only versus any-network transfer
 * choice, the per-file sync page toggles, position and path, the save-path error dialogs with and
 * without an organization, and closing or submitting an evaluation.
 */
package com.renraren.investmentmanager.enums;

/**
 * 设置模块
 */
public enum ClickSetBehavior {

    CLICK_NET_SET_ONLYWIFI_DOWNUP_DOCUMENT_OPEN(1,"点击-网络设置页-勾选仅在wifi状态下上传下载文件"),
    CLICK_NET_SET_ONLYWIFI_DOWNUP_DOCUMENT_CLOSE(2,"点击-网络设置页-勾选流量和wifi情况下均能上传下载文件"),
    CLICK_DOCUMENT_SYNC_AUTO_OPEN(5,"点击-单文件设置同步页面-自动同步开启"),
    CLICK_DOCUMENT_SYNC_AUTO_CLOSE(6,"点击-单文件设置同步页面-自动同步关闭"),
    CLICK_DOCUMENT_SYNC_AUTO_POSITION(7,"点击-单文件设置同步页面-定位"),
    CLICK_DOCUMENT_SYNC_AUTO_LOCATION(8,"点击-单文件设置同步页面-路径"),
    CLICK_SAVE_LOCATION_ERROR_AGAIN_CHOOSE(9,"点击-保存路径异常（有组织）页-重新选择"),
    CLICK_SAVE_LOCATION_ERROR_USE_SYSTEM_RECOMMEND(10,"点击-保存路径异常（有组织）页-使用推荐路径"),
    CLICK_SAVE_LOCATION_ERROR_I_KNOW(11,"点击-保存路径异常（无组织）页-知道了"),
    CLICK_EVALUATE_CLOSE(1,"点击-关闭评价"),
    CLICK_EVALUATE_SUBMIT(2,"点击-提交评价");

    public Integer index;
    public String msg;


    /**
     * Stores the given code and label unchanged, boxing the code into the Integer field.
     */
    ClickSetBehavior(int index, String msg) {
        this.index=index;
        this.msg=msg;
    }

}
