/*
 * Plain holder of one app-centre entry's names, short descriptions, logo, tag, type, status and
 * sort order.
 */
package com.renraren.investmentmanager.bean;

public class AppCentreBean {
    public String appletPathApp;
    public String appletShortDesc;
    public String createTime;
    public String logoTagColor;
    public String logoTagText;
    public String name;
    public String updateTime;
    public String uniqueMark;
    public String internalAppletShortDesc;//    内部小程序简短介绍
    public String internalName;//    内部小程序名称
    public String logoApp;//    小程序logo
    /**
     * Boxed Integer fields stay null when no value was set, so unboxing them without a check
     * throws.
     */
    public Integer id;//    主键
    public Integer appletType;//    小程序类型
    public Integer showSort;//    显示排序
    public Integer status;//    小程序状态

    /**
     * Non-static inner classes holding zh, tw and en strings; the outer fields are plain Strings
     * and do not refer to them.
     */
    public class InternalName {
        public String zh;
        public String tw;
        public String en;
    }

    public class InternalAppletShortDesc {
        public String zh;
        public String tw;
        public String en;
    }


}
