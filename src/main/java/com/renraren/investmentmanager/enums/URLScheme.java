/*
 * Two actions identified by string codes "1" and "2": share a link or close the page.
 */
package com.renraren.investmentmanager.enums;

public enum URLScheme {
    SHARE("1", "分享链接"),
    CLOSE("2", "关闭页面");

    public final String code;

    public final String desc;

    URLScheme(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
