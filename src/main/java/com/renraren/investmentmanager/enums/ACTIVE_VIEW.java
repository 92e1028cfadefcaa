/*
 * Enumerates the background states a page can show (default empty data, permission error, empty
 * project, empty directory and network error), each holding a private description label.
 */
package com.renraren.investmentmanager.enums;

/**
 * 当前页面背景的使用情况
 */
public enum ACTIVE_VIEW {
    /** 默认数据视图 */
    EMPTY_VIEW("默认空数据视图"),
    /** 权限异常视图背景 */
    PERMISSION_ERROR_VIEW("权限异常视图"),
    /** 自定义项目数据背景 */
    EMPTY_PROJECT_VIEW("自定义项目空数据视图"),
    /** 自定义目录背景 */
    EMPTY_MENU_VIEW("自定义目录空数据视图"),
    /** 网络异常视图 */
    NET_ERROR_VIEW("网络异常视图");
    private final String desc;

    ACTIVE_VIEW(String desc){
        this.desc = desc;
    }
}
