/*
 * Classifies app-centre entries by a string key. The getTypeByIndex method compares the key with
 * each constant's index using TextUtils.equals and falls back to COMMON.
 */
package com.renraren.investmentmanager.enums;

import android.text.TextUtils;

/**
 * 应用中心的分类
 */
public enum APP_CENTRE_TYPE {
    /** 通用 */
    COMMON("common","通用"),
    /** 拍凭相机 */
    VOUCHER_CAMERA("vouchCamera","拍凭相机"),
    /** 走访相机 */
    WATERMARK_CAMERA("interviewCamera","走访相机"),
    /** 辅导考试 */
    TUTOR_SHIP("exam","辅导考试"),
    /** 网查工具 */
    NET_FIND("webquery","网查工具"),
    /** 电签 */
    CD_ELECTRONIC_SIGNATURE("eSign","电签");

    /** 应用中心分类索引 */
    public String index;
    /** 描述 */
    public String desc;

    APP_CENTRE_TYPE(String index, String desc){
        this.index = index;
        this.desc = desc;
    }

    /** 获取枚举具体的对象 */
    public static APP_CENTRE_TYPE getTypeByIndex(String index){
        APP_CENTRE_TYPE[] centreTypes = APP_CENTRE_TYPE.values();
        for(APP_CENTRE_TYPE itemType : centreTypes){
            // TextUtils.equals treats null and a non-null string as unequal, so a null key matches
            // nothing and yields COMMON. An unknown key such as "foo" also yields COMMON, and so
            // does "common" itself.
            if(TextUtils.equals(index,itemType.index)) return itemType;
        }
        return COMMON;
    }


}
