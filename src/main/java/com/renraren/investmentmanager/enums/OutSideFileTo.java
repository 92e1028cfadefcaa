/*
 * Codes 1 to 7 for where a file shared into the app from outside leads next; TO_CREATE_PROJECT and
 * TO_SELECT_PROJECT carry the same desc, so only code tells them apart.
 */
package com.renraren.investmentmanager.enums;

public enum OutSideFileTo {
    TO_LOGIN(1,"外部分享文件到登陆"),
    TO_ADD_OR_CREATE_ORG(2, "外部分享文件到创建或者申请组织"),
    TO_SELECT_ORG(3, "选择组织"),
    TO_CREATE_ORG(4, "创建组织"),
    TO_CREATE_PROJECT(5,"创建项目"),
    TO_SELECT_PROJECT(6,"创建项目"),
    TO_NEW_PROJECT(7,"新建项目");
    public int code;
    public String desc;

    OutSideFileTo(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
